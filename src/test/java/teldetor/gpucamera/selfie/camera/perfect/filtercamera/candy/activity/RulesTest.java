/*
 * Checks of three helpers the screens rely on. PreviewActivity.trimBorderColor crops a bitmap to
 * the box around every pixel not of the given colour. CameraSupport.getCameraDisplayOrientation
 * counts a front camera's orientation in the mirrored direction. FilterTools.createFilter gives
 * each FilterType its own class and gives blend types AppConfig.blendBitmap as their image.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraSupport;

/** The rules the screens rest on: border trimming, camera orientation, one filter class per effect. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void trimBorderColorKeepsExactlyTheContent() {
        // Content in rows 2..6 and columns 0..4 of a 10x10 picture, its last row holding only
        // column 0; the rest is colour 0.
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // Rows 2 to 5 are filled across columns 0 to 4. Every untouched pixel stays 0, as a new
        // ARGB_8888 bitmap starts zeroed.
        for (int y = 2; y <= 5; y++) {
            for (int x = 0; x <= 4; x++) {
                picture.setPixel(x, y, 0xFF00FF00);
            }
        }
        picture.setPixel(0, 6, 0xFFFF0000);
        // The box runs over columns 0 to 4 and rows 2 to 6, which gives 5 wide and 5 tall.
        Bitmap trimmed = PreviewActivity.trimBorderColor(picture, 0);
        assertEquals(5, trimmed.getWidth());
        assertEquals(5, trimmed.getHeight());
        // The lone pixel from row 6 lands at y = 6 - 2 = 4. That shows the top rows were cut and
        // that a row with a single content pixel still counts.
        assertEquals(0xFFFF0000, trimmed.getPixel(0, 4));
    }

    @Test
    public void previewOrientationCountsTheMirroredFrontCameraTheOtherWay() {
        // The camera list is cleared so only the two infos below are known.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // The activity is built but not created, because only a context is needed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        CameraSupport support = new CameraSupport(activity);
        assertEquals(90, support.getCameraDisplayOrientation(activity, 0));
        // Display rotation is 0. The back camera gives 90, and the front camera's 270, counted the
        // other way, gives 360 - 270 = 90.
        assertEquals(90, support.getCameraDisplayOrientation(activity, 1));
    }

    @Test
    public void everyEffectHasAFilterClassOfItsOwnAndTheBlendsTakeThePackImage() {
        Set<Class<?>> classes = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            // A null context is passed for every type. Each call's class goes into a set.
            classes.add(FilterTools.createFilter(null, type).getClass());
        }
        // The set's size equals the number of types only if no two types share a class.
        assertEquals(FilterType.values().length, classes.size());
        AppConfig.blendBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        GPUImageFilter blend = FilterTools.createFilter(null, FilterType.BLEND_NORMAL);
        // assertSame requires the very object from AppConfig, read at creation.
        assertSame(AppConfig.blendBitmap, ReflectionHelpers.getField(blend, "bitmap"));
    }
}
