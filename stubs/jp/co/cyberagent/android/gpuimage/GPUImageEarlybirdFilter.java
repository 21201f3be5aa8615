// Plain stand-in for the GPUImage renderer library's Earlybird effect filter (jp.co.cyberagent.android.gpuimage.GPUImageEarlybirdFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Earlybird effect; it has no setting.
 */
public class GPUImageEarlybirdFilter extends GPUImageFilter {
}
