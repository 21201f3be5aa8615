/*
 * Click handler on MainActivity that opens CameraActivity with custom enter and exit animations
 * once the permission checks pass. Exceptions are swallowed, so a failure leaves the user on the
 * current screen.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

class NextScreenClickListener implements View.OnClickListener {
    final MainActivity activity;

    NextScreenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onClick(View v) {
        try {
            // Opens CameraActivity only when both checks pass; && skips the camera check when the storage
            // check fails.
            if (activity.ensureStoragePermission() && activity.ensureCameraPermission()) {
                Intent in = new Intent(activity, CameraActivity.class);
                activity.startActivity(in);
                // This call must come after startActivity for the animations to apply to this
                // transition.
                activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
            }
        } catch (Exception ignored) {
        }
    }
}
