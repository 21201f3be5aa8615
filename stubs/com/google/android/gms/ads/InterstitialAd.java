// Stand-in for Google Mobile Ads' InterstitialAd (plain ad stand-in: no ad ever loads).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads: isLoaded() is always false, so show() is never reached.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing: no ad is served here.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false here; the real ad returns true once one loads.
        return false;
    }

    /**
     * Nothing is loaded, so there is nothing to show.
     */
    public void show() {
    }
}
