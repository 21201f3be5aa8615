package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener {
    final EditorActivity activity;

    OpenColorPickerListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens at defaultColor and ignores any exception, so a failed open does nothing.
        try {
            new AmbilWarnaDialog(this.activity, this.activity.defaultColor, true, new BackgroundColorPickerListener(this)).show();
        } catch (Exception e) {
        }
    }
}
