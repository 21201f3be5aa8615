// Stand-in for Google Mobile Ads' NativeExpressAdView (plain ad stand-in: an empty view, no ad ever loads).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An ad slot in a layout. It stays empty; the lifecycle calls do nothing.
 */
public class NativeExpressAdView extends FrameLayout {

    /**
     * Used when a layout inflates the view.
     */
    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing: no ad is served here.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Empty here; the real view pauses, resumes or destroys its ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
