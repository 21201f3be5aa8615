// Plain stand-in for the GPUImage renderer library's Vignette filter (jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Vignette effect; it keeps its setting.
 */
public class GPUImageVignetteFilter extends GPUImageFilter {
    private float vignetteStart = 0.3f;

    /**
     * Distance from the centre where the darkening starts.
     */
    public void setVignetteStart(final float vignetteStart) {
        // Just stored; the real filter applies it.
        this.vignetteStart = vignetteStart;
    }
}
