package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

class AutoFocusRestarter implements Camera.AutoFocusCallback{
    final FrameCamera camera;

    AutoFocusRestarter(FrameCamera camera) {
        this.camera = camera;
    }

    /**
     * Takes the picture whether or not focusing succeeded.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        this.camera.takePicture();
    }
}
