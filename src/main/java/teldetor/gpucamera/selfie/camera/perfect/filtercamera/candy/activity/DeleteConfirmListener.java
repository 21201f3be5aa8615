/*
 * Builds a full-screen confirmation dialog from layout acbcdeo1 on a transparent background and
 * animates its panel. It then wires the yes button to a listener that deletes the photo and the no
 * button to one that just dismisses.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Shows a full-screen delete confirmation and, while deleteAdDue is set, an interstitial.
 */
class DeleteConfirmListener implements View.OnClickListener {
    final PreviewActivity activity;

    DeleteConfirmListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.acbcdeo1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            // Touching outside cannot close the dialog, so the user must press one of the two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);

            Button yesButton = dialog.findViewById(R.id.YEsbtn);
            Button noButton = dialog.findViewById(R.id.DeLbtn);
            RelativeLayout main = dialog.findViewById(R.id.IMG_deleter);
            Animation animation;

            animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.animatiodowns);
            main.startAnimation(animation);

            // The yes listener receives this listener and reaches the activity through it.
            yesButton.setOnClickListener(new DeleteYesListener(this));

            noButton.setOnClickListener(new DeleteNoListener(this, dialog));

            dialog.show();

            // The flag is cleared before the ad is shown, so one interstitial appears each time
            // the activity sets it. If anything earlier throws, no dialog and no ad appear.
            if (activity.deleteAdDue) {
                activity.deleteAdDue = false;
                activity.showInterstitial();
            }
        } catch (Exception e) {
        }
    }
}
