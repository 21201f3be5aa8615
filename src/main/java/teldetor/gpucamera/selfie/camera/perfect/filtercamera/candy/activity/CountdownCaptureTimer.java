/*
 * Countdown timer that shows FrameCamera's count in 800 ms steps and starts the capture when the
 * count runs out.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

class CountdownCaptureTimer extends CountDownTimer{
    final FrameCamera camera;
    CountdownCaptureTimer(FrameCamera camera, long sec, long countDownInterval) {
        super(sec, countDownInterval);
        this.camera = camera;
    }

    /**
     * cancel() in onTick stops the timer, so this runs only if no tick ever gave a quotient of 2.
     */
    @Override
    public void onFinish() {
        camera.countText.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        // Worked example: 3200 ms gives 4 and shows 2, and 2400 ms shows 1. Anything from 1600 ms
        // up to but not including 2400 ms gives 2 and fires the capture.
        if ((millisUntilFinished / 800) == 2) { cancel();
            camera.countText.setVisibility(View.GONE);
            camera.timerRow.setVisibility(View.VISIBLE);
            camera.startCapture();
        }
        if ((millisUntilFinished / 800) - 2 > 0) {
            camera.countText.setVisibility(View.VISIBLE);
            camera.countText.setText("" + ((millisUntilFinished / 800) - 2));
        }
    }
}
