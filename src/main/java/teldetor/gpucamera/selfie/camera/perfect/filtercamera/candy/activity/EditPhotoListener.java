/*
 * Click handler on the preview screen that puts the photo being shown into AppConfig.photoBitmap
 * and then opens the editor. A rotated preview is rendered from the on-screen view, while an
 * unrotated one is decoded again from its file. EditorActivity reads photoBitmap's size in its
 * onCreate, so the bitmap has to be set before the editor starts.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Loads the current photo into photoBitmap and opens EditorActivity.
 */
class EditPhotoListener implements View.OnClickListener {
    final PreviewActivity activity;

    EditPhotoListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Each load has its own catch, so EditorActivity still opens on failure, with photoBitmap
            // keeping its previous value.
            if (activity.isRotated) {
                try {
                    AppConfig.photoBitmap = PreviewActivity.trimBorderColor(PreviewActivity.captureViewBitmap(activity.photoView), 0);
                } catch (Exception e) {
                }
            } else {
                try {
                    // decodeFile returns null when the file cannot be decoded, and that null is
                    // stored as it is.
                    AppConfig.photoBitmap = BitmapFactory.decodeFile(activity.photoFile.getAbsolutePath());
                } catch (Exception e) {
                }
            }
            Intent shareIntent = new Intent(activity, EditorActivity.class);
            activity.startActivity(shareIntent);
            // Called right after startActivity so the pair of animations applies to this
            // transition.
            activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        } catch (Exception e) {
        }
    }
}
