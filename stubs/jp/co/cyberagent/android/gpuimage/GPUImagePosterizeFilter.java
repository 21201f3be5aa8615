// Plain stand-in for the GPUImage renderer library's Posterize filter (jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Posterize effect; it keeps its setting.
 */
public class GPUImagePosterizeFilter extends GPUImageFilter {
    private int colorLevels = 10;

    /**
     * Number of levels per colour channel.
     */
    public void setColorLevels(final int colorLevels) {
        // Just stored; the real filter applies it.
        this.colorLevels = colorLevels;
    }
}
