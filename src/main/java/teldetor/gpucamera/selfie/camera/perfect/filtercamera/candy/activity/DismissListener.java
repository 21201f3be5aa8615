/*
 * Closes the given dialog only; the stored activity is never used, so MainActivity stays open.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
