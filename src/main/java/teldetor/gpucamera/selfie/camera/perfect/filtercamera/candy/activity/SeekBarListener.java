/*
 * Links the delay seek bar to CameraActivity. While dragging, countdownText shows the current
 * progress, each change goes to setCaptureDelay, and the text hides again on release.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CameraActivity activity;

    SeekBarListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // getProgress and the i argument hold the same value here.
        activity.countdownText.setText("" + seekBar.getProgress());
        activity.setCaptureDelay(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.countdownText.setText("" + seekBar.getProgress());
        activity.countdownText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.countdownText.setVisibility(View.GONE);
    }
}
