// Plain stand-in for the GPUImage renderer library (jp.co.cyberagent.android.gpuimage.GPUImage): no GPU work.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Nothing is drawn: the surface view gets an empty renderer, so the
 * screens can switch its render mode, and a filtered bitmap is a plain copy of the input.
 */
public class GPUImage {
    /**
     * Told when saveToPictures has written the picture; uri is the saved file's.
     */
    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    /**
     * No check here; the real constructor throws IllegalStateException without OpenGL ES 2.0
     * support.
     */
    public GPUImage(final Context context) {
    }

    /**
     * The view gets a GLES 2 context and an empty renderer; setRenderMode throws until a renderer
     * is set.
     */
    public void setGLSurfaceView(final GLSurfaceView view) {
        view.setEGLContextClientVersion(2);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });
    }

    /**
     * Nothing is drawn, so the filter is not kept.
     */
    public void setFilter(final GPUImageFilter filter) {
    }

    /**
     * Starts the camera's preview (the callers leave that to the renderer). Rotation and flips
     * only matter for drawing, which the stand-in does not do.
     */
    public void setUpCamera(final Camera camera, final int rotation, final boolean flipHorizontal,
            final boolean flipVertical) {
        camera.startPreview();
    }

    /**
     * A new bitmap with the input's pixels; the filter's effect is not drawn.
     */
    public Bitmap getBitmapWithFilterApplied(final Bitmap bitmap, final GPUImageFilter filter) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Writes the bitmap as a JPEG to Pictures/folderName/fileName, then hands the file's Uri to
     * listener (on the calling thread). A failed write is logged and the listener is not called.
     */
    public void saveToPictures(final Bitmap bitmap, final String folderName, final String fileName,
            final OnPictureSavedListener listener) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), folderName);
        folder.mkdirs();
        File file = new File(folder, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Called at once on the calling thread; the real library filters and writes on a
        // background task and calls back on the main thread after a media scan.
        listener.onPictureSaved(Uri.fromFile(file));
    }
}
