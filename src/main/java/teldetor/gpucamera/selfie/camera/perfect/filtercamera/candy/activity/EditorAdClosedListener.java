/*
 * Holds the editor activity and overrides only the close callback of the ad listener, so every
 * other ad event keeps the base class's default behavior.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import com.google.android.gms.ads.AdListener;

/**
 * After an ad is closed, asks the activity to load another.
 */
class EditorAdClosedListener extends AdListener {
    final EditorActivity activity;

    EditorAdClosedListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
