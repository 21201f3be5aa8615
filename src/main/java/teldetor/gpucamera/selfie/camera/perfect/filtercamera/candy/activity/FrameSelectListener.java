/*
 * Applies a chosen photo frame in the editor: it decodes the frame resource into the shared
 * AppConfig.cropBitmap and shows a copy, stretched to the photo's size, on the editor's static
 * frame overlay.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class FrameSelectListener implements View.OnClickListener {
    final EditorActivity activity;

    FrameSelectListener(EditorActivity editoractivity) {
        super();
        activity = editoractivity;
    }

    /**
     * The view tag is an index into frameResIds. The frame is scaled to photoBitmap's size,
     * which must be set first.
     */
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        // The overlay becomes visible before its bitmap is replaced, so if the decode throws it
        // stays visible with its previous image.
        EditorActivity.frameOverlay.setVisibility(View.VISIBLE);
        AppConfig.cropBitmap = BitmapFactory.decodeResource(activity.getResources(), AppConfig.frameResIds[position]);
        // Scaling ignores aspect ratio; for example, a 1000x1000 frame over a 1080x1920 photo
        // becomes 1080x1920. The true flag turns on filtering while resizing.
        EditorActivity.frameOverlay.setImageBitmap(Bitmap.createScaledBitmap(AppConfig.cropBitmap, AppConfig.photoBitmap.getWidth(), AppConfig.photoBitmap.getHeight(), true));
        AppConfig.isSubMenuOpen = true;
    }
}
