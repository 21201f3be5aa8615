/*
 * Autofocus callback that calls FrameCamera.takePicture when focusing ends, whether or not focus
 * succeeded, because the success flag is never read.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

class AutoFocusRetryCallback implements Camera.AutoFocusCallback{
    final FrameCamera camera;

    AutoFocusRetryCallback(FrameCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onAutoFocus(boolean success, Camera cam) {
        camera.takePicture();
    }
}
