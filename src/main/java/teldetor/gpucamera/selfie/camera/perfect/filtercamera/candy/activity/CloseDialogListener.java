/*
 * Click handler that closes the dialog passed to its constructor each time the clicked view fires.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the dialog it was built with.
 */
class CloseDialogListener implements View.OnClickListener {
    final FilterStore store;
    /**
     * The same dialog instance for the listener's whole life; every click dismisses it.
     */
    private final Dialog dialog;

    CloseDialogListener(FilterStore store, Dialog dialog) {
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
