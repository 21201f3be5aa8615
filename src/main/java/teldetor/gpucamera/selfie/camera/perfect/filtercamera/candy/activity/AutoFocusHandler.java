/*
 * Takes the photo as soon as an autofocus pass ends, calling the owning CameraActivity's takePhoto
 * whether or not focus succeeded, since the success flag is ignored.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

class AutoFocusHandler implements Camera.AutoFocusCallback {
    final CameraActivity owner;

    AutoFocusHandler(CameraActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocus(boolean z, Camera camera) {
        this.owner.takePhoto();
    }
}
