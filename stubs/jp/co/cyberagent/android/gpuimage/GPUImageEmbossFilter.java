// Plain stand-in for the GPUImage renderer library's Emboss filter (jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Emboss effect; it keeps its setting.
 */
public class GPUImageEmbossFilter extends GPUImageFilter {
    private float intensity = 1.0f;

    /**
     * Strength of the relief.
     */
    public void setIntensity(final float intensity) {
        // Just stored; the real filter applies it.
        this.intensity = intensity;
    }
}
