/*
 * Negative-button handler for the rate alert; it does nothing, so choosing no only closes the
 * dialog.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.DialogInterface;

class RateAppNoListener implements DialogInterface.OnClickListener {
    final RateAppDialogListener parent;

    RateAppNoListener(RateAppDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no op
    }
}
