package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final Caderr1 activity;

    HomeClickListener(Caderr1 activity) {
        this.activity = activity;
    }

    /**
     * Starts Caderg1 and then finishes this activity, so pressing back from Caderg1 does not come
     * back here.
     */
    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, Caderg1.class);
        intent.setFlags(32768);
        intent.setFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
