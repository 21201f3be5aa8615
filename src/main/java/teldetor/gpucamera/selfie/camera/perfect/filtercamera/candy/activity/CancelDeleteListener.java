/*
 * Closes the delete confirmation dialog without removing anything. The parent listener stored here
 * is not used by onClick.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final DoubleTapDeleteListener parent;
    private final Dialog dialog;

    CancelDeleteListener(DoubleTapDeleteListener doubletapdeletelistener, Dialog dialog) {
        parent = doubletapdeletelistener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
