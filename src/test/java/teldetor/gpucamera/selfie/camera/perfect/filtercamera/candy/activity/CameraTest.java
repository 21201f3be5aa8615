/*
 * Robolectric tests that drive CameraActivity through its views and keys, with DeviceCamera as the
 * shadow of android.hardware.Camera. Each test opens a fresh activity, then plays the parts the
 * platform would: it invokes the autofocus callback by hand and runs the main looper so posted
 * work finishes. Finally it checks the saved files, the next started activity or the camera
 * parameters.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The effects camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
public class CameraTest {
    private CameraActivity camera;

    @Before
    public void setUp() {
        // Permission and cameras are set up before the activity is built, since setup() runs its
        // create and resume steps at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DeviceCamera.install();
        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    private Object currentFilter() {
        // Reads the field by name, so renaming it breaks this helper only at run time.
        return ReflectionHelpers.getField(camera, "currentFilter");
    }

    private File[] savedPhotos() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle);
        File[] photos = folder.listFiles();
        // listFiles gives null when the folder does not exist, which counts here as no photos.
        return photos == null ? new File[0] : photos;
    }

    @Test
    public void captureWritesAJpegAndOpensThePreview() {
        // DeviceCamera lists 640x480 and 720x480 previews, so 720 shows the activity chose the
        // wider one.
        assertEquals(720, camera.cameraController.camera.getParameters().getPreviewSize().width);
        camera.findViewById(R.id.Cpauterimages).performClick();
        // The shadow never calls back on its own; this plays a successful autofocus, and the
        // capture that follows is what writes the file checked below.
        shadowOf(camera.cameraController.camera).invokeAutoFocusCallback(true, camera.cameraController.camera);
        shadowOf(Looper.getMainLooper()).idle();
        File[] photos = savedPhotos();
        assertEquals(1, photos.length);
        assertEquals(AppConfig.photoPath, photos[0].getName());
        assertTrue(photos[0].getName().endsWith(".jpg"));
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());

        // Volume-down captures the same way.
        camera.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        shadowOf(camera.cameraController.camera).invokeAutoFocusCallback(true, camera.cameraController.camera);
        assertEquals(PreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraWithOnlyWidescreenPictureSizesStillShoots() {
        // The activity is already open, but getParameters reads this field on each call, so the
        // new list still applies to this capture.
        DeviceCamera.pictureSizes = "1280x720,1920x1080";
        camera.findViewById(R.id.Cpauterimages).performClick();
        shadowOf(camera.cameraController.camera).invokeAutoFocusCallback(true, camera.cameraController.camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, savedPhotos().length);
    }

    @Test
    public void effectButtonsSetTheirFilters() {
        camera.findViewById(R.id.Effphoto2).performClick();
        Object first = currentFilter();
        camera.findViewById(R.id.Effphoto3).performClick();
        Object second = currentFilter();
        // Compares classes, so two buttons that built separate instances of one filter type would
        // fail.
        assertNotEquals(first.getClass(), second.getClass());
    }

    @Test
    public void timerAtTheSeekBarsThreeCountsDownFromFourAndCaptures() {
        camera.findViewById(R.id.Timerimages).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.Realtivefortimeermain).getVisibility());
        assertEquals(3, ((SeekBar) camera.findViewById(R.id.Timerforseekbar)).getProgress());
        TextView countdown = (TextView) camera.findViewById(R.id.Counttime);
        assertEquals("3", countdown.getText().toString());
        assertEquals(View.VISIBLE, countdown.getVisibility());
        camera.countdownActive = false;

        // Delay 3: the countdown shows 4 first and shoots 3.2 s later.
        camera.findViewById(R.id.Cpauterimages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", countdown.getText().toString());
        // Moves the looper clock on 3.2 s so the delayed countdown steps run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        shadowOf(camera.cameraController.camera).invokeAutoFocusCallback(true, camera.cameraController.camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, savedPhotos().length);
        assertEquals(PreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashTapsCycleAutoOffOn() {
        // Fields are set by hand so every run starts the cycle from the same state.
        camera.hasFlash = true;
        camera.cameraState = 0;
        ImageButton flash = (ImageButton) camera.findViewById(R.id.Falshlightimages);
        int[] icons = {R.drawable.offlsh, R.drawable.onflsh, R.drawable.defuflash};
        String[] modes = {"off", "on", "auto"};
        for (int i = 0; i < icons.length; i++) {
            flash.performClick();
            assertEquals(icons[i], shadowOf(flash.getDrawable()).getCreatedFromResId());
            // Because DeviceCamera hands out copies, this mode only changes when the activity
            // called setParameters.
            assertEquals(modes[i], camera.cameraController.camera.getParameters().getFlashMode());
        }
    }
}
