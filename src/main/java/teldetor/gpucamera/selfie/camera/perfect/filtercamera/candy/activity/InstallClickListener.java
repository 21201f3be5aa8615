/*
 * Handles the install button of a promoted-app dialog in the filter store: it closes the dialog,
 * builds a market link from the package at the store's current adIndex, and starts it from the
 * store activity.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class InstallClickListener implements View.OnClickListener {
    final FilterStore store;
    private final Dialog dialog;

    InstallClickListener(FilterStore store, Dialog dialog) {
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, so it is gone even when no app can open market links.
        this.dialog.dismiss();
        // adIndex must be a valid index into packageList; this lookup is outside the try and is not
        // caught.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + FilterData.packageList.get(this.store.adIndex)));
        try {
            // The failure is silent: apart from the dialog closing, the user sees nothing when no
            // app opens the link.
            this.store.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
