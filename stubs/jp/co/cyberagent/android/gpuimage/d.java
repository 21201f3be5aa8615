// Plain stand-in for the GPUImage renderer library's saved-picture callback (jp.co.cyberagent.android.gpuimage.d).
package jp.co.cyberagent.android.gpuimage;

import android.net.Uri;

/**
 * Told when GPUImage.saveToPictures has written the picture.
 */
public interface d {
    /**
     * uri is the saved file's.
     */
    void a(Uri uri);
}
