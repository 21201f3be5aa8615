/*
 * Click handler for the emoji sticker picker: it maps the tapped view to a drawable resource and
 * gives a new BitmapDrawable to the editor's sticker view.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class EmojiStickerClickListener implements View.OnClickListener {
    final EditorActivity activity;

    EmojiStickerClickListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    /**
     * The view tag is an index into emojiStickerResIds. Each click decodes the resource again and
     * adds a new overlay.
     */
    public void onClick(View view) {
        // A missing or non-Integer tag throws here, before any state changes.
        int i = (Integer) view.getTag();
        // The flag is set before decoding, so it stays set even if the decode or addSticker call
        // throws.
        AppConfig.isSubMenuOpen = true;
        BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), AppConfig.emojiStickerResIds[i]));
        activity.stickerView.addSticker(activity.getApplicationContext(), bitmapdrawable);
    }
}
