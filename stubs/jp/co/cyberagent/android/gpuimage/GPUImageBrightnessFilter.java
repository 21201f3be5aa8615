// Plain stand-in for the GPUImage renderer library's Brightness filter (jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Brightness effect; it keeps its setting.
 */
public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness = 0.0f;

    /**
     * Brightness: 0 leaves the picture as it is.
     */
    public void setBrightness(final float brightness) {
        // Just stored; the real filter applies it.
        this.brightness = brightness;
    }
}
