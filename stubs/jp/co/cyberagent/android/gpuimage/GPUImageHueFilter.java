// Plain stand-in for the GPUImage renderer library's Hue filter (jp.co.cyberagent.android.gpuimage.GPUImageHueFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Hue effect; it keeps its setting.
 */
public class GPUImageHueFilter extends GPUImageFilter {
    private float hue = 90.0f;

    /**
     * Hue rotation in degrees.
     */
    public void setHue(final float hue) {
        // Just stored; real filters apply it.
        this.hue = hue;
    }
}
