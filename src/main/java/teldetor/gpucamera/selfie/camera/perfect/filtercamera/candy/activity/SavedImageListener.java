/*
 * Finishes a capture once the filtered image has been saved. It deletes the temporary raw file,
 * restarts the camera preview, returns the GL surface to continuous rendering and opens
 * PreviewActivity. The saved image's Uri is not used.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;

class SavedImageListener implements GPUImage.OnPictureSavedListener {
    final PictureSaveCallback pictureCallback;
    private final File file;
    private final Camera camera;
    private final GLSurfaceView view;

    SavedImageListener(PictureSaveCallback pictureSaveCallback, final File file, final Camera camera, GLSurfaceView glsurfaceview) {
        pictureCallback = pictureSaveCallback;
        this.file = file;
        this.camera = camera;
        this.view = glsurfaceview;
    }

    public void onPictureSaved(Uri imageUri) {
        try {
            // All the steps share one catch, so an exception here, for example from startPreview,
            // silently skips the render mode change and the preview screen.
            file.delete();
            camera.startPreview();
            view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            Intent intent = new Intent(pictureCallback.activity, PreviewActivity.class);
            pictureCallback.activity.startActivity(intent);
            pictureCallback.activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        } catch (Exception e) {
        }
    }
}
