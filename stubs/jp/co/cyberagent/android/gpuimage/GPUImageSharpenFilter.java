// Plain stand-in for the GPUImage renderer library's Sharpen filter (jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Sharpen effect; it keeps its setting.
 */
public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness = 0.0f;

    /**
     * Sharpness: 0 leaves the picture as it is.
     */
    public void setSharpness(final float sharpness) {
        // Just stored; the real filter applies it.
        this.sharpness = sharpness;
    }
}
