// Stand-in for Google Mobile Ads' AdRequest (plain ad stand-in: a request that no ad ever answers).
package com.google.android.gms.ads;

/**
 * An ad request. Nothing answers it, so it carries nothing.
 */
public class AdRequest {

    /**
     * Builds an AdRequest.
     */
    public static class Builder {
        /**
         * Flag ignored; the real Builder records it.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
