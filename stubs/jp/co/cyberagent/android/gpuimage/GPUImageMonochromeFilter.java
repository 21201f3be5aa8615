// Plain stand-in for the GPUImage renderer library's Monochrome filter (jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Monochrome effect; it keeps its setting.
 */
public class GPUImageMonochromeFilter extends GPUImageFilter {
    private float intensity = 1.0f;

    /**
     * How strongly the single tone is applied.
     */
    public void setIntensity(final float intensity) {
        // Just stored; the real filter applies it.
        this.intensity = intensity;
    }
}
