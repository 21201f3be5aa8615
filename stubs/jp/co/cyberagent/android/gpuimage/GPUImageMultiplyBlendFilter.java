// Plain stand-in for the GPUImage renderer library's multiply blend filter (jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * Blends the picture with the second image (multiply mode); it only keeps that image.
 */
public class GPUImageMultiplyBlendFilter extends GPUImageTwoInputFilter {
}
