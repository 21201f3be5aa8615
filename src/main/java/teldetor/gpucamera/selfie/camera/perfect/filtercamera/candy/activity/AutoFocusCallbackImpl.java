package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;
import android.view.View;

class AutoFocusCallbackImpl implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    AutoFocusCallbackImpl(CameraActivity cameraactivity) {
        activity = cameraactivity;
    }

    /**
     * The photo is taken whether focus succeeded or not, because success is ignored.
     */
    public void onAutoFocus(boolean success, Camera camera) {
        activity.takePhoto();
        activity.timerLayout.setVisibility(View.GONE);
    }
}
