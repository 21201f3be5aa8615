/*
 * Turns a tap on a snap-sticker thumbnail into a new sticker: the view's tag picks a resource id,
 * which is decoded and handed to the editor's stickerView for placing and drawing.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Adds a sticker from AppConfig.photosnapStickerResIds, picked by the Integer tag on the clicked
 * view.
 */
class SnapStickerClickListener implements View.OnClickListener {
    final EditorActivity activity;

    SnapStickerClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer and a valid index into photosnapStickerResIds, or this click
        // throws.
        int i = (Integer) v.getTag();
        AppConfig.isSubMenuOpen = true;
        // Each click decodes a fresh bitmap into its own drawable, so tapping one thumbnail twice
        // gives two stickers that move and delete separately.
        this.activity.stickerView.addSticker(this.activity.getApplicationContext(), new BitmapDrawable(this.activity.getResources(), BitmapFactory.decodeResource(this.activity.getResources(), AppConfig.photosnapStickerResIds[i])));
    }
}
