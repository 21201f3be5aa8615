// Plain stand-in for the GPUImage renderer library's Sierra effect filter (jp.co.cyberagent.android.gpuimage.GPUImageSierraFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Sierra effect; it has no setting.
 */
public class GPUImageSierraFilter extends GPUImageFilter {
}
