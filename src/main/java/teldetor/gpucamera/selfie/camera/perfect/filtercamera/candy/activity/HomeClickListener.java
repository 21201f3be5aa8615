package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final FrameCamera activity;

    HomeClickListener(FrameCamera activity) {
        this.activity = activity;
    }

    /**
     * Starts MainActivity and then finishes this activity, so pressing back from MainActivity does not come
     * back here.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.setFlags(32768 | 268435456);
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
