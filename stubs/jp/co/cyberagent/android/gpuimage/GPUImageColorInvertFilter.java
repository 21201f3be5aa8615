// Plain stand-in for the GPUImage renderer library's ColorInvert effect filter (jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The ColorInvert effect; it has no setting.
 */
public class GPUImageColorInvertFilter extends GPUImageFilter {
}
