/*
 * Tests for PreviewActivity, which shows the photo named by AppConfig.photoPath inside
 * Pictures/appTitle. NATIVE graphics mode makes the JPEG encoding and decoding real, so the sizes
 * checked after a rotation are true bitmap sizes. setUp writes a 400x300 photo and points
 * AppConfig at it before each build. The tests cover rotate, share, edit, camera and delete, and a
 * missing file that closes the screen.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The preview of a saved photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {
    private File photo;

    /** Saves a width x height JPEG in Pictures/appTitle/ under the given name. */
    static File savePhoto(String name, int width, int height) throws Exception {
        // GalleryTest shares this helper. The name's extension is not checked, and JPEG bytes are
        // written whatever the name.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle);
        // mkdirs does nothing when the folder already exists, so repeated saves in one test are
        // fine.
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bitmap is one flat colour, so the encoded JPEG is uniform.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument is 90. The decoded size keeps the width and height passed in.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Before
    public void setUp() throws Exception {
        // 400x300 is landscape, so one rotation shows up as swapped width and height.
        photo = savePhoto("1000.jpg", 400, 300);
        AppConfig.isFirstLaunch = false;
        // Only the bare name is stored. The activity resolves it inside Pictures/appTitle.
        AppConfig.photoPath = photo.getName();
    }

    private static Bitmap shown(PreviewActivity preview) {
        // This reads the bitmap currently set on the preview's image view.
        return ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.Imgshe)).getDrawable()).getBitmap();
    }

    @Test
    public void rotateShareEditCameraAndDelete() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(400, shown(preview).getWidth());
        preview.findViewById(R.id.Imgroundround).performClick();
        // Each tap turns the picture a quarter turn. 400x300 becomes 300x400.
        assertEquals(300, shown(preview).getWidth());
        assertEquals(400, shown(preview).getHeight());
        preview.findViewById(R.id.Imgroundround).performClick();
        // A second tap makes a half turn in all, which restores the 400 width.
        assertEquals(400, shown(preview).getWidth());

        preview.findViewById(R.id.Shreopt).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));

        // A third tap leaves the picture portrait, 300x400, before the edit.
        preview.findViewById(R.id.Imgroundround).performClick();
        preview.findViewById(R.id.Ediotrphoto).performClick();
        assertEquals(EditorActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // The editor receives the rotated bitmap through AppConfig.photoBitmap: taller than wide,
        // not the file's 400x300.
        assertTrue(AppConfig.photoBitmap.getHeight() > AppConfig.photoBitmap.getWidth());

        preview.findViewById(R.id.Camsher).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // A fresh preview is built because the one above has already started other screens.
        preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.Removephoto).performClick();
        // Delete removes the file on disk and returns to MainActivity.
        assertFalse(photo.exists());
        assertEquals(MainActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingPhotoClosesThePreview() {
        // Nothing with this name is written, so the preview has nothing to load.
        AppConfig.photoPath = "gone.jpg";
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertTrue(preview.isFinishing());
    }
}
