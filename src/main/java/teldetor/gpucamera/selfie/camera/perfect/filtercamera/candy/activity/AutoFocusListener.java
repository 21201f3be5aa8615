/*
 * Receives the camera's autofocus result and always starts the photo capture on the activity,
 * ignoring whether focusing succeeded, so every autofocus callback leads to a capture.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    AutoFocusListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        activity.takePhoto();
    }
}
