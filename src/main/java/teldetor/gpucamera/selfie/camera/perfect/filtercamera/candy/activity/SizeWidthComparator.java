/*
 * Sorts camera sizes by width only, in ascending order, so two sizes of equal width compare as
 * equal whatever their heights.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeWidthComparator implements Comparator {
    final CameraActivity activity;

    /**
     * Casts both arguments to Camera.Size, so any other type throws ClassCastException.
     */
    public int compare(Object lhs, Object rhs) {
        return compareWidth((Camera.Size) lhs, (Camera.Size) rhs);
    }

    public SizeWidthComparator(CameraActivity cameraactivity) {
        activity = cameraactivity;
    }

    public int compareWidth(Camera.Size lhs, Camera.Size rhs) {
        if (lhs.width == rhs.width) {
            return 0;
        } else if (lhs.width > rhs.width) {
            return 1;
        } else {
            return -1;
        }
    }
}
