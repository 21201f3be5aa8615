package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

/**
 * Closes this activity without starting another one.
 */
class BackClickListener implements View.OnClickListener {
    final Caderr1 activity;

    BackClickListener(Caderr1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
