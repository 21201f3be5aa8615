// Stand-in for Google Mobile Ads' AdListener (plain ad stand-in: no ad loads, so it is never called).
package com.google.android.gms.ads;

/**
 * Ad events. Subclasses override the ones they need; the defaults do nothing.
 */
public abstract class AdListener {
    /**
     * Called when a shown ad has been closed.
     */
    public void onAdClosed() {
    }
}
