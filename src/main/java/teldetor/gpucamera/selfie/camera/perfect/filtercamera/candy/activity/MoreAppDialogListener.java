/*
 * Shows a yes/no alert before leaving for the store. Yes runs MarketSearchYesListener, and no runs
 * a handler that does nothing, so the alert simply closes.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.AlertDialog;
import android.view.View;

class MoreAppDialogListener implements View.OnClickListener {
    final MainActivity activity;

    MoreAppDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("More App...")
                .setMessage("Are you sure you want to go on playstore?")
                .setPositiveButton(android.R.string.yes, new MarketSearchYesListener(this))
                .setNegativeButton(android.R.string.no, new NoOpClickListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
