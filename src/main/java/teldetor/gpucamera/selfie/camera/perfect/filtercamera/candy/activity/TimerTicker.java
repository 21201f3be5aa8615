/*
 * Background loop for FrameCamera's countdown: once a second it posts a HideOverlayRunnable, given
 * this ticker, to timerHandler, so that work runs on the handler's thread and not on this one.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

class TimerTicker implements Runnable {
    final FrameCamera camera;

    TimerTicker(FrameCamera camera) {
        this.camera = camera;
    }

    public void run() {
        // Posts HideOverlayRunnable every second until it clears countdownReady. The flag can
        // still read true once more, which posts another runnable.
        while (camera.countdownReady) {
            try {
                Thread.sleep(1000L);
                this.camera.timerHandler.post(new HideOverlayRunnable(this));
            } catch (Exception ignored) {
            }
        }
    }
}
