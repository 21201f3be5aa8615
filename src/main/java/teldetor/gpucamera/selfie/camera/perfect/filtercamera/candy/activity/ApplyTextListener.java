/*
 * Confirms the editor's text dialog: it saves the typed text to AppConfig.myNameLabel, draws the
 * styled preview TextView into a bitmap, adds that bitmap as a sticker, and then closes the
 * dialog.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class ApplyTextListener implements View.OnClickListener {
    final EditorActivity activity;
    private final Dialog dialog;

    ApplyTextListener(EditorActivity editoractivity, Dialog dialog) {
        activity = editoractivity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        try {
            AppConfig.myNameLabel = activity.textEditor.getText().toString();
            // A null, empty or whitespace-only preview adds no sticker, but the typed text above
            // is still saved.
            if (activity.textPreview.getText() != null && activity.textPreview.getText().toString().trim().length() > 0) {
                // The bitmap uses the preview's current laid-out size, so a zero width or height
                // makes createBitmap throw and the toast shows.
                Bitmap bitmap = Bitmap.createBitmap(activity.textPreview.getWidth(), activity.textPreview.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                activity.textPreview.draw(canvas);
                BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), bitmap);
                activity.stickerView.addSticker(activity.getApplicationContext(), bitmapdrawable);
            }
        } catch (Exception exception) {
            Toast.makeText(activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        // This runs after the try, so the dialog closes whether adding the sticker worked or
        // failed.
        dialog.cancel();
    }
}
