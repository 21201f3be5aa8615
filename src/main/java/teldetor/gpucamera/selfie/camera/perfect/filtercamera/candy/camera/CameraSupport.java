/*
 * Thin wrapper over the static android.hardware.Camera calls: it counts and opens cameras, checks
 * for a front or back camera, and turns the display rotation plus a camera's sensor orientation
 * into the rotation to apply to its preview. getCameraDisplayOrientation reads facing and
 * orientation through getCameraInfo, and no state is kept between calls.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Camera queries for the two camera screens, on top of android.hardware.Camera. Camera ids run
 * from 0 to getNumberOfCameras() - 1.
 */
public class CameraSupport {

    /**
     * The context is not kept; every method goes straight to the platform calls.
     */
    public CameraSupport(Context context) {
    }

    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Throws when the camera is in use or does not exist.
     */
    public Camera openCamera(int id) {
        return Camera.open(id);
    }

    public boolean hasFrontCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public boolean hasBackCamera() {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private boolean hasCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns on the first camera with that facing; with no cameras the loop never runs and
        // the result is false.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }

    /**
     * The clockwise rotation in degrees that turns the camera image upright on the activity's
     * current display rotation. The front camera is mirrored, so its result is counted the other
     * way round.
     */
    public int getCameraDisplayOrientation(Activity activity, int cameraId) {
        // ROTATION_0 matches no case and keeps 0.
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        CameraInfo info = new CameraInfo();
        getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front sensor at 270 on a display turned 90 gives (360 - (270 + 90) % 360)
            // % 360 = 0; the outer modulo maps 360 back to 0.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Example: a back sensor at 90 on a display turned 270 gives (90 - 270 + 360) % 360 = 180;
        // adding 360 keeps the left side non-negative.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Copies the facing and orientation of camera cameraId into info.
     */
    public void getCameraInfo(int cameraId, CameraInfo info) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        info.facing = cameraInfo.facing;
        info.orientation = cameraInfo.orientation;
    }
}
