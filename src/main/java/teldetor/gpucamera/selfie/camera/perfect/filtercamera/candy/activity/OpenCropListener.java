/*
 * Starts the crop screen from MainActivity with the shared slide transition and swallows any
 * exception.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.view.View;

import com.crop.image.custom.CropImageActivity;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Opens CropImageActivity once both permission checks pass.
 */
class OpenCropListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCropListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.ensureStoragePermission() && activity.ensureCameraPermission()) {
                // isFirstLaunch is cleared only when both permissions pass, before the crop
                // activity starts.
                AppConfig.isFirstLaunch = false;
                Intent intent = new Intent(activity, CropImageActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
            }
        } catch (Exception e) {
        }
    }
}
