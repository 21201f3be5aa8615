/*
 * Runnable that reaches FrameCamera through a TimerTicker, ends the countdown state and hides the
 * count label.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class HideOverlayRunnable implements Runnable {
    final TimerTicker poller;

    HideOverlayRunnable(TimerTicker poller) {
        this.poller = poller;
    }

    public void run() {
        // Clearing the flag ends the TimerTicker loop.
        poller.camera.countdownReady = false;
        poller.camera.countText.setVisibility(View.GONE);
    }
}
