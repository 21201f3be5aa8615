/*
 * Runs the self-timer on CameraActivity: it shows the count in 800 ms steps and starts the
 * autofocus capture once two steps remain.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

class CountdownTimerTask extends CountDownTimer {
    final CameraActivity activity;

    CountdownTimerTask(CameraActivity cameraActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = cameraActivity;
    }

    public void onFinish() {
        activity.countdownText.setVisibility(View.GONE);
    }

    @SuppressLint({"NewApi"})
    public void onTick(long millisUntilFinished) {
        // True while 1600 to 2399 ms remain. cancel stops any further ticks and also onFinish, and
        // then the capture begins.
        if (millisUntilFinished / 800L == 2L) {
            cancel();
            activity.countdownText.setVisibility(View.GONE);
            activity.timerLayout.setVisibility(View.VISIBLE);
            activity.autoFocusCapture();
        }
        // Shows the whole 800 ms steps left minus two. For example, 4000 ms gives 4000 / 800 - 2 =
        // 3.
        if (millisUntilFinished / 800L - 2L > 0L) {
            activity.countdownText.setVisibility(View.VISIBLE);
            activity.countdownText.setText("" + (millisUntilFinished / 800L - 2L));
        }
    }
}
