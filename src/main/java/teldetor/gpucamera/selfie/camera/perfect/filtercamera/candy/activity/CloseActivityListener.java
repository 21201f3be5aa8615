/*
 * Closes the preview activity on click and plays the animatiodowns/animationouts transition; any
 * exception is swallowed.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

class CloseActivityListener implements View.OnClickListener {
    final PreviewActivity activity;

    CloseActivityListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.finish();
            activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        } catch (Exception e) {
        }
    }
}
