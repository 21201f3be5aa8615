package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;
import android.view.View;

class AutoFocusCallbackImpl implements Camera.AutoFocusCallback {
    final CameraActivity activity;

    AutoFocusCallbackImpl(CameraActivity cameraactivity) {
        activity = cameraactivity;
    }

    /**
     * The photo is taken whether focus succeeded or not, because the flag is ignored.
     */
    public void onAutoFocus(boolean flag, Camera camera) {
        activity.takePhoto();
        activity.timerLayout.setVisibility(View.GONE);
    }
}
