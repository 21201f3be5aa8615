// Plain stand-in for the GPUImage renderer library's filter group (jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup).
package jp.co.cyberagent.android.gpuimage;

/**
 * The filter-group effect; it has no setting.
 */
public class GPUImageFilterGroup extends GPUImageFilter {
}
