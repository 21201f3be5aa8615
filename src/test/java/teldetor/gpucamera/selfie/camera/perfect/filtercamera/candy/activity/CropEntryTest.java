/*
 * Robolectric tests for the crop entry screen: opening it must start a picker for images, a picked
 * file must lead to EditorActivity with AppConfig.photoBitmap set, and a cancel must just finish.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.crop.image.custom.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The crop entry picks a picture from the device and opens the editor on it. */
@RunWith(RobolectricTestRunner.class)
public class CropEntryTest {

    @Test
    public void aPickedPictureOpensTheEditorOnIt() throws Exception {
        File picture = PreviewTest.savePhoto("picked.jpg", 64, 48);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        // Building the activity is enough to fire the pick request; no click is needed.
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // Cleared so the next assertion sees only what the result starts, not the picker.
        shadowOf(crop).clearNextStartedActivities();
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(EditorActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // 64 is the width the file was written with, so the picture reaches the editor unscaled.
        assertEquals(64, AppConfig.photoBitmap.getWidth());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void cancelReturns() {
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        shadowOf(crop).clearNextStartedActivities();
        // A cancel brings no data intent, and nothing may be started.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertTrue(crop.isFinishing());
    }
}
