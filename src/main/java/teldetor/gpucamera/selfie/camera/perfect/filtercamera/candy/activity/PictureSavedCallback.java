/*
 * Camera JPEG callback for FrameCamera. The raw bytes go to a media file, which is then decoded,
 * and the bitmap from transformBitmap goes to filterRenderer.saveToPictures.
 * ProcessedImageListener finishes the job by deleting the raw file and restarting the preview.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Log;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the raw JPEG to a media file, decodes it, and passes the transformed bitmap to filterRenderer to
 * be saved under the app title.
 */
class PictureSavedCallback implements Camera.PictureCallback {
    final FrameCamera camera;

    PictureSavedCallback(FrameCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onPictureTaken(byte[] data, final Camera camera) {
        final File pictureFile = FrameCamera.createMediaFile(1);
        // Without a media file the method returns without restarting the preview.
        if (pictureFile == null) {
            Log.d("ASDF",
                    "Error creating media file, check storage permissions");
            return;
        }

        // try-with-resources closes the stream before decodeFile reads the file. A write error
        // restarts the preview and ends the method.
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            fos.write(data);
        } catch (FileNotFoundException e) {
            Log.d("ASDF", "File not found: " + e.getMessage());
            camera.startPreview();
            return;
        } catch (IOException e) {
            Log.d("ASDF", "Error accessing file: " + e.getMessage());
            pictureFile.delete();
            camera.startPreview();
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
        final GLSurfaceView view = this.camera.findViewById(R.id.Surfaceviewforimages);
        // The view renders only on demand while the photo is processed, and ProcessedImageListener
        // switches it back to continuous.
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        AppConfig.photoPath = System.currentTimeMillis() + ".jpg";

        this.camera.filterRenderer.saveToPictures(this.camera.transformBitmap(bitmap), AppConfig.appTitle, AppConfig.photoPath, new ProcessedImageListener(this, pictureFile, camera, view));
    }
}
