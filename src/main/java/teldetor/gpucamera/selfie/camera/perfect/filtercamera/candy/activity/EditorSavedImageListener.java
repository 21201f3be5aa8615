/*
 * Runs when GPUImage reports that a picture has been saved, and moves the user from the editor to
 * the preview screen.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.net.Uri;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;

class EditorSavedImageListener implements GPUImage.OnPictureSavedListener {
    final EditorActivity activity;

    EditorSavedImageListener(EditorActivity activity) {
        this.activity = activity;
    }

    /**
     * The uri argument is ignored; this always opens PreviewActivity and closes the current activity.
     */
    @Override
    public void onPictureSaved(Uri uri) {
        Intent intent = new Intent(this.activity, PreviewActivity.class);
        this.activity.startActivity(intent);
        // Finishing the editor after starting the preview takes it off the back stack, so pressing
        // back on the preview does not return to the edited image.
        this.activity.finish();
        // Sets the animations for the switch just started.
        this.activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
    }
}
