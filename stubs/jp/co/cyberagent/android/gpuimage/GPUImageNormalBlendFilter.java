// Plain stand-in for the GPUImage renderer library's normal blend filter (jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter).
package jp.co.cyberagent.android.gpuimage;

/**
 * Blends the picture with the second image (normal mode); it only keeps that image.
 */
public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {
}
