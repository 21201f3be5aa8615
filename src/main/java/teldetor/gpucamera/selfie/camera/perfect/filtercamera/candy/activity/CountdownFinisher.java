/*
 * Runs on the timer handler to end a countdown: it clears the owner's countdownActive flag, which
 * stops CountdownTicker's loop, and then hides the countdown text.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class CountdownFinisher implements Runnable {
    final CountdownTicker parent;

    CountdownFinisher(CountdownTicker countdownTicker) {
        this.parent = countdownTicker;
    }

    @Override
    public void run() {
        this.parent.owner.countdownActive = false;
        this.parent.owner.countdownText.setVisibility(View.GONE);
    }
}
