/*
 * Robolectric shadow for android.hardware.Camera, used through @Config(shadows = ...). install
 * registers the cameras and resets the picture sizes, and getParameters adds the size lists on
 * each read. setParameters stores a copy, so tests see only what the activity wrote back.
 * takePicture answers synchronously on the calling thread.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

/**
 * Test-side device: Robolectric's shadow camera with a 4:3 picture size wider than 800, a 720x480
 * preview size and a shutter that hands the JPEG callback a real 1024x768 picture. As on a device,
 * getParameters hands out a copy: only setParameters changes the camera.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    /**
     * The real Camera behind this shadow; copies and the JPEG callback need it.
     */
    @RealObject
    private Camera camera;

    /** The picture sizes the camera lists. */
    static String pictureSizes;

    /** Registers a back camera (id 0) and a front camera (id 1). */
    static void install() {
        // Reset here because the field is static and an earlier test may have changed it.
        pictureSizes = "640x480,1024x768";
        // Cleared first so a second install does not leave cameras from an earlier test.
        ShadowCamera.clearCameraInfo();
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = copy(super.getParameters());
        // Set on each read, replacing the lists in the stored parameters, while chosen sizes and
        // modes come from what setParameters kept.
        parameters.set("picture-size-values", pictureSizes);
        parameters.set("preview-size-values", "640x480,720x480");
        return parameters;
    }

    @Implementation
    @Override
    protected void setParameters(Camera.Parameters parameters) {
        super.setParameters(copy(parameters));
    }

    private Camera.Parameters copy(Camera.Parameters parameters) {
        Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class,
                ReflectionHelpers.ClassParameter.from(Camera.class, camera));
        // flatten and unflatten round-trip every key through the string form, so the copy shares
        // no map with the source.
        copy.unflatten(parameters.flatten());
        return copy;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        Bitmap picture = Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 60, 90));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The shutter and raw callbacks are ignored; jpeg must be non-null.
        jpeg.onPictureTaken(bytes.toByteArray(), camera);
    }
}
