// Plain stand-in for the GPUImage renderer library's SobelEdgeDetection filter (jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetectionFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The SobelEdgeDetection effect; it keeps its setting.
 */
public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
    private float lineSize = 1.0f;

    /**
     * Width of the drawn edges.
     */
    public void setLineSize(final float lineSize) {
        // Just stored; the real filter applies it.
        this.lineSize = lineSize;
    }
}
