/*
 * Click handler that takes the user from a permission dialog to this app's page in the system
 * settings. It builds an application-details Intent from the package name and starts it from the
 * stored activity.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Yes of the camera screens' permission dialog: opens this app's system settings page, where a
 * denied permission can be switched on, as MainActivity's dialog does. The dialog stays open.
 */
class DialogYesListener implements View.OnClickListener {
    /**
     * Supplies the package name and also launches the settings screen.
     */
    final Activity activity;
    private final Dialog dialog;

    DialogYesListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The "package:" URI selects this app's page for ACTION_APPLICATION_DETAILS_SETTINGS.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
    }
}
