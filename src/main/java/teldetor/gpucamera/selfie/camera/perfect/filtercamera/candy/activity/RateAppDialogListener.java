/*
 * Shows a yes/no alert before leaving for the store to rate the app. Yes is handled by
 * RateAppYesListener, and no by RateAppNoListener, which does nothing.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.AlertDialog;
import android.view.View;

class RateAppDialogListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    RateAppDialogListener(MainActivity activity){
        this.activity=activity;
    }
    
    @Override
    public void onClick(View v) {        
        new AlertDialog.Builder(activity)
        .setTitle("Rate App...")
        .setMessage("Are you sure you want to go on playstore?")
        .setPositiveButton(android.R.string.yes, new RateAppYesListener(this))
        .setNegativeButton(android.R.string.no, new RateAppNoListener(this))
        .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
