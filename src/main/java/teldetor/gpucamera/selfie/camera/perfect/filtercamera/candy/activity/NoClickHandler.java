/*
 * Dismiss-only handler for a dialog opened from the FrameCamera screen; the tap changes no camera
 * or activity state.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the given dialog. The camera activity is kept as a field but
 * never read here.
 */
class NoClickHandler implements View.OnClickListener {
    final FrameCamera frameCamera;
    private final Dialog dialog;

    NoClickHandler(FrameCamera frameCamera, Dialog dialog) {
        this.frameCamera = frameCamera;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
