/*
 * Closes the EditorActivity on a click by calling finish on the activity passed to the
 * constructor.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final EditorActivity activity;

    CloseClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
