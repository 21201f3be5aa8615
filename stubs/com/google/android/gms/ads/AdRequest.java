// Stand-in for Google Mobile Ads' AdRequest (plain ad stand-in: a request that no ad ever answers).
package com.google.android.gms.ads;

/**
 * An ad request. It only carries the child-directed flag the callers set; nothing reads it.
 */
public class AdRequest {
    final boolean childDirected;

    AdRequest(Builder builder) {
        this.childDirected = builder.childDirected;
    }

    /**
     * Builds an AdRequest.
     */
    public static class Builder {
        boolean childDirected;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
