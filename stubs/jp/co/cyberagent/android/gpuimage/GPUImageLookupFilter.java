// Plain stand-in for the GPUImage renderer library's Lookup effect filter (jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Lookup effect; it has no setting.
 */
public class GPUImageLookupFilter extends GPUImageFilter {
}
