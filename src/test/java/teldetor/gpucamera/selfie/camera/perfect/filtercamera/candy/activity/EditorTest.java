/*
 * Robolectric tests, with native graphics so pixels are real, that drive EditorActivity through
 * its buttons, dialogs and touch events on a four-coloured photo. Each test opens the editor
 * through open(), which needs AppConfig.photoBitmap set first. The tests then check results by
 * reading the pixels and sizes of the shown bitmaps, AppConfig fields, OverlayList.items and the
 * dialogs Robolectric records. The known colour in each quarter lets a single pixel read show
 * where the photo was flipped, turned or cropped.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.overlay.OverlayList;

/** The photo editor, used as a new user does on a 400x300 photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Opaque pure colours; getPixel returns ARGB ints, so these compare directly.
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, YELLOW = 0xFFFFFF00;
    private Bitmap photo;
    private EditorActivity editor;

    @Before
    public void setUp() {
        // Four quarters: red top-left, green top-right, blue bottom-left, yellow bottom-right.
        photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                // The quarter edges fall at x 200 and y 150.
                photo.setPixel(x, y, y < 150 ? (x < 200 ? RED : GREEN) : (x < 200 ? BLUE : YELLOW));
            }
        }
        AppConfig.myNameLabel = "My Name";
    }

    /** Opens the editor the way the preview does. */
    private void open() {
        // Set before the build, so the editor finds the photo when it starts.
        AppConfig.photoBitmap = photo;
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Runs work the editor posted while starting, so its views are ready for the first click.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Running the looper after each click lets posted work finish before the next step checks
        // anything.
        idle();
    }

    /** Taps the first thumbnail of a list the editor fills in code. */
    private void clickFirstIn(int containerId) {
        ((ViewGroup) editor.findViewById(containerId)).getChildAt(0).findViewById(R.id.Imgviewforbtnas).performClick();
        idle();
    }

    private Bitmap shown(int id) {
        // Throws ClassCastException if the view shows anything but a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
    }

    private static void tap(View view, float x, float y, long at) {
        // The up follows the down by 10 ms at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean hasColour(Bitmap bitmap, int colour) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Exact ARGB match, so anti-aliased or blended pixels do not count.
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void effectsOrientationFrameCropAndAdjust() {
        open();
        click(R.id.Filterforphoto);
        click(R.id.Effphoto20);
        Bitmap sepia = new GPUImage(editor).getBitmapWithFilterApplied(photo, FilterTools.createFilter(editor, FilterType.SEPIA));
        // A new bitmap is shown; the source photo object is not the one displayed.
        assertNotSame(photo, shown(R.id.Imageviewforphotoedtiings));
        // Compared pixel for pixel against GPUImage's own sepia of the same photo.
        assertTrue(sepia.sameAs(shown(R.id.Imageviewforphotoedtiings)));
        editor.onBackPressed();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Heoiforbtns).getVisibility());
        // Back drops the effect and shows the very same photo object again.
        assertSame(photo, shown(R.id.Imageviewforphotoedtiings));

        click(R.id.Photorectverrt);
        click(R.id.Imfhoras);
        // After the horizontal flip, the red quarter has moved to the top right.
        assertEquals(RED, shown(R.id.Imageviewforphotoedtiings).getPixel(399, 0));
        click(R.id.Imffliper);
        // The vertical flip then takes it to the bottom right.
        assertEquals(RED, shown(R.id.Imageviewforphotoedtiings).getPixel(399, 299));
        // Left turns counter-clockwise, Right clockwise.
        click(R.id.Imaflt);
        assertEquals(GREEN, shown(R.id.Imageviewforphotoedtiings).getPixel(0, 0));
        click(R.id.Imagrgt);
        click(R.id.Imagrgt);
        assertEquals(BLUE, shown(R.id.Imageviewforphotoedtiings).getPixel(0, 0));
        // One left and two right turns leave one net quarter turn, so width and height are
        // swapped.
        assertEquals(300, shown(R.id.Imageviewforphotoedtiings).getWidth());
        assertEquals(400, shown(R.id.Imageviewforphotoedtiings).getHeight());
        click(R.id.Savecropph);
        Bitmap turned = AppConfig.photoBitmap;
        // Saving keeps the turned shape: 300 / 400 = 0.75.
        assertEquals(0.75, (double) turned.getWidth() / turned.getHeight(), 0.01);
        assertEquals(BLUE, turned.getPixel(2, 2));

        click(R.id.Photofrme);
        // Picks the first frame from the list the editor filled.
        clickFirstIn(R.id.Frmaslinasd);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Photofrmaeseteer).getVisibility());
        // The frame overlay is made at the photo's width.
        assertEquals(turned.getWidth(), shown(R.id.Photofrmaeseteer).getWidth());
        editor.onBackPressed();
        assertEquals(View.GONE, editor.findViewById(R.id.Photofrmaeseteer).getVisibility());

        click(R.id.Photocroperd);
        // Choosing 1:1 and saving must give a square as wide as the turned photo, so each side is
        // 300.
        click(R.id.Ph1_1);
        click(R.id.Savecropph);
        assertEquals(AppConfig.photoBitmap.getWidth(), AppConfig.photoBitmap.getHeight());
        assertEquals(turned.getWidth(), AppConfig.photoBitmap.getWidth());

        // Dragging the bar to its start takes all colour out.
        click(R.id.Photoadjset);
        View bar = editor.findViewById(R.id.Seekbarsectureions);
        // A tap at x 0 sets the bar to its start.
        tap(bar, 0, bar.getHeight() / 2f, SystemClock.uptimeMillis());
        int pixel = shown(R.id.Adjestforphtos).getPixel(0, 0);
        // Equal red, green and blue mean grey, so no colour is left in the corner.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void stickersFromEachSetAndDoubleTapDeletes() {
        open();
        click(R.id.Photosticker);
        int[] sets = {R.id.Emojistr, R.id.LoveStr, R.id.ComicStr, R.id.Snapstr};
        for (int i = 0; i < sets.length; i++) {
            // Each set adds one sticker, so the shared list grows by one on each pass.
            click(sets[i]);
            clickFirstIn(R.id.Touchsticekr);
            assertEquals(i + 1, OverlayList.items.size());
            // Back closes the set and returns to the row of sets.
            editor.onBackPressed();
            assertEquals(View.VISIBLE, editor.findViewById(R.id.Stikcerhorizonttlascrolls).getVisibility());
        }
        View layer = ((ViewGroup) editor.findViewById(R.id.Emojistickers)).getChildAt(0);
        // Index 3 is the Snap sticker, added last and so at the end of the list, where
        // StickerView's hit test starts; a tap at its centre finds it even where earlier stickers
        // overlap.
        Drawable snap = OverlayList.items.get(3);
        Rect top = snap.getBounds();
        long now = SystemClock.uptimeMillis();
        tap(layer, top.centerX(), top.centerY(), now);
        // A second tap at the same spot 100 ms later forms the double tap that asks to delete.
        tap(layer, top.centerX(), top.centerY(), now + 100);
        idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want delete?", ((TextView) ask.findViewById(R.id.Messgaes)).getText().toString());
        ask.findViewById(R.id.YEsbtn).performClick();
        assertEquals(3, OverlayList.items.size());
        // Only the tapped sticker goes; the other three stay.
        assertFalse(OverlayList.items.contains(snap));
        assertFalse(ask.isShowing());
    }

    @Test
    public void typedTextBecomesAStickerInTheChosenFontAndColour() {
        open();
        click(R.id.Fontinimages);
        Dialog text = ShadowDialog.getLatestDialog();
        TextView box = (TextView) text.findViewById(R.id.Editoropts);
        box.setText("Hello");
        // What is typed reads on the edit box: a contrast of at least 4.5 to 1.
        Bitmap back = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(back));
        // The pixel 20 px in from the right edge at mid-height is taken as the background.
        float typed = Color.luminance(box.getCurrentTextColor()), under = Color.luminance(back.getPixel(back.getWidth() - 20, back.getHeight() / 2));
        // Contrast ratio: the lighter luminance plus 0.05 over the darker luminance plus 0.05.
        assertTrue((Math.max(typed, under) + 0.05f) / (Math.min(typed, under) + 0.05f) >= 4.5f);
        AbsListView fonts = (AbsListView) text.findViewById(R.id.Linforstyle);
        // Chooses the third font; its position, child index and id are all 2.
        fonts.performItemClick(fonts.getChildAt(2), 2, 2);
        text.findViewById(R.id.Fontcolstyl).performClick();
        idle();
        AbsListView colours = (AbsListView) text.findViewById(R.id.Gridteraas);
        colours.performItemClick(colours.getChildAt(3), 3, 3);
        idle();
        TextView label = (TextView) text.findViewById(R.id.Textfilter);
        Paint font = new Paint(label.getPaint());
        font.setTypeface(Typeface.createFromAsset(editor.getAssets(), AppConfig.fontFileNames[2]));
        // Equal widths of the same text show that the label now uses the typeface from
        // fontFileNames[2].
        assertEquals(font.measureText("Hello"), label.getPaint().measureText("Hello"), 0.01f);
        text.findViewById(R.id.TExtedsave).performClick();
        assertEquals(1, OverlayList.items.size());
        // The sticker's bitmap must hold the exact fourth palette colour somewhere.
        assertTrue(hasColour(((BitmapDrawable) OverlayList.items.get(0)).getBitmap(), AppConfig.colorPalette[3]));

        // The dialog opens again on the last text; cleared text adds no sticker.
        click(R.id.Fontinimages);
        text = ShadowDialog.getLatestDialog();
        assertEquals("Hello", ((TextView) text.findViewById(R.id.Editoropts)).getText().toString());
        text.findViewById(R.id.Conttextas).performClick();
        text.findViewById(R.id.TExtedsave).performClick();
        assertEquals(1, OverlayList.items.size());
    }

    /**
     * A photo from the gallery (isFirstLaunch set) after a capture (which leaves its own turned
     * picture in transformedBitmap, isTransformed set): flips, back and save must work on this photo.
     */
    @Test
    public void galleryPhotoAfterACaptureFlipsBacksOutAndSavesToThePreview() {
        AppConfig.isFirstLaunch = true;
        AppConfig.isTransformed = true;
        // This 300x400 bitmap differs in shape from the 400x300 photo, so sizes read later show
        // which of the two the editor used.
        AppConfig.transformedBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        open();
        click(R.id.Photorectverrt);
        click(R.id.Imfhoras);
        assertEquals(400, shown(R.id.Imageviewforphotoedtiings).getWidth());
        // Width 400 and red at the top right prove the flip worked on the gallery photo.
        assertEquals(RED, shown(R.id.Imageviewforphotoedtiings).getPixel(399, 0));
        editor.onBackPressed();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.Heoiforbtns).getVisibility());
        // The first back leaves the orientation panel; this second one asks to leave without
        // saving.
        editor.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want go to back without saving?", ((TextView) exit.findViewById(R.id.Messgaes)).getText().toString());
        // Answering with DeLbtn leaves the editor running.
        exit.findViewById(R.id.DeLbtn).performClick();
        assertFalse(editor.isFinishing());

        click(R.id.Savecropph);
        // The saved file sits in the app's folder under Pictures, with the name in
        // AppConfig.photoPath.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle), AppConfig.photoPath);
        assertTrue(saved.getName().endsWith(".jpg") && saved.exists());
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // The preview is built from the intent the editor started, as the platform would do.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, next).setup().get();
        Bitmap previewed = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.Imgshe)).getDrawable()).getBitmap();
        assertEquals(AppConfig.photoBitmap.getWidth(), previewed.getWidth());
        int corner = previewed.getPixel(20, 20);
        // The loose bounds allow for JPEG loss; a red top-left corner means the saved photo is
        // unflipped, so backing out of the panel dropped the flip.
        assertTrue(Color.red(corner) > 200 && Color.blue(corner) < 60);

        // Reopened on the same photo; this time YEsbtn on the exit question finishes the editor.
        open();
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.YEsbtn).performClick();
        assertTrue(editor.isFinishing());
    }
}
