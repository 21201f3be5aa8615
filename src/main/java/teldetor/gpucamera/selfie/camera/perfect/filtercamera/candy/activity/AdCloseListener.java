/*
 * Reloads the next interstitial each time an ad is closed, by calling the owning MainActivity's
 * loadInterstitial from the ad-closed callback.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final MainActivity owner;

    AdCloseListener(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
