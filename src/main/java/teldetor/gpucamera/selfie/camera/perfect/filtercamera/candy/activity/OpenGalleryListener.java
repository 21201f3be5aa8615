/*
 * Opens the gallery screen from the main activity and then asks for an interstitial. Storage
 * permission is checked first, so the camera check runs only when storage is granted. If either
 * check returns false, nothing opens.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Opens GalleryActivity once both permissions pass, with the same short-circuit order as the other
 * openers.
 */
class OpenGalleryListener implements View.OnClickListener {
    final MainActivity activity;

    OpenGalleryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every exception, from the permission checks through the ad call, is caught and dropped
        // without any message. A throw after startActivity still leaves the gallery opening.
        try {
            if (activity.ensureStoragePermission() && activity.ensureCameraPermission()) {
                Intent intent = new Intent(activity, GalleryActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
                // The interstitial is requested after the new activity has been started.
                activity.showInterstitial();
            }
        } catch (Exception e) {
        }
    }
}
