/*
 * Turns a double tap in the editor into a delete confirmation. When OverlayList holds any items,
 * it builds a borderless dialog whose yes button runs ConfirmDeleteListener and whose no button
 * runs CancelDeleteListener.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.TextView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.overlay.OverlayList;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener {
    final EditorActivity activity;

    DoubleTapDeleteListener(EditorActivity editoractivity) {
        activity = editoractivity;
    }

    public boolean onDoubleTap(MotionEvent motionevent) {
        // With an empty OverlayList no dialog opens, but the tap is still reported as handled
        // below.
        if (OverlayList.items.size() != 0) {

            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.acbcdeo1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the dialog do not close it, so only the two buttons can end it.
            dialog.setCanceledOnTouchOutside(false);
            TextView yesButton = dialog.findViewById(R.id.YEsbtn);
            TextView noButton = dialog.findViewById(R.id.DeLbtn);
            TextView textView = dialog.findViewById(
                    R.id.Messgaes);
            // The message is set in code, so the layout's own text in this view is replaced.
            textView.setText("Are you sure want delete?");
            yesButton.setOnClickListener(new ConfirmDeleteListener(this, dialog));
            noButton.setOnClickListener(new CancelDeleteListener(this, dialog));
            dialog.show();
        }
        return true;
    }
}
