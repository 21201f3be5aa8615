/*
 * Tests for FilterStore against a local StoreServer that serves the catalogue folder on a free
 * port. The catalogue lists Candy, Pastel, Vintage and Neon, with Neon tied to the app
 * com.example.neoncam, and ten promoted apps. setUp points AppConfig.storeUrl at the server and
 * resets FilterData.packageList. tearDown stops the server and restores the saved URL, because
 * these statics outlive a test. The store loads and downloads on background threads, so every
 * check after a tap waits through waitFor.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import store.StoreServer;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The filter store against the store stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * These are grid positions in catalogue order: Candy first and Neon fourth.
     */
    private static final int CANDY = 0, NEON = 3;
    /**
     * The URL is saved when the instance is created, before setUp replaces it, so tearDown can put
     * it back.
     */
    private final String storeUrl = AppConfig.storeUrl;
    private StoreServer server;
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle);
    private final File packs = new File(folder, AppConfig.filterFolderName);

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port. baseUrl reports the port that was chosen.
        server = new StoreServer(new File("stubs/store/catalogue"), 0);
        server.start();
        AppConfig.storeUrl = server.baseUrl();
        // The home screen's filter button makes Pictures/appTitle before the camera opens.
        folder.mkdirs();
        // The promoted apps of an earlier test would pass for this one's before its fetch ends.
        FilterData.packageList = new ArrayList<>();
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfig.storeUrl = storeUrl;
    }

    /** Runs the main looper until condition holds; the store's tasks work on background threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are at most 200 rounds of 25 ms, about 5 s of real time. The looper runs on each
        // round to deliver results posted from the background threads.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle and the assertion always run, so a timeout fails here instead of passing
        // silently.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the store and waits for its grid and its promoted apps. */
    private FilterStore openStore() throws InterruptedException {
        FilterStore store = Robolectric.buildActivity(FilterStore.class).setup().get();
        // gridView stays null until the store builds it. The four cells and the ten promoted apps
        // both come from the server.
        waitFor(() -> store.gridView != null && store.gridView.getChildCount() == 4 && FilterData.packageList.size() == 10);
        return store;
    }

    private static View cell(FilterStore store, int position) {
        return store.gridView.getChildAt(position);
    }

    private static String label(FilterStore store, int position) {
        return ((TextView) cell(store, position).findViewById(R.id.txt_is_free)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void install(String packageName) {
        // The shadow package manager then reports this package as installed to the store.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void freePackDownloadsThenAppliesAndNonFreeOffersItsApp() throws Exception {
        FilterStore store = openStore();
        String[] names = {"Candy", "Pastel", "Vintage", "Neon"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) cell(store, i).findViewById(R.id.txt_filtername)).getText().toString());
            // Only Neon is not free.
            assertEquals(i == NEON ? "Get Now" : "Free", label(store, i));
        }

        cell(store, CANDY).performClick();
        // Tapping a free pack shows a progress dialog while it downloads.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertTrue(new File(packs, "Candy.zip").isFile());
        // The label changes to "Apply" once the zip is saved.
        waitFor(() -> "Apply".equals(label(store, CANDY)));
        Dialog promo = ShadowDialog.getLatestDialog();
        // After a download, a promo offers the first promoted app not installed.
        assertEquals("Neon Cam", text(promo, R.id.txt_appname));
        promo.findViewById(R.id.btn_install).performClick();
        assertFalse(promo.isShowing());
        // Install opens the market page and closes the promo.
        assertEquals("market://details?id=com.example.neoncam", shadowOf(store).getNextStartedActivity().getDataString());

        cell(store, NEON).performClick();
        Dialog pro = ShadowDialog.getLatestDialog();
        assertEquals("Neon Filter", text(pro, R.id.txt_filtername));
        pro.findViewById(R.id.btn_install).performClick();
        assertEquals("market://details?id=com.example.neoncam", shadowOf(store).getNextStartedActivity().getDataString());
        // A locked pack offers its app and downloads nothing.
        assertFalse(new File(packs, "Neon.zip").exists());

        cell(store, CANDY).performClick();
        // Tapping a pack already downloaded closes the store.
        assertTrue(store.isFinishing());
    }

    @Test
    public void installedAppUnlocksItsPackAndThePromoSkipsInstalledApps() throws Exception {
        install("com.example.neoncam");
        install("com.example.beautycam");
        FilterStore store = openStore();
        // With its app installed, Neon downloads like a free pack.
        cell(store, NEON).performClick();
        waitFor(() -> "Apply".equals(label(store, NEON)));
        assertTrue(new File(packs, "Neon.zip").isFile());
        Dialog promo = ShadowDialog.getLatestDialog();
        // Both installed apps are passed over, so the promo offers the next one.
        assertEquals("Collage Maker", text(promo, R.id.txt_appname));
        promo.findViewById(R.id.img_close).performClick();
        assertFalse(promo.isShowing());
    }

    @Test
    public void anInterruptedDownloadLeavesNoPackAndAFailedFetchGivesNoStaleJson() throws Exception {
        HttpServer cut = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cut.createContext("/", exchange -> {
            // A length of 0 makes HttpServer send a chunked body. The handler writes 100 bytes and
            // then throws, so the connection drops in the middle of the body.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        cut.start();
        try {
            FilterStore store = openStore();
            // The Candy zip URL in the shared list is replaced after the catalogue has loaded, so
            // only this download reaches the failing server.
            FilterData.filterZipList.set(CANDY, "http://127.0.0.1:" + cut.getAddress().getPort() + "/Candy.zip");
            cell(store, CANDY).performClick();
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
            // The failed download leaves no Candy.zip behind.
            assertFalse(new File(packs, "Candy.zip").exists());
        } finally {
            cut.stop(0);
        }

        JsonParser parser = new JsonParser();
        // An existing path returns parsed JSON.
        assertNotNull(parser.fetchJson(server.baseUrl() + "GetFilterGrid.json"));
        // A missing path returns null, not the previous fetch's result.
        assertNull(parser.fetchJson(server.baseUrl() + "gone.json"));
    }
}
