/*
 * Tests for the permission flow on the home screen and both camera screens. From home, the camera
 * button asks for storage first, under request code 123, and then for the camera, under code 1. A
 * camera denial shows a dialog: one button opens this app's settings page, and the other finishes
 * the home screen or only closes the dialog on CameraActivity. answer plays the system's reply,
 * and a grant answered this way makes each camera screen open its camera.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** Storage, then camera, is asked before the camera opens; a denial offers the settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /** The system's answer: the request is over, then the activity hears the results (none if cut short). */
    static void answer(Activity activity, int code, String[] permissions, int... results) {
        // Activity's private pending-request flag is cleared first, so a request made from inside
        // the result handler is recorded as a new request. The camera request at the storage
        // answer depends on this.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        // Empty arrays model a request that was cut short.
        activity.onRequestPermissionsResult(code, permissions, results);
    }

    @Test
    public void cameraAsksStorageThenCameraAndADenialOffersSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        // Storage is not yet granted, so the camera button requests storage alone.
        home.findViewById(R.id.Img_cams).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted and answered with code 123, and the handler goes on to request the
        // camera.
        answer(home, 123, request.requestedPermissions, PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
        // An empty answer for code 1 comes before the real denial. The dialog checked below must
        // come from the denial.
        answer(home, 1, new String[0]);

        answer(home, 1, new String[]{Manifest.permission.CAMERA}, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Earlier intents are cleared so the next intent read is the one from the settings button.
        shadow.clearNextStartedActivities();
        dialog.findViewById(R.id.Yesbtn).performClick();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this app's package URI.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        // On the home screen, refusing finishes the activity.
        dialog.findViewById(R.id.NoBtn).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void cameraScreenDenialOffersSettings() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // CameraActivity asks for the camera itself during setup, because nothing is granted in
        // this test.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(camera).getLastRequestedPermission().requestedPermissions);
        answer(camera, 1, new String[]{Manifest.permission.CAMERA}, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(camera).clearNextStartedActivities();
        dialog.findViewById(R.id.Yesbtn).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(camera).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.NoBtn).performClick();
        // On the camera screen, refusing only dismisses the dialog. The test does not check for
        // finishing.
        assertTrue(!dialog.isShowing());
    }

    @Test
    @Config(shadows = DeviceCamera.class)
    public void aGrantOnEitherCameraScreenStartsItsCamera() {
        // The shadow camera is installed before either activity is built, so the camera each one
        // opens is a DeviceCamera.
        DeviceCamera.install();
        ActivityController<CameraActivity> effects = Robolectric.buildActivity(CameraActivity.class).setup();
        ActivityController<FrameCamera> packs = Robolectric.buildActivity(FrameCamera.class).setup();
        String[] camera = {Manifest.permission.CAMERA};
        // The empty answer comes first and leaves the later grant to be the one that starts the
        // camera.
        answer(effects.get(), 1, new String[0]);
        // The grant is recorded before the answer, so the handler finds the permission held.
        shadowOf(effects.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer(effects.get(), 1, camera, PackageManager.PERMISSION_GRANTED);
        answer(packs.get(), 1, camera, PackageManager.PERMISSION_GRANTED);
        // The camera open is posted, so the looper must run before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(effects.get().cameraController.camera);
        assertNotNull(packs.get().cameraManager.camera);
    }
}
