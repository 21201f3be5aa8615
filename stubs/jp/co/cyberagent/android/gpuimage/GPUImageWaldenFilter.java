// Plain stand-in for the GPUImage renderer library's Walden effect filter (jp.co.cyberagent.android.gpuimage.GPUImageWaldenFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Walden effect; it has no setting.
 */
public class GPUImageWaldenFilter extends GPUImageFilter {
}
