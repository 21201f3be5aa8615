/*
 * Plain holder copied from the platform camera info, so callers such as
 * getCameraDisplayOrientation need not build one.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera;

/**
 * The facing and sensor orientation of one camera, filled by CameraSupport.getCameraInfo.
 * facing uses the values of android.hardware.Camera.CameraInfo (0 back, 1 front).
 */
public class CameraInfo {
    public int facing;
    public int orientation;
}
