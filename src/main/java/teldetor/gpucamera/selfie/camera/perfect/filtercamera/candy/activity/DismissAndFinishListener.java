/*
 * Closes the given dialog and then finishes MainActivity, so one click both dismisses the prompt
 * and leaves the screen.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissAndFinishListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
