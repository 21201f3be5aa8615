// Plain stand-in for the GPUImage renderer library's two-input filter (jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * A filter that combines the picture with a second image; it only keeps that image.
 */
public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap bitmap;

    public void setBitmap(final Bitmap bitmap) {
        // Just stored; real filter makes a texture.
        this.bitmap = bitmap;
    }
}
