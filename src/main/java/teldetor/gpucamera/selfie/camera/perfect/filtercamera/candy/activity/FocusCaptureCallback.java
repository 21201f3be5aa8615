/*
 * Autofocus callback that orders capture after focusing, because the shot starts only from inside
 * onAutoFocus.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

class FocusCaptureCallback implements Camera.AutoFocusCallback{
    final FrameCamera camera;

    FocusCaptureCallback(FrameCamera camera) {
        this.camera = camera;
    }

    /**
     * Takes the picture whether or not focusing succeeded.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // this.camera is the FrameCamera field, not the hardware Camera parameter of the same
        // name.
        this.camera.takePicture();
    }
}
