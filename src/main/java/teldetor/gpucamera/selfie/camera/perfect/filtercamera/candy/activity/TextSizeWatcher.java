/*
 * Watches the text input on EditorActivity and resizes and refreshes textPreview as the user
 * types. Each change picks a text size from the length of the new text, then copies textEditor's
 * current text into textPreview.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {
    final EditorActivity activity;

    TextSizeWatcher(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Shrink the label font as the text grows longer
            if (s.toString().length() <= 20) {
                // Sizes passed to setTextSize(float) are in scaled pixels.
                this.activity.textPreview.setTextSize(50.0f);
            } else if (s.toString().length() <= 30) {
                // For example, 25 characters fall here and give size 40.
                this.activity.textPreview.setTextSize(40.0f);
            } else if (s.toString().length() <= 40) {
                this.activity.textPreview.setTextSize(30.0f);
            } else if (s.toString().length() < 500) {
                // Lengths 41 to 499 give size 20.
                this.activity.textPreview.setTextSize(20.0f);
            } else if (s.toString().length() >= 500 && s.toString().length() <= 1000) {
                // Lengths 500 to 1000 give size 10.
                this.activity.textPreview.setTextSize(10.0f);
            } else if (s.toString().length() >= 1001) {
                // Lengths from 1001 upward give size 9; together the branches cover every length
                // from 0 up.
                this.activity.textPreview.setTextSize(9.0f);
            }
            // The label text is read from textEditor, not from s.
            this.activity.textPreview.setText(this.activity.textEditor.getText().toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
