/*
 * Closes the FrameCamera activity on a click by calling finish on the activity passed to the
 * constructor.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final FrameCamera activity;

    BackClickListener(FrameCamera activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
