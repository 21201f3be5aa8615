/*
 * Opens this app's store details page when the user confirms the rate prompt, but only if a
 * network is available.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class RateAppYesListener implements DialogInterface.OnClickListener {

    final RateAppDialogListener parent;

    RateAppYesListener(RateAppDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When offline, only a toast is shown and no intent is built.
        if (AppConfig.isNetworkAvailable(parent.activity.getApplicationContext())) { 
            try {          
                // The id comes from the running package name, so the page matches whatever package
                // this build is installed as. Any failure to start the activity is swallowed.
                String url = "market://details?id=" + parent.activity.getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));                        
                parent.activity.startActivity(i);
            } catch (Exception e2) {
            }} else {
                Toast.makeText(parent.activity.getApplicationContext(), "Please Check the Internet Connection First...!", Toast.LENGTH_SHORT).show();
            }
    }
}
