/*
 * Deletes the previewed photo file when it exists, notifies the media scanner, then closes the
 * preview activity with the slide transition.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

class DeleteYesListener implements View.OnClickListener {
    final DeleteConfirmListener parent;

    DeleteYesListener(DeleteConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (parent.activity.photoFile.exists()) {
            parent.activity.photoFile.delete();
            // The scan request names picturesDir/appTitle/photoPath rather than photoFile and is
            // sent only when the file existed. The delete result is ignored.
            parent.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(parent.activity.picturesDir,
                    AppConfig.appTitle + "/" + AppConfig.photoPath))));
        }
        // The activity closes even when the file was already gone.
        parent.activity.finish();
        parent.activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
    }
}
