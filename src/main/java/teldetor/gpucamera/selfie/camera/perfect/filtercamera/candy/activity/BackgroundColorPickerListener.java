package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {
    final OpenColorPickerListener clickListener;

    BackgroundColorPickerListener(OpenColorPickerListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Applies the colour to the textLayout background only; currentColor is not changed here, so
     * it does not follow this pick.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.clickListener.activity.textLayout.setBackgroundColor(color);
    }
}
