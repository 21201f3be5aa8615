// Plain stand-in for the GPUImage renderer library's Sutro effect filter (jp.co.cyberagent.android.gpuimage.GPUImageSutroFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Sutro effect; it has no setting.
 */
public class GPUImageSutroFilter extends GPUImageFilter {
}
