/*
 * Closes the given dialog on any click. The CameraActivity stored in activity is not used by
 * onClick.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final CameraActivity activity;
    private final Dialog dialog;

    DismissOnClickListener(CameraActivity cameraactivity, Dialog dialog) {
        activity = cameraactivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
