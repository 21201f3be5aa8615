/*
 * Sends the user from a filter store dialog to the market page named by isFreeList at an index
 * fixed at construction. The dialog is dismissed first, then the link is built and started from
 * the store. A missing market handler is ignored.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The index is fixed when the listener is built and chooses the entry in FilterData.isFreeList.
 */
class ProInstallClickListener implements View.OnClickListener {
    final FilterStore store;
    private final Dialog dialog;
    private final int index;

    ProInstallClickListener(FilterStore store, Dialog dialog, int i) {
        this.store = store;
        this.dialog = dialog;
        this.index = i;
    }

    @Override
    public void onClick(View v) {
        // Because the dialog closes first, it is already gone if building the link then throws.
        this.dialog.dismiss();
        // The index must be valid for isFreeList; an error here is outside the try and is not
        // caught.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + FilterData.isFreeList.get(this.index)));
        try {
            // If no app can open the link, the exception is swallowed and the user sees nothing
            // more.
            this.store.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
