/*
 * Opens, configures and releases the hardware camera for CameraActivity, and reads and writes the
 * activity's shared state: cameraState (the current camera id), the flash flags, flashButton,
 * filterRenderer and switchEnabled. startCamera opens a camera and, for camera 0, picks a flash
 * mode from the flags. It then sets the preview size and focus mode, hands the camera to the
 * renderer with its orientation and flip, and sleeps half a second before enabling switching.
 * switchCamera releases the current camera and then starts the next id in a wrap-around cycle.
 * Each step swallows its own exceptions, so one failure does not stop the later steps.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.hardware.Camera;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraInfo;

import java.util.List;

class CameraController {
    Camera camera;
    final CameraActivity activity;

    CameraController(CameraActivity cameraactivity) {
        activity = cameraactivity;
    }

    public void release() {
        releaseCamera();
    }

    public void switchCamera() {
        try {
            releaseCamera();
            // The camera opened here is released again just below, and startCamera reopens the
            // same id and keeps it. With 2 cameras and cameraState 1, (1 + 1) % 2 = 0 wraps back
            // to camera 0. With no cameras, % 0 throws and the catch ends the switch silently.
            Camera nextCamera = openCamera((1 + activity.cameraState) % activity.cameraSupport.getNumberOfCameras());
            activity.cameraState = (1 + activity.cameraState) % activity.cameraSupport.getNumberOfCameras();
            if (nextCamera != null) nextCamera.release();
            startCamera(activity.cameraState);
        } catch (Exception exception) {
        }
    }

    @SuppressLint({"InlinedApi"})
    final void startCamera(int i) {
        // If opening fails, parameters stays null; each later step then throws on it and only that
        // step is skipped.
        Camera.Parameters parameters = null;
        List<String> list = null;
        try {
            camera = openCamera(i);
            parameters = camera.getParameters();
        } catch (Exception exception) {
        }
        try {
            // Flash is set only for camera id 0. Any other id just shows the disabled flash icon.
            if (activity.cameraState == 0) {
                if (activity.hasFlash) {
                    if (activity.cameraController.camera != null) {
                        // Reads parameters again through the activity's cameraController field,
                        // replacing those read above. If that camera is null, list stays null and
                        // the contains check below throws into the catch.
                        parameters = activity.cameraController.camera.getParameters();
                        list = parameters.getSupportedFlashModes();
                    }
                    // Auto is tried first, then on, then off. A flag counts only if the device
                    // lists that mode, and if none match, the flash mode and icon are left as they
                    // were.
                    if (activity.autoFlash && list.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        activity.flashButton.setImageResource(R.drawable.defuflash);
                    } else if (activity.onFlash && list.contains(Camera.Parameters.FLASH_MODE_ON)) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        activity.flashButton.setImageResource(R.drawable.onflsh);
                    } else if (activity.offFlash && list.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                        activity.flashButton.setImageResource(R.drawable.offlsh);
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    }
                }

            } else {
                activity.flashButton.setImageResource(R.drawable.diaflash);
            }
        } catch (Exception exception1) {

        }
        try {
            // The preview size is fixed at 720 by 480. If setParameters below rejects these
            // values, none of them are applied, including the focus mode.
            parameters.setPreviewSize(720, 480);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        } catch (Exception exception2) {

        }
        try {
            // j is the display rotation for the current camera, and it is passed straight to the
            // renderer.
            int j = activity.cameraSupport.getCameraDisplayOrientation(activity, activity.cameraState);
            CameraInfo camerainfo = new CameraInfo();
            activity.cameraSupport.getCameraInfo(activity.cameraState, camerainfo);
            boolean flipHorizontal;
            // Only a facing value of 1 turns on the horizontal flip. The last setUpCamera argument
            // is always false.
            if (1 == camerainfo.facing) {
                flipHorizontal = true;
            } else {
                flipHorizontal = false;
            }
            activity.filterRenderer.setUpCamera(camera, j, flipHorizontal, false);
        } catch (Exception exception3) {
        }
        try {
            // Blocks the calling thread for 500 ms before switchEnabled is set. If the sleep is
            // interrupted, switchEnabled is left unchanged.
            Thread.sleep(500L);
            activity.switchEnabled = true;
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera openCamera(int id) {
        // Returns null instead of throwing when cameraSupport cannot open the id, so callers must
        // check for null.
        Camera c = null;
        try {
            /**
             * Attempt to get a Camera instance
             * */
            c = activity.cameraSupport.openCamera(id);
        } catch (Exception e) {
            /**
             * Camera is not available (in use or does not exist)
             * */
            e.printStackTrace();
        }
        return c;
    }

    private void releaseCamera() {
        try {
            // If camera is already null, the exception is swallowed, so releasing twice does
            // nothing.
            camera.setPreviewCallback(null);
            camera.release();
            // Cleared only after release succeeds. If release throws, the field keeps the old
            // reference.
            camera = null;
        } catch (Exception exception) {
        }
    }

}
