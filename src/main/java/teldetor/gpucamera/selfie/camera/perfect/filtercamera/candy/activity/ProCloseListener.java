/*
 * Dismiss-only handler used by the filter store. The store reference is held but never read; only
 * the dialog passed in is closed.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was created with when the clicked view is tapped.
 */
class ProCloseListener implements View.OnClickListener {
    final FilterStore store;
    final private Dialog dialog;

    ProCloseListener(FilterStore store, Dialog dialog) {
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
