// Plain stand-in for the GPUImage renderer library's Hefe effect filter (jp.co.cyberagent.android.gpuimage.GPUImageHefeFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Hefe effect; it has no setting.
 */
public class GPUImageHefeFilter extends GPUImageFilter {
}
