/*
 * Tests for MainActivity, the home screen. setUp grants the storage and camera permissions, so the
 * camera button starts its screen directly instead of asking first. clickAndNext builds a fresh
 * home for every click, so each returned intent comes from that click alone. The back key depends
 * on connectivity. Online, it starts ExitActivity and finishes the home screen. Offline, it shows
 * a confirmation dialog.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.crop.image.custom.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The home screen's actions and its back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without these grants, Img_cams requests a permission and starts no activity, as
        // PermissionTest shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private Intent clickAndNext(int id) {
        // A new activity is built per call, so the queue of started activities holds only this
        // click's intent.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachActionOpensItsScreen() {
        assertEquals(CameraActivity.class.getName(), clickAndNext(R.id.Img_cams).getComponent().getClassName());
        assertEquals(GalleryActivity.class.getName(), clickAndNext(R.id.Img_gals).getComponent().getClassName());
        assertEquals(CropImageActivity.class.getName(), clickAndNext(R.id.Img_cra).getComponent().getClassName());
        assertEquals(FrameCamera.class.getName(), clickAndNext(R.id.Img_filters).getComponent().getClassName());
        // This button opens a store search URI.
        assertTrue(clickAndNext(R.id.Img_moras).getDataString().contains("store/search?q="));
        // The rate link ends with this app's own package name.
        assertTrue(clickAndNext(R.id.Img_rats).getDataString().endsWith("details?id=" + app.getPackageName()));
        Intent chooser = clickAndNext(R.id.Img_Shas);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, whose text carries the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
    }

    @Test
    public void backOnlineOpensExitScreenWhoseButtonsCloseIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric starts online, so this takes the exit-screen path.
        home.onBackPressed();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The same intent is reused to build a second ExitActivity, because the first one is
        // finishing after Close.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
        exit.findViewById(R.id.Close).performClick();
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
        exit.findViewById(R.id.back).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backOfflineAsksBeforeClosing() {
        // The network is cleared before the build, so the home screen sees itself as offline when
        // back is pressed.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onBackPressed();
        // This is the dialog the back press just showed.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to exit ?", ((TextView) dialog.findViewById(R.id.Messgaes)).getText().toString());
        // Confirming finishes the home screen.
        dialog.findViewById(R.id.YEsbtn).performClick();
        assertTrue(home.isFinishing());
    }
}
