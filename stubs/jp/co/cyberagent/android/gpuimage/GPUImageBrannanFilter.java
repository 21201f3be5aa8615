// Plain stand-in for the GPUImage renderer library's Brannan effect filter (jp.co.cyberagent.android.gpuimage.GPUImageBrannanFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * The Brannan effect; it has no setting.
 */
public class GPUImageBrannanFilter extends GPUImageFilter {
}
