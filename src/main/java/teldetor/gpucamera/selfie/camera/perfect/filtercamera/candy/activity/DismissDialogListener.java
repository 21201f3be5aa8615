package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog passed in; the activity is left untouched.
 */
class DismissDialogListener implements View.OnClickListener {
    final Caderk1 activity;
    private final Dialog dialog;

    DismissDialogListener(Caderk1 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
