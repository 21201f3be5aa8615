/*
 * Opens the system share chooser with a plain-text message that ends in this app's store page
 * address, built from the package name of the FilterStore activity.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener {
    final FilterStore store;

    ShareAppListener(FilterStore store) {
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        try {
            // The address changes with the package name, so no ID is written into the code.
            String ext = "https://play.google.com/store/apps/details?id=" + this.store.getPackageName();
            Intent i = new Intent("android.intent.action.SEND");
            i.setType("text/plain");
            i.putExtra("android.intent.extra.TEXT", "Awesome creative Selfie Camera App. That include Stylish Filter, Lots of stickers and Cool Font Text.\n\n" + ext);
            // Any exception from building or starting the chooser is ignored.
            this.store.startActivity(Intent.createChooser(i, "Share via"));
        } catch (Exception e) {
        }
    }
}
