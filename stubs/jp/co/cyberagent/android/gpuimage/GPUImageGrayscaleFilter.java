// Plain stand-in for the GPUImage renderer library's Grayscale effect filter (jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Grayscale effect; it has no setting.
 */
public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
