package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ClearTextListener implements View.OnClickListener {
    final Caderk1 activity;

    ClearTextListener(Caderk1 editoractivity) {
        activity = editoractivity;
    }

    /**
     * Any exception is ignored, leaving the text as it was.
     */
    public void onClick(View view) {
        try {
            activity.textEditor.setText("");
        } catch (Exception exception) {
        }
    }
}
