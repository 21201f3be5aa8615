/*
 * Dismisses the dialog given to the constructor when the clicked view is tapped; the stored
 * activity is not used in onClick.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final EditorActivity activity;
    private final Dialog dialog;

    DismissDialogListener(EditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
