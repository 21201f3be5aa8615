package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

/**
 * Takes the photo once focusing ends, whether focus succeeded or not.
 */
class AutoFocusHandler implements Camera.AutoFocusCallback {
    final Caderi1 owner;

    AutoFocusHandler(Caderi1 owner) {
        this.owner = owner;
    }

    @Override
    public void onAutoFocus(boolean z, Camera camera) {
        this.owner.takePhoto();
    }
}
