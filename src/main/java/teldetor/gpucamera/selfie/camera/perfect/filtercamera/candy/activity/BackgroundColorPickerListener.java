package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OpenColorPickerListener clickListener;

    BackgroundColorPickerListener(OpenColorPickerListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * Applies the colour to the textLayout background only; defaultColor is not changed here, so
     * it does not follow this pick.
     */
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.clickListener.activity.textLayout.setBackgroundColor(color);
    }
}
