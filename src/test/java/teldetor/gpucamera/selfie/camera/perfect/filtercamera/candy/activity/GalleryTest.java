/*
 * Tests for GalleryActivity, which lists the photos in Pictures/appTitle in a grid. The photos are
 * written with PreviewTest.savePhoto. The first test checks newest-first order, the date label,
 * the name-based filtering and that a tap opens PreviewActivity on the tapped file. The second
 * test checks the empty text when the folder cannot be listed, and that the listing is refreshed
 * on resume.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/** The gallery of saved photos. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void savedPhotosShowNewestFirstAndATapPreviewsThatPhoto() throws Exception {
        File older = PreviewTest.savePhoto("older.jpg", 40, 30);
        File newer = PreviewTest.savePhoto("newer.jpg", 40, 30);
        // The timestamps are set 600,000 ms (ten minutes) apart, so the order does not depend on
        // when the files were written.
        older.setLastModified(1_700_000_000_000L);
        newer.setLastModified(1_700_000_600_000L);
        // This file holds JPEG bytes under a .txt name. The count of 2 below shows that the
        // listing goes by name, not by content.
        PreviewTest.savePhoto("notes.txt", 4, 3);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.Mycerationgrid);
        assertEquals(2, grid.getAdapter().getCount());
        // Each grid item's title is the photo's absolute path.
        assertEquals(newer.getAbsolutePath(), ((StringPair) grid.getAdapter().getItem(0)).getTitle());
        View first = grid.getAdapter().getView(0, null, grid);
        // The label uses the default locale and time zone, the same ones the activity formats
        // with.
        assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(newer.lastModified())),
                ((TextView) first.findViewById(R.id.Crationimgae)).getText().toString());

        // Position 1 is the older photo because the list is newest first. The intent built below
        // must name that older file.
        grid.performItemClick(first, 1, 1);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview is built from the gallery's own intent, so photoFile shows which file the
        // gallery passed.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        assertEquals(older.getAbsolutePath(), preview.photoFile.getAbsolutePath());
    }

    @Test
    public void anEmptyOrUnlistableFolderShowsTheEmptyTextAndAPhotoSavedMeanwhileShowsOnReturn() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle);
        folder.getParentFile().mkdirs();
        // A plain file stands where the folder should be. File.listFiles returns null for a
        // non-directory, which the gallery must treat as empty.
        assertTrue(folder.createNewFile());
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        View empty = gallery.findViewById(R.id.Gridviewfortextview);
        GridView grid = (GridView) gallery.findViewById(R.id.Mycerationgrid);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        controller.pause();
        // The blocking file is deleted between pause and resume, and savePhoto then makes the real
        // folder with one photo in it.
        folder.delete();
        PreviewTest.savePhoto("new.jpg", 40, 30);
        // Only the resume re-reads the folder. The empty text and the grid swap visibility, and
        // the grid shows 1 item.
        controller.resume();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getCount());
    }
}
