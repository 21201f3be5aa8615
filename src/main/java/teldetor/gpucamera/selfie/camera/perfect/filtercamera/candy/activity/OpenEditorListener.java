package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.net.Uri;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

class OpenEditorListener implements jp.co.cyberagent.android.gpuimage.d {
    final EditorActivity activity;

    OpenEditorListener(EditorActivity activity) {
        this.activity = activity;
    }

    /**
     * The uri argument is ignored; this always opens PreviewActivity and closes the current activity.
     */
    @Override
    public void a(Uri uri) {
        Intent intent = new Intent(this.activity, PreviewActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // Sets the animations for the switch just started.
        this.activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
    }
}
