/*
 * Handles a tap on a colour list item by recording the position and colorMode on EditorActivity,
 * then either colouring the preview text from AppConfig.colorPalette or opening a colour picker.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorItemClickListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;

    ColorItemClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedColorIndex = position;
        this.activity.colorMode = 2;
        // The item at position 8 opens a free colour picker instead of a preset colour
        if (position == 8) {
            new AmbilWarnaDialog(this.activity, Color.GREEN, true, new TextColorPickerListener(this)).show();
            return;
        }
        // The paint's shader is cleared because a shader set on the paint is drawn in place of the
        // text colour.
        this.activity.textPreview.getPaint().setShader(null);
        // For example, position 3 sets the text to colorPalette[3]; position 8 never reaches this
        // line.
        this.activity.textPreview.setTextColor(AppConfig.colorPalette[position]);
    }
}
