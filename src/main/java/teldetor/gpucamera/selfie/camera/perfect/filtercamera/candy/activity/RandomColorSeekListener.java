/*
 * Reacts to a seek bar on EditorActivity. Each progress change is stored in saturation, and when
 * the user lets go of the bar the activity either tints adjustPhotoView with a random colour or
 * calls updateSaturationPreview, depending on randomMode.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.SeekBar;

import java.util.Random;

class RandomColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final EditorActivity activity;

    RandomColorSeekListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // Either tint the photo with a random overlay colour or refresh the saturation preview
            if (this.activity.randomMode) {
                // A new Random is created on each release and stored on the activity.
                this.activity.random = new Random();
                // nextInt(256) returns 0 to 255 for each of red, green and blue, and the colour is
                // blended over the photo in OVERLAY mode.
                this.activity.adjustPhotoView.setColorFilter(new PorterDuffColorFilter(Color.rgb(this.activity.random.nextInt(256), this.activity.random.nextInt(256), this.activity.random.nextInt(256)), PorterDuff.Mode.OVERLAY));
                return;
            }
            // Any exception from either branch is ignored.
            this.activity.updateSaturationPreview();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // saturation follows every move of the bar, but the preview is refreshed only when the
        // touch ends.
        this.activity.saturation = progress;
    }
}
