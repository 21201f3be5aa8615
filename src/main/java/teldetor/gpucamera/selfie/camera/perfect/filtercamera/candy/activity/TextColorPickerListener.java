/*
 * Receives the result of the free colour picker opened by ColorItemClickListener and applies the
 * chosen colour to EditorActivity's preview text, recording it in textColor.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorItemClickListener itemListener;

    TextColorPickerListener(ColorItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // textColor is overwritten with the picked colour three lines below.
        this.itemListener.activity.textColor = -1;
        // The paint's shader is cleared so that the solid colour is drawn instead of any shader.
        this.itemListener.activity.textPreview.getPaint().setShader(null);
        this.itemListener.activity.textPreview.setTextColor(color);
        this.itemListener.activity.textColor = color;
    }
}
