/*
 * Hides the soft keyboard for a view's window when that view loses focus, using EditorActivity's
 * inputMethodManager; gaining focus does nothing.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

class HideKeyboardFocusListener implements View.OnFocusChangeListener {
    final EditorActivity activity;

    HideKeyboardFocusListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                // Any exception from hiding the keyboard is ignored.
                this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
            }
        }
    }
}
