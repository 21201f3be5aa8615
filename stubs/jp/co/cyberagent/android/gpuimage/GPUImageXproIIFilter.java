// Plain stand-in for the GPUImage renderer library's XproII effect filter (jp.co.cyberagent.android.gpuimage.GPUImageXproIIFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The XproII effect; it has no setting.
 */
public class GPUImageXproIIFilter extends GPUImageFilter {
}
