/*
 * Orders camera sizes by width alone. compare only casts its two arguments and delegates to
 * compareWidths, which holds the actual ordering.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Raw comparator over Camera.Size. Any other element type fails the cast with ClassCastException.
 */
@SuppressWarnings("deprecation")
public class FrameSizeWidthComparator implements Comparator {
    /**
     * Stored but never read by either comparison method.
     */
    final FrameCamera frameCamera;

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareWidths((Camera.Size) lhs, (Camera.Size) rhs);
    }

    public FrameSizeWidthComparator(FrameCamera frameCamera) {
        this.frameCamera = frameCamera;
    }

    /**
     * Orders by width ascending only. Sizes with equal widths compare as 0 whatever their heights.
     */
    public int compareWidths(Camera.Size lhs, Camera.Size rhs) {
        // Worked example: 640x480 against 1280x720 gives -1, 1280x720 against 640x480 gives 1, and
        // 640x480 against 640x360 gives 0.
        return lhs.width == rhs.width ? 0 : lhs.width > rhs.width ? 1 : -1;
    }
}
