// Plain stand-in for the GPUImage renderer library's Rise effect filter (jp.co.cyberagent.android.gpuimage.GPUImageRiseFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Rise effect; it has no setting.
 */
public class GPUImageRiseFilter extends GPUImageFilter {
}
