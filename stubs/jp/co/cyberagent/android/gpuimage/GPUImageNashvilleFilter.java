// Plain stand-in for the GPUImage renderer library's Nashville effect filter (jp.co.cyberagent.android.gpuimage.GPUImageNashvilleFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Nashville effect; it has no setting.
 */
public class GPUImageNashvilleFilter extends GPUImageFilter {
}
