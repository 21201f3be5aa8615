/*
 * Robolectric tests for FrameCamera, the pack camera, with the DeviceCamera shadow in place of the
 * hardware camera. setUp grants the camera permission, installs DeviceCamera and copies the Candy
 * and Pastel zips into the folder the activity scans, so every built activity starts with two
 * packs. The helpers read private state by reflection. blend reads currentFilter, image reads that
 * filter's second-input bitmap, and zipOf reads the zip path kept in a pack view's tag. Each test
 * taps views, fires the autofocus callback by hand, runs the main looper, and then checks the
 * saved files and the started activities.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The filter-pack camera: packs -> five items -> blend filters; capture; the store button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
public class FilterCameraTest {
    /**
     * Every path in this class is built from Robolectric's public Pictures directory.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    /**
     * This is the folder the camera lists for pack zips. It is computed when each test instance is
     * created, from AppConfig.appTitle and filterFolderName as they stand at that moment.
     */
    private final File packs = new File(new File(pictures, AppConfig.appTitle), AppConfig.filterFolderName);

    @Before
    public void setUp() throws IOException {
        // The permission is granted before any activity is built, so FrameCamera already holds it
        // in setup() and opens the camera without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // This must run before buildActivity, because the first test reads the live camera's
        // parameters straight after setup().
        DeviceCamera.install();
        // Files.copy does not create parent directories, so the folder has to exist first.
        packs.mkdirs();
        // The two-pack count asserted in the first test rests on these two copies.
        addPack("Candy");
        addPack("Pastel");
    }

    /** A pack as the store downloads it: the catalogue's zip in Pictures/appTitle/Filter. */
    private void addPack(String name) throws IOException {
        // The source path is relative to the working directory. REPLACE_EXISTING keeps a second
        // copy of the same name from throwing FileAlreadyExistsException.
        Files.copy(new File("stubs/store/catalogue/filters", name + ".zip").toPath(),
                new File(packs, name + ".zip").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private static GPUImageTwoInputFilter blend(FrameCamera camera) {
        // The cast throws ClassCastException if the current filter is not a two-input blend, for
        // example before any item has been tapped.
        return (GPUImageTwoInputFilter) ReflectionHelpers.getField(camera, "currentFilter");
    }

    private static Bitmap image(GPUImageTwoInputFilter filter) {
        // This reads the image the blend filter takes as its second input.
        return ReflectionHelpers.getField(filter, "bitmap");
    }

    /** Taps pack number index and item number item; returns the strip of items. */
    private static LinearLayout tapItem(FrameCamera camera, int pack, int item) {
        ((LinearLayout) camera.findViewById(R.id.lin_filters)).getChildAt(pack).performClick();
        // The item strip is looked up after the pack tap, so it holds that pack's items.
        LinearLayout items = (LinearLayout) camera.findViewById(R.id.lin_filters_Sub);
        items.getChildAt(item).performClick();
        return items;
    }

    private File zipOf(int pack, FrameCamera camera) {
        // toString throws NullPointerException if the pack view has no tag.
        return new File(((LinearLayout) camera.findViewById(R.id.lin_filters)).getChildAt(pack).getTag().toString());
    }

    /**
     * Only the size and two pixels are compared: the top-left and the bottom-right. Two 100x100
     * bitmaps with equal corners count as the same even if their middles differ.
     */
    private static boolean samePixels(Bitmap a, Bitmap b) {
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight()
                && a.getPixel(0, 0) == b.getPixel(0, 0) && a.getPixel(a.getWidth() - 1, a.getHeight() - 1) == b.getPixel(b.getWidth() - 1, b.getHeight() - 1);
    }

    @Test
    public void packItemsApplyBlendsAndCaptureOpensThePreview() {
        // setup() runs create, start, resume and visible, so the camera is open when get()
        // returns.
        FrameCamera camera = Robolectric.buildActivity(FrameCamera.class).setup().get();
        // The preview size is read from the camera's current parameters, as chosen from
        // DeviceCamera's sizes.
        assertEquals(720, camera.cameraManager.camera.getParameters().getPreviewSize().width);
        LinearLayout strip = (LinearLayout) camera.findViewById(R.id.lin_filters);
        // There is one pack view per zip copied in setUp.
        assertEquals(2, strip.getChildCount());
        for (int i = 0; i < 2; i++) {
            // Each pack view must show a decoded thumbnail. A drawable of another type fails the
            // cast instead.
            assertNotNull(((BitmapDrawable) ((ImageView) strip.getChildAt(i)).getDrawable()).getBitmap());
        }

        // Tapping pack 0 and then item 0 hides the pack strip and shows the item panel.
        LinearLayout items = tapItem(camera, 0, 0);
        assertEquals(5, items.getChildCount());
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.lin_filters_Sub123).getVisibility());
        GPUImageTwoInputFilter first = blend(camera);
        String zip = zipOf(0, camera).getPath();
        // Item n takes entry filter<n>.png from its pack's zip. Item 0 takes filter0.png, and item
        // 3 at the next step takes filter3.png.
        assertTrue(samePixels(FrameCamera.loadZipEntryBitmap(zip, "filter0.png"), image(first)));
        items.getChildAt(3).performClick();
        GPUImageTwoInputFilter next = blend(camera);
        // Different items install different blend filter classes, not the same filter with a new
        // image.
        assertNotEquals(first.getClass(), next.getClass());
        assertTrue(samePixels(FrameCamera.loadZipEntryBitmap(zip, "filter3.png"), image(next)));

        // Tap: focus, then the JPEG lands in Pictures/appTitle and the preview opens.
        camera.findViewById(R.id.Cpauterimages).performClick();
        // A capture waits for focus. Passing true as the focus result lets the picture go ahead.
        shadowOf(camera.cameraManager.camera).invokeAutoFocusCallback(true, camera.cameraManager.camera);
        // Idling runs the posted work that writes the JPEG and starts the preview.
        shadowOf(Looper.getMainLooper()).idle();
        // AppConfig.photoPath holds the saved photo's name relative to Pictures/appTitle.
        File photo = new File(new File(pictures, AppConfig.appTitle), AppConfig.photoPath);
        assertTrue(photo.isFile() && photo.getName().endsWith(".jpg"));
        // getNextStartedActivity removes the intent it returns, so the check after the volume key
        // sees only the second capture's start.
        assertEquals(PreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        // Volume-down captures the same way.
        camera.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // No idle follows, so the preview start must already be recorded when the callback
        // returns.
        shadowOf(camera.cameraManager.camera).invokeAutoFocusCallback(true, camera.cameraManager.camera);
        assertEquals(PreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timerAtTheSeekBarsThreeCountsDownFromFourAndCaptures() {
        FrameCamera camera = Robolectric.buildActivity(FrameCamera.class).setup().get();
        // The timer button arms a timer, which the test name ties to seek-bar position three.
        camera.findViewById(R.id.Timerimages).performClick();
        camera.countdownReady = false;
        // With the timer armed, this tap starts a countdown instead of shooting at once.
        camera.findViewById(R.id.Cpauterimages).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first posted step shows 4.
        assertEquals("4", camera.countText.getText().toString());
        // idleFor advances the looper's clock by 3200 ms, so the remaining countdown steps run
        // without real waiting before focus is triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        shadowOf(camera.cameraManager.camera).invokeAutoFocusCallback(true, camera.cameraManager.camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraWithOnlyWidescreenPictureSizesStillShoots() {
        // The static size list is set before the build, so the camera offers only these two 16:9
        // picture sizes.
        DeviceCamera.pictureSizes = "1280x720,1920x1080";
        FrameCamera camera = Robolectric.buildActivity(FrameCamera.class).setup().get();
        // The name is cleared so the check below needs a name written by this capture. With "",
        // the File points at the folder itself and isFile is false.
        AppConfig.photoPath = "";
        camera.findViewById(R.id.Cpauterimages).performClick();
        shadowOf(camera.cameraManager.camera).invokeAutoFocusCallback(true, camera.cameraManager.camera);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(new File(pictures, AppConfig.appTitle), AppConfig.photoPath).isFile());
    }

    @Test
    public void storeButtonOpensTheStoreOnlyWhenOnline() {
        FrameCamera camera = Robolectric.buildActivity(FrameCamera.class).setup().get();
        camera.findViewById(R.id.img_Store).performClick();
        // Robolectric starts with an active network, so the tap opens FilterStore.
        assertEquals(FilterStore.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) camera.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        camera.findViewById(R.id.img_Store).performClick();
        // Offline, no activity starts and a toast shows instead.
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPackAddedWhileStoppedShowsOnRestartAndItsItemsWork() throws IOException {
        ActivityController<FrameCamera> controller = Robolectric.buildActivity(FrameCamera.class).setup();
        // The activity is stopped so the new zip appears only through the restart, start and
        // resume path.
        controller.pause().stop();
        addPack("Vintage");
        FrameCamera camera = controller.restart().start().resume().get();
        LinearLayout strip = (LinearLayout) camera.findViewById(R.id.lin_filters);
        // There are three packs: Candy and Pastel from setUp, plus Vintage.
        assertEquals(3, strip.getChildCount());
        int vintage = 0;
        // The test does not fix the order of pack views, so it searches by zip name. If no Vintage
        // view exists, getChildAt returns null and the loop ends in a NullPointerException.
        while (!zipOf(vintage, camera).getName().equals("Vintage.zip")) {
            vintage++;
        }
        // Item 4 is the last of the five, indexed 0 to 4, and maps to filter4.png.
        LinearLayout items = tapItem(camera, vintage, 4);
        assertEquals(5, items.getChildCount());
        assertTrue(samePixels(FrameCamera.loadZipEntryBitmap(zipOf(vintage, camera).getPath(), "filter4.png"), image(blend(camera))));
    }
}
