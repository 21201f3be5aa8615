/*
 * Callback that GPUImage runs after the processed photo is saved. It holds the raw capture file,
 * the hardware Camera and the GLSurfaceView passed in by PictureSavedCallback.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Runs once processing finishes. It deletes the raw capture, resumes preview and continuous
 * rendering, then opens PreviewActivity.
 */
class ProcessedImageListener implements GPUImage.OnPictureSavedListener {
    final PictureSavedCallback parent;

    private final File pictureFile;
    private final Camera camera;
    private final GLSurfaceView view;

    ProcessedImageListener(PictureSavedCallback parent, File pictureFile, Camera camera, GLSurfaceView view) {
        this.parent = parent;
        this.pictureFile = pictureFile;
        this.camera = camera;
        this.view = view;
    }

    @Override
    public void onPictureSaved(Uri uri) {
        // The steps run in order inside one try, so if deleting the file or restarting the preview
        // throws, the later steps are skipped silently, including opening PreviewActivity.
        try {
            pictureFile.delete();
            camera.startPreview();
            view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            // parent.camera is the FrameCamera activity, used as the Context and to launch the
            // next screen.
            Intent intent = new Intent(parent.camera, PreviewActivity.class);
            parent.camera.startActivity(intent);
            parent.camera.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        } catch (Exception ignored) {
        }
    }
}
