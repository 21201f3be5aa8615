/*
 * Reloads the gallery screen's interstitial ad each time the one being shown is closed, by calling
 * the activity's loadInterstitial.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final GalleryActivity activity;

    AdClosedListener(GalleryActivity galleryactivity) {
        activity = galleryactivity;
    }

    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
