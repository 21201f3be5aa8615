// Plain stand-in for the GPUImage renderer library's Sepia filter (jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Sepia effect; it keeps its setting.
 */
public class GPUImageSepiaFilter extends GPUImageFilter {
    private float intensity = 1.0f;

    /**
     * How strongly the sepia tone is applied.
     */
    public void setIntensity(final float intensity) {
        // Just stored; the real filter applies it.
        this.intensity = intensity;
    }
}
