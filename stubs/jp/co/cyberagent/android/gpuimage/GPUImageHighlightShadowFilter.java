// Plain stand-in for the GPUImage renderer library's HighlightShadow filter (jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The HighlightShadow effect; it keeps its setting.
 */
public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows = 0.0f;

    /**
     * How much the shadows are lightened.
     */
    public void setShadows(final float shadows) {
        // Just stored; the real filter applies it.
        this.shadows = shadows;
    }
}
