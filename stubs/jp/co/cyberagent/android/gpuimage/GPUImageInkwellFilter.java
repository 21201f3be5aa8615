// Plain stand-in for the GPUImage renderer library's Inkwell effect filter (jp.co.cyberagent.android.gpuimage.GPUImageInkwellFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Inkwell effect; it has no setting.
 */
public class GPUImageInkwellFilter extends GPUImageFilter {
}
