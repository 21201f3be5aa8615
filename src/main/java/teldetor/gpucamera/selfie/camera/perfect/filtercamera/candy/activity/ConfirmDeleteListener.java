/*
 * Confirms the double-tap delete dialog: it calls removeOverlay on the editor's stickerView,
 * reached through the parent listener's activity, and then closes the dialog.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final DoubleTapDeleteListener parent;
    private final Dialog dialog;

    ConfirmDeleteListener(DoubleTapDeleteListener doubletapdeletelistener, Dialog dialog) {
        parent = doubletapdeletelistener;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        parent.activity.stickerView.removeOverlay();
        dialog.dismiss();
    }
}
