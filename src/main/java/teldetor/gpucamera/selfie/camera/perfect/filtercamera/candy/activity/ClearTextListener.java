/*
 * Empties the editor's text input when clicked. Any exception, such as one from a null textEditor,
 * is ignored.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class ClearTextListener implements View.OnClickListener {
    final EditorActivity activity;

    ClearTextListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    public void onClick(View view) {
        try {
            activity.textEditor.setText("");
        } catch (Exception exception) {
        }
    }
}
