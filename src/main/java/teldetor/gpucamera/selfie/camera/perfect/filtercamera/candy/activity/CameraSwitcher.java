/*
 * Opens, configures and releases the Android camera for the FrameCamera screen, keeping the open
 * handle in the camera field that the start, switch and release paths share. switchCamera releases
 * the current device, advances frameCamera.cameraId cyclically and calls startCamera. startCamera
 * opens that id, sets flash for camera 0, applies a fixed preview size and continuous focus where
 * supported, then hands the camera to the filter renderer. Each stage sits in its own try block,
 * so a failure in one still lets the later stages run with whatever state exists. startCamera sets
 * switchEnabled to true only after a 500 ms pause at its end.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraInfo;

import java.util.List;

@SuppressWarnings("deprecation")
class CameraSwitcher {
    public void stopCamera() {
        releaseCamera();
    }

    /**
     * Handle set by startCamera and cleared by releaseCamera; it is null when no camera is held or
     * opening failed.
     */
    Camera camera;

    CameraSwitcher(FrameCamera frameCamera){
        this.frameCamera = frameCamera;
    }

    final FrameCamera frameCamera;

    /**
     * Any exception is swallowed, including an ArithmeticException when getNumberOfCameras returns
     * 0. In that case the camera stays released and cameraId is unchanged.
     */
    public void switchCamera(){
        try {
            releaseCamera();
            // This opens the next camera and releases it again before startCamera reopens it. If
            // opening returns null, there is nothing to release and startCamera still runs.
            Camera camera = openCamera((frameCamera.cameraId + 1) % frameCamera.cameraSupport.getNumberOfCameras());
            // Wraps to the first camera after the last: with 2 cameras, id 1 becomes (1 + 1) % 2 =
            // 0.
            frameCamera.cameraId = (frameCamera.cameraId + 1) % frameCamera.cameraSupport.getNumberOfCameras();
            if (camera != null) camera.release();
            // Runs on the calling thread, so the caller is blocked for startCamera's 500 ms pause.
            startCamera(frameCamera.cameraId);
        } catch (Exception e) {

        }
    }

    /**
     * Stages run in a fixed order: open and read parameters, choose flash, apply preview size and
     * focus, then attach to the renderer. A null camera or null parameters make later stages throw
     * into their own empty catch blocks, so those stages are skipped without notice.
     */
    @SuppressLint("InlinedApi")
    final void startCamera(int cameraId) {
            List<String> flashModes = null;
            Camera.Parameters cameraParams = null;
            try {
                camera = openCamera(cameraId);

                cameraParams = camera.getParameters();
            } catch (Exception e) {
            }
            try {
                // Only camera id 0 gets flash setup, and any other id shows the disabled flash
                // icon. Flash modes come from frameCamera.cameraManager.camera, and cameraParams
                // is replaced by that handle's parameters when it is non-null.
                if (frameCamera.cameraId == 0) {
                    if (frameCamera.hasFlash) {
                        if (frameCamera.cameraManager.camera != null) {
                            cameraParams = frameCamera.cameraManager.camera.getParameters();
                            flashModes = cameraParams.getSupportedFlashModes();
                        }
                        // Precedence is auto, then on, then off, each only when its flag is set
                        // and the mode is supported. If none matches, flash mode and icon stay as
                        // they were, and a null flashModes skips the whole block.
                        if (frameCamera.autoFlash && flashModes.contains("auto")) {
                            cameraParams.setFlashMode("auto");
                            frameCamera.flashButton.setImageResource(R.drawable.defuflash);
                        } else if (frameCamera.onFlash && flashModes.contains("on")) {
                            cameraParams.setFlashMode("on");
                            frameCamera.flashButton.setImageResource(R.drawable.onflsh);
                        } else if (frameCamera.offFlash && flashModes.contains("off")) {
                            frameCamera.flashButton.setImageResource(R.drawable.offlsh);
                            cameraParams.setFlashMode("off");
                        }
                    }
                } else {
                    frameCamera.flashButton.setImageResource(R.drawable.diaflash);
                }
            } catch (Exception e) {
            }
            try {
                // Every setting in this block is applied by the single setParameters call, so an
                // exception anywhere here means none of them take effect.
                cameraParams.setPreviewSize(720,480);

                List<String> focusModes = cameraParams.getSupportedFocusModes();
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                camera.setParameters(cameraParams);
            } catch (Exception e) {
            }
            try {
                // Rotation and mirroring use frameCamera.cameraId, not the cameraId parameter, so
                // the two must agree; switchCamera ensures this by updating the field before
                // calling. Front-facing cameras are mirrored horizontally.
                int rotation = frameCamera.cameraSupport.getCameraDisplayOrientation(frameCamera, frameCamera.cameraId);
                CameraInfo info = new CameraInfo();
                frameCamera.cameraSupport.getCameraInfo(frameCamera.cameraId, info);
                boolean flipHorizontal = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                frameCamera.filterRenderer.setUpCamera(camera, rotation, flipHorizontal, false);
            } catch (Exception e) {
            }
            try {
                // If the sleep is interrupted, the stack trace is printed and switchEnabled is not
                // set.
                Thread.sleep(500);
                frameCamera.switchEnabled = true;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

    }

    private Camera openCamera(int cameraId) {
        Camera camera = null;
        try {
            camera = frameCamera.cameraSupport.openCamera(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * The preview callback is cleared before release. When camera is already null, the exception
     * is swallowed, so repeated calls do no harm.
     */
    private void releaseCamera() {
        try {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        } catch (Exception e) {
        }
    }
}
