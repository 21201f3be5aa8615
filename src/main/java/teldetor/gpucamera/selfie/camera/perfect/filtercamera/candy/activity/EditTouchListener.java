/*
 * Passes every touch on the view it is attached to into the editor's gestureDetector, and returns
 * the detector's result as whether the touch was handled.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class EditTouchListener implements View.OnTouchListener {
    final EditorActivity activity;

    EditTouchListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionevent) {
        return activity.gestureDetector.onTouchEvent(motionevent);
    }
}
