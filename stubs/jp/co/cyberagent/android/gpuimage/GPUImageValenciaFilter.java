// Plain stand-in for the GPUImage renderer library's Valencia effect filter (jp.co.cyberagent.android.gpuimage.GPUImageValenciaFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Valencia effect; it has no setting.
 */
public class GPUImageValenciaFilter extends GPUImageFilter {
}
