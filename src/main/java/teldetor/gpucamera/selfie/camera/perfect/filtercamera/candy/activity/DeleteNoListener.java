/*
 * Closes the delete confirmation dialog without deleting anything; the stored parent reference is
 * not read here.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DeleteNoListener implements View.OnClickListener {
    private final Dialog dialog;
    final DeleteConfirmListener parent;

    DeleteNoListener(DeleteConfirmListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
