/*
 * Receives the captured image bytes and writes them to a temporary media file. It then decodes
 * that file, passes the bitmap through activity.mirrorBitmap, and asks the filter renderer to save
 * it under a timestamp name. The preview restarts here only when writing fails; after a save,
 * SavedImageListener restarts it and deletes the file.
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

class PictureSaveCallback implements Camera.PictureCallback {
    final CameraActivity activity;

    PictureSaveCallback(CameraActivity cameraactivity) {
        activity = cameraactivity;
    }

    public void onPictureTaken(byte data[], Camera camera) {
        final File pictureFile = CameraActivity.createMediaFile(1);
        // The null branch only logs, and nothing else runs for this capture.
        if (pictureFile == null) {
            Log.d("ASDF", "Error creating media file, check storage permissions");
        } else {
            try (FileOutputStream fileoutputstream = new FileOutputStream(pictureFile)) {
                fileoutputstream.write(data);
            } catch (FileNotFoundException filenotfoundexception) {
                Log.d("ASDF", "File not found: " + filenotfoundexception.getMessage());
                camera.startPreview();
                return;
            } catch (IOException ioexception) {
                Log.d("ASDF", "Error accessing file: " + ioexception.getMessage());
                // A partly written file is deleted before the preview restarts.
                pictureFile.delete();
                camera.startPreview();
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(pictureFile.getAbsolutePath());
            final GLSurfaceView surfaceView = activity.findViewById(R.id.Surfaceviewforimages);
            // Renders only on request while the save runs. SavedImageListener sets continuous
            // rendering again afterwards.
            surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            // The name is the current time in milliseconds, for example 1700000000000.jpg, and it
            // is kept in AppConfig.photoPath.
            AppConfig.photoPath = System.currentTimeMillis() + ".jpg";
            activity.filterRenderer.saveToPictures(activity.mirrorBitmap(bitmap), AppConfig.appTitle, AppConfig.photoPath,
                    new SavedImageListener(this, pictureFile, camera, surfaceView));
        }
    }
}
