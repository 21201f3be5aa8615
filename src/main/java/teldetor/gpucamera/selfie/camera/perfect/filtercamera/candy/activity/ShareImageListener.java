package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

/**
 * Shares the current photo as JPEG through a chooser. Any failure silently cancels the share.
 */
class ShareImageListener implements View.OnClickListener {
    final PreviewActivity activity;

    ShareImageListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // When isRotated is set, the rotated on-screen view is captured and its border
            // colour 0 trimmed. Otherwise the saved file is decoded unchanged.
            if (activity.isRotated) {
                AppConfig.photoBitmap = PreviewActivity.trimBorderColor(PreviewActivity.captureViewBitmap(activity.photoView), 0);
            } else {
                AppConfig.photoBitmap = BitmapFactory.decodeFile(activity.photoFile.getAbsolutePath());
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Set the MIME type
            shareIntent.setType("image/jpeg");
            // photoBitmap is a shared static, so this also replaces what the other listeners
            // read.
            Uri stickerUri = activity.saveBitmapToUri(activity.getApplicationContext(), AppConfig.photoBitmap);
            // Add the URI and launch the chooser
            shareIntent.putExtra(Intent.EXTRA_STREAM, stickerUri);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
        }
    }
}
