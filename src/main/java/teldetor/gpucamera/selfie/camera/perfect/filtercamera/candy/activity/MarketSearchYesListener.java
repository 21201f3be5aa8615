/*
 * Handles the yes button of the more-apps alert by opening a store search for the publisher's apps
 * through a market: URI.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class MarketSearchYesListener implements DialogInterface.OnClickListener {
    MarketSearchYesListener(MoreAppDialogListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Checks connectivity first; when offline, only a short toast appears and no intent is
        // built.
        if (AppConfig.isNetworkAvailable(parent.activity.getApplicationContext())) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:" + "Example+Apps+Studio"));
            // If no app handles market: URIs, the ActivityNotFoundException is swallowed and the
            // click does nothing.
            try {
                parent.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else
            Toast.makeText(parent.activity.getApplicationContext(), "Please Check the Internet Connection First...!", Toast.LENGTH_SHORT).show();
    }

    final MoreAppDialogListener parent;
}
