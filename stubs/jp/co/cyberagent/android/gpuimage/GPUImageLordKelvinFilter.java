// Plain stand-in for the GPUImage renderer library's LordKelvin effect filter (jp.co.cyberagent.android.gpuimage.GPUImageLordKelvinFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The LordKelvin effect; it has no setting.
 */
public class GPUImageLordKelvinFilter extends GPUImageFilter {
}
