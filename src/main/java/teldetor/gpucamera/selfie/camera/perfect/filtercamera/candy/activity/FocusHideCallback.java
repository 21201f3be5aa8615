/*
 * Autofocus callback that takes the picture through FrameCamera once focusing ends, whatever the
 * outcome, and then hides timerRow.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;
import android.view.View;

class FocusHideCallback implements Camera.AutoFocusCallback{
    final FrameCamera camera;

    FocusHideCallback(FrameCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        this.camera.takePicture();
        this.camera.timerRow.setVisibility(View.GONE);
    }
}
