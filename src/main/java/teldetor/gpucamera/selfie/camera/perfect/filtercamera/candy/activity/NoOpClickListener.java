/*
 * Negative-button handler for the more-apps alert; it does nothing, so the dialog's own dismissal
 * is the only effect.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    final MoreAppDialogListener parent;

    NoOpClickListener(MoreAppDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no op
    }
}
