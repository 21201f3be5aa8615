// Plain stand-in for the GPUImage renderer library's Lomo effect filter (jp.co.cyberagent.android.gpuimage.GPUImageLomoFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Lomo effect; it has no setting.
 */
public class GPUImageLomoFilter extends GPUImageFilter {
}
