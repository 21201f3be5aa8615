/*
 * Drives the capture countdown on CameraActivity. Each tick shows the remaining count in
 * countdownText, and once the count reaches zero the timer cancels itself, swaps the text for
 * timerLayout and starts an autofocus capture.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

class CountdownTimerListener extends CountDownTimer {
    final CameraActivity activity;

    CountdownTimerListener(CameraActivity activity, long timeInFuture, long countDownInterval) {
        super(timeInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.countdownText.setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {
        // Counts in 800 ms units offset by 2. At 4000 ms left, 4000 / 800 = 5, so 3 is shown. The
        // capture fires when 1600 to 2399 ms remain, where the quotient is 2 and nothing is shown.
        if ((millisUntilFinished) / 800 == 2) {
            this.cancel();
            activity.countdownText.setVisibility(View.GONE);
            activity.timerLayout.setVisibility(View.VISIBLE);
            activity.autoFocusCapture();
        }
        if ((millisUntilFinished) / 800 - 2 > 0) {
            activity.countdownText.setVisibility(View.VISIBLE);
            activity.countdownText.setText("" + ((millisUntilFinished) / 800 - 2));
        }
    }
}
