/*
 * Keeps the preview screen supplied with interstitials by reacting only to the close event and
 * calling PreviewActivity.loadInterstitial for the next one.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Loads a new interstitial whenever one closes, because a shown interstitial cannot be shown
 * again.
 */
class PreviewAdClosedListener extends AdListener {
    final PreviewActivity activity;

    PreviewAdClosedListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
