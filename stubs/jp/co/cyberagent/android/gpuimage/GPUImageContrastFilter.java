// Plain stand-in for the GPUImage renderer library's Contrast filter (jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Contrast effect; it keeps its setting.
 */
public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast = 1.0f;

    /**
     * Contrast: 1 leaves the picture as it is.
     */
    public void setContrast(final float contrast) {
        // Just stored; the real filter applies it.
        this.contrast = contrast;
    }
}
