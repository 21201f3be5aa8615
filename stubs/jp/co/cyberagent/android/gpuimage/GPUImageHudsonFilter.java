// Plain stand-in for the GPUImage renderer library's Hudson effect filter (jp.co.cyberagent.android.gpuimage.GPUImageHudsonFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Hudson effect; it has no setting.
 */
public class GPUImageHudsonFilter extends GPUImageFilter {
}
