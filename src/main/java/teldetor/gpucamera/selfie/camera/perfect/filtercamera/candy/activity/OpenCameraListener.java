/*
 * Opens the FrameCamera screen once storage and camera permissions pass, first making sure the
 * app's folder under the public Pictures directory exists.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

class OpenCameraListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCameraListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Camera permission is checked only when storage permission already holds, because of
            // the && short-circuit. If either check fails, nothing else happens here.
            if (activity.ensureStoragePermission() && activity.ensureCameraPermission()) {
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString()
                        + File.separator
                        + AppConfig.appTitle;
                File folder = new File(path);
                if (!folder.exists()) {
                    // mkdir creates only the last folder level and its result is ignored, so the
                    // camera screen still opens if it fails.
                    folder.mkdir();
                }
                Intent intent = new Intent(activity, FrameCamera.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
            }
        } catch (Exception e) {
        }
    }
}
