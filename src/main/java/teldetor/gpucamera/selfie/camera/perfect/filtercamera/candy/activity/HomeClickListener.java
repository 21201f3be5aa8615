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
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
