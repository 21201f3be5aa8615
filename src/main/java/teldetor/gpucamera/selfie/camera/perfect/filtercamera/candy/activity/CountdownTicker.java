/*
 * Background loop that posts a CountdownFinisher to the owning CameraActivity's timerHandler once
 * a second while countdownActive stays set. The loop ends only after one of those posts has run
 * and cleared the flag, and any exception from sleeping or posting is swallowed.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

class CountdownTicker implements Runnable {
    final CameraActivity owner;

    CountdownTicker(CameraActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while (this.owner.countdownActive) {
            try {
                Thread.sleep(1000L);
                this.owner.timerHandler.post(new CountdownFinisher(this));
            } catch (Exception e) {
            }
        }
    }
}
