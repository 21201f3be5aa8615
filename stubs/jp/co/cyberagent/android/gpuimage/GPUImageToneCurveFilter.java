// Plain stand-in for the GPUImage renderer library's ToneCurve effect filter (jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The ToneCurve effect; it has no setting.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {
}
