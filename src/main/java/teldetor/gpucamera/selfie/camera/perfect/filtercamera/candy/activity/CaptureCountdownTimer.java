/*
 * Countdown timer that drives FrameCamera's on-screen count before a capture, with each shown step
 * lasting 800 ms.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

class CaptureCountdownTimer extends CountDownTimer{
    final FrameCamera camera;
    CaptureCountdownTimer(FrameCamera camera, long sec, long countDownInterval) {
        super(sec, countDownInterval);
        this.camera = camera;
    }

    @Override
    public void onFinish() {
        camera.countText.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        // The shown number is millisUntilFinished / 800 minus 2, so 3200 ms shows 2 and 2400 ms
        // shows 1. Any tick from 1600 to 2399 ms gives 2, which cancels the timer, hides the
        // count, shows timerRow and calls startCapture.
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
