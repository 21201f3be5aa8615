// Plain stand-in for the GPUImage renderer library's Amaro effect filter (jp.co.cyberagent.android.gpuimage.GPUImageAmaroFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Amaro effect; it has no setting.
 */
public class GPUImageAmaroFilter extends GPUImageFilter {
}
