/*
 * Links the timer seek bar to FrameCamera: dragging shows the current value in countText, and
 * every change, whether from the user or from code, goes to setCaptureDelay unchanged.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.SeekBar;

/**
 * Shows the seek bar value in countText while the thumb is dragged and passes every change to
 * setCaptureDelay.
 */
class TimerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FrameCamera camera;
    TimerSeekBarListener(FrameCamera camera) {
        super();
        this.camera = camera;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adding to an empty string makes a String; passing the int alone would pick the
        // setText(int) overload, which reads it as a resource id.
        camera.countText.setText("" + seekBar.getProgress());
        camera.setCaptureDelay(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        camera.countText.setText("" + seekBar.getProgress());
        camera.countText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value label is visible only while the thumb is held.
        camera.countText.setVisibility(View.GONE);
    }
}
