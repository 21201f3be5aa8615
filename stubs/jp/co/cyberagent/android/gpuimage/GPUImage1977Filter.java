// Plain stand-in for the GPUImage renderer library's 1977 effect filter (jp.co.cyberagent.android.gpuimage.GPUImage1977Filter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The 1977 effect; it has no setting.
 */
public class GPUImage1977Filter extends GPUImageFilter {
}
