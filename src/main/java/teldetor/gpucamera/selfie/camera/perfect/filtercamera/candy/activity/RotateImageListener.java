package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Advances the rotation step and redraws the photo at that step's angle.
 */
class RotateImageListener implements View.OnClickListener {
    final PreviewActivity activity;

    RotateImageListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.stepRotation();
            // Step 0 is a full turn, equivalent to the original, so isRotated is cleared and
            // share and preview reread the file.
            if (activity.rotationStep == 0) {
                activity.isRotated = false;
                activity.rotationAngle = 360 * -1f;
            } else if (activity.rotationStep == 1) {
                activity.isRotated = true;
                activity.rotationAngle = 270 * -1f;
            } else
            if (activity.rotationStep == 2) {
                activity.isRotated = true;
                activity.rotationAngle = 180 * -1f;
            } else if (activity.rotationStep == 3) {
                activity.isRotated = true;
                activity.rotationAngle = 90 * -1f;
            }

            // Mirror, rotate, mirror gives a net rotation by the negated angle. For example, step
            // 1 at -270 becomes +270.
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);
            matrix.postRotate(activity.rotationAngle);
            matrix.postScale(-1, 1);

            AppConfig.isTransformed = true;
            // Each step rotates photoBitmap, never the previous overlay, so angles are absolute
            // rather than cumulative.
            AppConfig.transformedBitmap = AppConfig.photoBitmap;
            AppConfig.transformedBitmap = Bitmap.createBitmap(AppConfig.transformedBitmap, 0, 0, AppConfig.transformedBitmap.getWidth(), AppConfig.transformedBitmap.getHeight(), matrix, true);
            activity.photoView.setImageBitmap(AppConfig.transformedBitmap);
        } catch (Exception e) {
        }
        // These run even when the rotation above failed, for example when photoBitmap is null.
        activity.advanceAdCounter();
        activity.adDue.booleanValue();
    }
}
