// Plain stand-in for the GPUImage renderer library's Toaster effect filter (jp.co.cyberagent.android.gpuimage.GPUImageToasterFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Toaster effect; it has no setting.
 */
public class GPUImageToasterFilter extends GPUImageFilter {
}
