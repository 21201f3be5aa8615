package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DialogDismissListener(MainActivity homeactivity, Dialog dialog) {
        activity = homeactivity;
        this.dialog = dialog;
    }

    /**
     * Only closes the given dialog. The MainActivity reference is held but not used here.
     */
    public void onClick(View view) {
        dialog.dismiss();
    }
}
