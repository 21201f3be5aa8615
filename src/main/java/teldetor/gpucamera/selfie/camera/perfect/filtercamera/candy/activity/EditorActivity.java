/*
 * Photo editor built around one shared bitmap, AppConfig.photoBitmap. Each menu previews that
 * bitmap in its own view, and the second button either commits the preview back into it or saves
 * it. onCreate wires every button to onClick and fills filterList. onClick switches menus by
 * changing which rows and views are visible and by relabelling the two title buttons. Committing
 * captures captureLayout, trims its transparent border and replaces photoBitmap, and each press
 * also steps the ad schedule. onBackPressed uses the static flags isFirstLaunch and isSubMenuOpen
 * to step back one level per press.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.crop.image.custom.CropImageView;
import com.crop.image.custom.CropMode;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterAdjuster;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterList;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.sticker.StickerView;

import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Photo editing screen that works on the shared AppConfig.photoBitmap. The texts of firstButton
 * and secondButton also act as its state: onClick reads them to decide whether the second button
 * saves the photo, applies a crop, or applies some other edit.
 */
public class EditorActivity extends Activity implements View.OnClickListener {

	/**
	 * Renders filters off screen. Each effect button gets a new filtered copy of photoBitmap from
	 * it, and the save path also uses it to write the finished photo to the gallery.
	 */
	private GPUImage filterEngine;
	/**
	 * Assigned only by the Effphoto33 and Effphoto34 cases, each time they run.
	 */
	private FilterAdjuster filterAdjuster;
	/**
	 * Rows of menu controls. buttonScroll is the top-level row that apply and Back restore. The
	 * others are shown one at a time by the menu that owns them.
	 */
	private HorizontalScrollView filterScroll, buttonScroll, frameScroll,
			cropScroll, stickerScroll, lineScroll;
	/**
	 * firstButton shows the current menu's title and secondButton its action. Together their texts
	 * are the menu state that onClick and onBackPressed read back.
	 */
	private Button firstButton, secondButton;
	/**
	 * captureLayout is the area rendered into photoBitmap on apply or save. stickerLayout holds
	 * the single StickerView added in onCreate.
	 */
	private RelativeLayout captureLayout, stickerLayout;
	private LinearLayout ratioLayout, adjustLayout;
	/**
	 * Shows photoBitmap or the current filter, rotation or flip preview. The adjust and crop menus
	 * hide it and use their own views instead.
	 */
	private ImageView photoView;
	/**
	 * Saturation preview. It is visible only while the adjust menu is open, and apply and Back
	 * hide it again.
	 */
	ImageView adjustPhotoView;
	/**
	 * The field is static and is reassigned in every onCreate, so it refers to the view of the
	 * most recently created instance.
	 */
	static ImageView frameOverlay;
	/**
	 * Crop editor. Only its getCroppedBitmap result reaches photoBitmap, when the crop menu is
	 * applied.
	 */
	private         CropImageView cropView;
	SeekBar adjustSeekBar;
	/**
	 * One animation object, shared by both title buttons and restarted on each menu change.
	 */
	Animation slideAnimation;
	LinearLayout frameContainer, stickerContainer;
	/**
	 * imageWidth and imageHeight hold photoBitmap's size and are set in onCreate and after a crop.
	 * displayWidth and displayHeight are that size as it looks after the current rotation.
	 */
	int imageWidth, imageHeight, displayWidth, displayHeight;
	/**
	 * rotationStep stays within 0 to 3. adCounter only grows, once per press of the save/apply
	 * button.
	 */
	private int rotationStep = 0, adCounter = 0;
	/**
	 * Recomputed by advanceAdCounter just before it is read, so its starting value is never used
	 * to decide on an ad.
	 */
	private Boolean adDue = true;
	/**
	 * Both rotate buttons overwrite this for every rotationStep from 0 to 3 before using it, so
	 * the starting 90 never drives a rotation.
	 */
	private float rotationAngle = 90;
	/**
	 * Built once in onCreate. The effect cases index its filters list by position.
	 */
	FilterList filterList;
	/**
	 * Created in onCreate with a listener for the closed ad. A request is started there and again
	 * whenever a press that is due for an ad finds none loaded.
	 */
	private InterstitialAd interstitialAd;



	/**
	 * Views of the text dialog. showTextEditorDialog reassigns them from each new dialog, so they
	 * always refer to the most recent one.
	 */
	RelativeLayout textLayout;
	 ImageView textBackgroundColorView;
	 ImageView applyTextButton;
	 EditText textEditor;
	 Button blurStyleButton;
	 TextView clearTextButton;
	 TextView textPreview;
	 Button shaderFontButton;
	 Random random;
	 StickerView stickerView;
	 GestureDetector gestureDetector;
	 /**
	  * selectionStart, selectionEnd and categoryIndex are reset to 0, -1 and 0 each time the text
	  * dialog opens.
	  */
	 int selectionStart;
	int selectionEnd;
	int lastTextIndex;
	 int categoryIndex;
	 InputMethodManager inputMethodManager;
	 Button styleCanvasButton;
	 Button fontStyleShadowButton;
	 Button fontColorButton;
	 Button fontStyleButton;
	 GridView textureGrid;
	 ResourceImageAdapter resourceAdapter;
	 ListView fontList;
	 LinearLayout shaderButtonsContainer;
	 GridView colorGrid;
	private TextView randomLabel, oneByOneLabel;
	/**
	 * False in the 512-max seek-bar mode chosen by Randomas and the adjust menu. True in the
	 * 225-max mode chosen by Textonebyone.
	 */
	Boolean randomMode = false;
	int defaultProgress = 9;
	int extraCounter = 0;
	int defaultColor = Color.YELLOW;

	 Bitmap pendingBitmap;
	
	public static String StringTag="l"; 
	int pendingIndex;
	int textColor, colorMode, selectedColorIndex, fontIndex, saturation, shaderEnabled;

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The findViewById calls below search this layout, so they have to come after it.
		setContentView(R.layout.acbcdeb1);

			// Any existing children of the sticker container are cleared, so exactly one
			// StickerView sits in it.
			stickerLayout = findViewById(R.id.Emojistickers);
			// Built in code with a null attribute set rather than inflated from the layout.
			stickerView = new StickerView(this, null);
			stickerLayout.removeAllViews();
			stickerLayout.addView(stickerView);
			// The touch listener and the double-tap listener are both given this activity rather
			// than the sticker view.
			stickerView.setOnTouchListener(new EditTouchListener(
					EditorActivity.this));
			gestureDetector = new GestureDetector(new DoubleTapDeleteListener(this));

		// Loaded once here and reused for every title-button animation on this screen.
		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animatiodowns);

		// The first ad request is made while the screen opens, so an ad may already be loaded by
		// the first save.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new EditorAdClosedListener(this));
		loadInterstitialAd();

		filterScroll = findViewById(R.id.Horizontalfrmas);
		frameScroll = findViewById(R.id.Frmahorizontal);
		stickerScroll = findViewById(R.id.Stikcerhorizonttlascrolls);
		lineScroll = findViewById(R.id.Linhooris);
		cropScroll = findViewById(R.id.Rectverthorizontals);
		buttonScroll = findViewById(R.id.Heoiforbtns);
		firstButton = findViewById(R.id.Phcoropas);
		secondButton = findViewById(R.id.Savecropph);
		captureLayout = findViewById(R.id.Ralseconds);
		ratioLayout = findViewById(R.id.Linlaster);
		adjustLayout = findViewById(R.id.Adphotos);
		cropView = findViewById(R.id.IMGcropas);

		// Menu, effect, ratio, rotation, mode and sticker-category buttons all go to onClick,
		// which tells them apart by view id.
		findViewById(R.id.Savecropph).setOnClickListener(this);
		findViewById(R.id.Filterforphoto).setOnClickListener(this);
		findViewById(R.id.Photofrme).setOnClickListener(this);
		findViewById(R.id.Photosticker).setOnClickListener(this);
		findViewById(R.id.Photorectverrt).setOnClickListener(this);
		findViewById(R.id.Photocroperd).setOnClickListener(this);
		findViewById(R.id.Photoadjset).setOnClickListener(this);
		findViewById(R.id.Fontinimages).setOnClickListener(this);

		findViewById(R.id.Imaflt).setOnClickListener(this);
		findViewById(R.id.Imagrgt).setOnClickListener(this);
		findViewById(R.id.Imffliper).setOnClickListener(this);
		findViewById(R.id.Imfhoras).setOnClickListener(this);
		findViewById(R.id.Randomas).setOnClickListener(this);
		findViewById(R.id.Textonebyone).setOnClickListener(this);

		// Randomas and Textonebyone are click targets and also labels. Their backgrounds show
		// which seek-bar mode is selected.
		randomLabel = findViewById(R.id.Randomas);
		oneByOneLabel = findViewById(R.id.Textonebyone);
		findViewById(R.id.Savecropph).setOnClickListener(this);
		findViewById(R.id.Imgorgl).setOnClickListener(this);
		findViewById(R.id.Ph1_1).setOnClickListener(this);
		findViewById(R.id.Photo).setOnClickListener(this);
		findViewById(R.id.Photo4_3).setOnClickListener(this);
		findViewById(R.id.Photo9_1).setOnClickListener(this);
		findViewById(R.id.Photo1_9).setOnClickListener(this);
		findViewById(R.id.ImgDfult).setOnClickListener(this);
		findViewById(R.id.Photo7_5).setOnClickListener(this);

		findViewById(R.id.Rpht).setOnClickListener(this);

		// Starting with appShortName and doneLabel puts the screen in its top-level state. In that
		// state the second button saves rather than applies.
		firstButton.setText(AppConfig.appShortName);
		secondButton.setText(AppConfig.doneLabel);
		// Both buttons slide in together, here and on every later menu change.
		firstButton.startAnimation(slideAnimation);
		secondButton.startAnimation(slideAnimation);

		 // The order of these calls fixes the indices that onClick passes to
		 // filterList.filters.get(). Inserting or reordering entries changes which effect each
		 // button gives.
		 filterList = new FilterList();
		filterList.addFilter("1977", FilterType.I_1977);
		filterList.addFilter("Amaro", FilterType.I_AMARO);
		filterList.addFilter("Brannan", FilterType.I_BRANNAN);
		filterList.addFilter("Earlybird", FilterType.I_EARLYBIRD);
		filterList.addFilter("Hefe", FilterType.I_HEFE);
		filterList.addFilter("Hudson", FilterType.I_HUDSON);
		filterList.addFilter("Inkwell", FilterType.I_INKWELL);
		filterList.addFilter("Lomo", FilterType.I_LOMO);
		filterList.addFilter("LordKelvin", FilterType.I_LORDKELVIN);
		filterList.addFilter("Nashville", FilterType.I_NASHVILLE);
		filterList.addFilter("Rise", FilterType.I_RISE);
		filterList.addFilter("Sierra", FilterType.I_SIERRA);
		filterList.addFilter("sutro", FilterType.I_SUTRO);
		filterList.addFilter("Toaster", FilterType.I_TOASTER);
		filterList.addFilter("Valencia", FilterType.I_VALENCIA);
		filterList.addFilter("Walden", FilterType.I_WALDEN);
		filterList.addFilter("Xproll", FilterType.I_XPROII);
		filterList.addFilter("Contrast", FilterType.CONTRAST);
		filterList.addFilter("Brightness", FilterType.BRIGHTNESS);
		filterList.addFilter("Sepia", FilterType.SEPIA);
		filterList.addFilter("Vignette", FilterType.VIGNETTE);
		filterList.addFilter("ToneCurve", FilterType.TONE_CURVE);
		filterList.addFilter("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);
		filterList.addFilter("SOBEL_EDGE_DETECTION",FilterType.SOBEL_EDGE_DETECTION);
		filterList.addFilter("SHARPEN",FilterType.SHARPEN);
		filterList.addFilter("GRAYSCALE",FilterType.GRAYSCALE);
		filterList.addFilter("FILTER_GROUP",FilterType.FILTER_GROUP);
		filterList.addFilter("Posterize", FilterType.POSTERIZE);
		filterList.addFilter("Invert", FilterType.INVERT);
		filterList.addFilter("Hue", FilterType.HUE);
		filterList.addFilter("Monochrome", FilterType.MONOCHROME);
	    filterList.addFilter("Emboss", FilterType.EMBOSS);
		filterList.addFilter("Highlight Shadow", FilterType.HIGHLIGHT_SHADOW);

		// IMgviewtet and the Effphoto ids are the effect buttons. onClick picks each one's filter
		// by a fixed index into filterList.
		findViewById(R.id.IMgviewtet).setOnClickListener(this);
		findViewById(R.id.Effphoto2).setOnClickListener(this);
		findViewById(R.id.Effphoto3).setOnClickListener(this);
		findViewById(R.id.Effphoto4).setOnClickListener(this);
		findViewById(R.id.Effphoto5).setOnClickListener(this);
		findViewById(R.id.Effphoto6).setOnClickListener(this);
		findViewById(R.id.Effphoto7).setOnClickListener(this);
		findViewById(R.id.Effphoto8).setOnClickListener(this);
		findViewById(R.id.Effphoto9).setOnClickListener(this);
		findViewById(R.id.Effphoto10).setOnClickListener(this);
		findViewById(R.id.Effphoto11).setOnClickListener(this);
		findViewById(R.id.Effphoto12).setOnClickListener(this);
		findViewById(R.id.Effphoto13).setOnClickListener(this);
		findViewById(R.id.Effphoto14).setOnClickListener(this);
		findViewById(R.id.Effphoto15).setOnClickListener(this);
		findViewById(R.id.Effphoto16).setOnClickListener(this);
		findViewById(R.id.Effphoto17).setOnClickListener(this);
		findViewById(R.id.Effphoto18).setOnClickListener(this);
		findViewById(R.id.Effphoto20).setOnClickListener(this);
		findViewById(R.id.Effphoto21).setOnClickListener(this);
		findViewById(R.id.Effphoto22).setOnClickListener(this);
		findViewById(R.id.Effphoto23).setOnClickListener(this);
		findViewById(R.id.Effphoto24).setOnClickListener(this);
		findViewById(R.id.Effphoto25).setOnClickListener(this);
		findViewById(R.id.Effphoto26).setOnClickListener(this);
		findViewById(R.id.Effphoto27).setOnClickListener(this);
		findViewById(R.id.Effphoto29).setOnClickListener(this);
		findViewById(R.id.Effphoto30).setOnClickListener(this);
		findViewById(R.id.Effphoto31).setOnClickListener(this);
		findViewById(R.id.Effphoto32).setOnClickListener(this);
		findViewById(R.id.Effphoto33).setOnClickListener(this);
		findViewById(R.id.Effphoto34).setOnClickListener(this);
		// The four sticker-category buttons. Each one refills the shared sticker row with
		// thumbnails from its own resource array.
		findViewById(R.id.Emojistr).setOnClickListener(this);
		findViewById(R.id.LoveStr).setOnClickListener(this);
		findViewById(R.id.ComicStr).setOnClickListener(this);
		findViewById(R.id.Snapstr).setOnClickListener(this);
		photoView = findViewById(R.id.Imageviewforphotoedtiings);
		adjustPhotoView = findViewById(R.id.Adjestforphtos);
	 frameOverlay = findViewById(R.id.Photofrmaeseteer);
		// Bound to this activity. Used for both filtering and saving.
		filterEngine = new GPUImage(this);

		 // photoBitmap must be set before this activity starts. If it is null, getWidth throws
		 // here and onCreate does not finish.
		 photoView.setImageBitmap(AppConfig.photoBitmap);
		imageWidth = AppConfig.photoBitmap.getWidth();
		imageHeight = AppConfig.photoBitmap.getHeight();
		// Until the first rotation, the displayed size is the same as the photo size.
		displayWidth = imageWidth;
		displayHeight = imageHeight;
		// A capture leaves its own turned picture behind with transformed set, and the gallery
		// sets the sticker-category flag; a new editor starts untransformed at its main buttons.
		AppConfig.isTransformed = false;
		AppConfig.isFirstLaunch = false;

		adjustSeekBar = findViewById(R.id.Seekbarsectureions);
		// Every progress change on the bar goes to this listener, which is given this activity.
		adjustSeekBar
		.setOnSeekBarChangeListener(new RandomColorSeekListener(this));

	}

	/**
	 * The seek bar progress is divided by 256 as a float. With the max of 512 set by the adjust
	 * menu, the level spans 0 to 2: 0 is grayscale, 256 leaves colors unchanged, 512 doubles
	 * saturation. 128 gives 0.5. With the max of 225 set by Textonebyone, the level tops out at
	 * about 0.88.
	 */
	final void updateSaturationPreview() {
		// With a null photoBitmap nothing happens, and the preview keeps whatever it showed
		// before.
		if (AppConfig.photoBitmap != null) {
			float saturationLevel = adjustSeekBar.getProgress() / 256.0f;
			// Each call makes a new full-size bitmap from the untouched photoBitmap. Levels are
			// therefore not cumulative: moving from 128 to 384 gives the 1.5 result directly, not
			// 0.5 then 1.5.
			adjustPhotoView.setImageBitmap(applySaturation(AppConfig.photoBitmap,saturationLevel));
		}
	}

	/**
	 * Draws src through a saturation color matrix into a new ARGB_8888 bitmap of the same size.
	 * src itself is left unchanged.
	 */
	private Bitmap applySaturation(Bitmap src, float level) {
		// ARGB_8888 keeps the alpha channel, so transparent areas of src stay transparent in the
		// copy.
		Bitmap result = Bitmap.createBitmap(
				src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		ColorMatrix colorMatrix = new ColorMatrix();
		// setSaturation(0) gives grayscale and 1 leaves colors unchanged. Values above 1 push
		// colors further away from gray.
		colorMatrix.setSaturation(level);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
		paint.setColorFilter(filter);
		// Drawn at the origin with no scaling, so the result matches src pixel for pixel.
		canvas.drawBitmap(src, 0, 0, paint);
		return result;
	}

	/**
	 * Renders a view into a new bitmap. A view that has never been measured is measured and laid
	 * out at the origin first. Otherwise its current size and bounds are used. A width or height
	 * of 0 makes Bitmap.createBitmap throw.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		// A view that has never gone through a measure pass reports a measured height of 0, and
		// that is how this branch detects it.
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// Laying the view out at the origin gives it a size to draw at.
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			// Uses the view's laid-out size, including any transparent area around its content.
			// trimBorderColor removes that border afterwards.
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			// Passes the view's current bounds back in, so this branch does not move the view.
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			// draw renders the view and its visible children into the bitmap. Children marked GONE
			// are skipped, which is why the callers hide layers only after capturing.
			view.draw(c);
		}
		return bitmap;
	}

	/**
	 * A negative scale on one axis mirrors the bitmap. Any orientation other than VERTICAL or
	 * HORIZONTAL returns src itself, not a copy.
	 */
	public static Bitmap flipBitmap(Bitmap src, Orientation orientation) {
		// An identity matrix, so the single preScale below is the whole transform.
		Matrix matrix = new Matrix();
		if (orientation == Orientation.VERTICAL) {
			matrix.preScale(1.0f, -1.0f);
		} else if (orientation == Orientation.HORIZONTAL) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}
		// Builds a new bitmap of the same size with one axis reversed. src is not modified.
		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
		return src;
	}

	// Crops away the outer rows and columns that contain only the given color.
	public static Bitmap trimBorderColor(Bitmap bmp, int color) {
		int right = 0;
		// Pixels in row-major order, so the pixel at column x and row y sits at index y * W + x.
		// The array holds W * H ints.
		int[] pixelArray = new int[bmp.getHeight() * bmp.getWidth()];
		bmp.getPixels(pixelArray, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());
		int top = 0;
		// The first differing pixel in row-major order is in the highest row that has one, so its
		// row number is the count of border rows above. With W 4, a first hit at index 9 gives top
		// 2. If every pixel equals the color, all four margins stay 0 and the whole bitmap is
		// returned.
		for (int index = 0; index < pixelArray.length; index++) {
			if (pixelArray[index] != color) {
				top = index / bmp.getWidth();
				break;
			}
		}
		int left = 0;
		leftScan:
		for (int column = 0; column < bmp.getWidth(); column++) {
			for (int pos = column; pos < pixelArray.length; pos += bmp.getWidth()) {
				if (pixelArray[pos] != color) {
					left = pos % bmp.getWidth();
					break leftScan;
				}
			}
		}
		int bottom = 0;
		// Scanning backwards from the last pixel finds the lowest row that has a differing pixel,
		// and the distance from the end gives the border rows below it. A 4x4 bitmap with its last
		// hit at index 10 gives (15 - 10) / 4 = 1.
		for (int index = pixelArray.length - 1; index >= 0; index--) {
			if (pixelArray[index] != color) {
				bottom = (pixelArray.length - 1 - index) / bmp.getWidth();
				break;
			}
		}
		rightScan:
		for (int start = pixelArray.length - 1; start >= 0; start--) {
			for (int pos = start; pos >= 0; pos -= bmp.getWidth()) {
				if (pixelArray[pos] != color) {
					right = bmp.getWidth() - 1 - pos % bmp.getWidth();
					break rightScan;
				}
			}
		}
		// Width is W - left - right and height is H - top - bottom. Both are at least 1 whenever
		// any pixel differs from the color.
		return Bitmap.createBitmap(bmp, left, top, bmp.getWidth() - left - right, bmp.getHeight() - top - bottom);
	}

	@SuppressLint({ "InflateParams", "CutPasteId" })
	@Override
	public void onClick(View v) {
		// An id with no case below falls through the switch and does nothing.
		switch (v.getId()) {

		// Each effect button applies one filterList entry, by index, to the unfiltered
		// photoBitmap, so effects replace each other rather than stack. The indices follow the
		// addFilter order in onCreate: 21 is ToneCurve, 0 is 1977. A failure is swallowed and
		// leaves the previous image showing.
		case R.id.IMgviewtet:
			try {
				// getBitmapWithFilterApplied returns a new bitmap, and photoBitmap stays the
				// unfiltered source. An effect is kept only if the apply path later captures the
				// view that shows it.
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(21))));
			} catch (Exception e) {
			}
			break;
		// Effphoto2 to Effphoto18 use the index one below their number: Amaro, Brannan, Earlybird,
		// Hefe, Hudson, Inkwell, Lomo, LordKelvin, Nashville, Rise, Sierra, sutro, Toaster,
		// Valencia, Walden, Xproll and Contrast.
		case R.id.Effphoto2:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(1))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto3:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(2))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto4:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(3))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto5:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(4))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto6:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(5))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto7:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(6))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto8:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(7))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto9:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(8))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto10:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(9))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto11:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(10))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto12:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(11))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto13:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(12))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto14:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(13))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto15:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(14))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto16:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(15))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto17:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(16))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto18:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(17))));
			} catch (Exception e) {
			}
			break;

		// From here the offset is still one: Effphoto20 is index 19, Sepia, and Effphoto21 is
		// index 20, Vignette.
		case R.id.Effphoto20:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(19))));

			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto21:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(20))));

			} catch (Exception e) {
			}
			break;
		// Effphoto22 breaks the pattern and uses the first entry of the list.
		case R.id.Effphoto22:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(0))));
			} catch (Exception e) {
			}
			break;
		// Effphoto23 to Effphoto27 use indices 22 to 26: Lookup (Amatorka), SOBEL_EDGE_DETECTION,
		// SHARPEN, GRAYSCALE and FILTER_GROUP.
		case R.id.Effphoto23:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(22))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto24:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(23))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto25:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(24))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto26:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(25))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto27:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(26))));
			} catch (Exception e) {
			}
			break;
		// Effphoto29 to Effphoto32 use indices 27 to 30: Posterize, Invert, Hue and Monochrome.
		case R.id.Effphoto29:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(27))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto30:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(28))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto31:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(29))));
			} catch (Exception e) {
			}
			break;
		case R.id.Effphoto32:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(30))));
			} catch (Exception e) {
			}
			break;
		// Index 31 is Emboss.
		case R.id.Effphoto33:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(31))));

				// The adjuster wraps the result of a second createFilter call, not the filter
				// passed to getBitmapWithFilterApplied above.
				filterAdjuster = new FilterAdjuster(FilterTools.createFilter(
						EditorActivity.this,
						filterList.filters.get(31)));
				if (filterAdjuster != null) {
					filterAdjuster.adjust(100);
				}
			} catch (Exception e) {
			}
			break;
		// Index 32, Highlight Shadow, is the last entry. A higher index would throw and be
		// swallowed like any other failure here.
		case R.id.Effphoto34:
			try {
				photoView.setImageBitmap(filterEngine.getBitmapWithFilterApplied(
						AppConfig.photoBitmap, FilterTools.createFilter(
								EditorActivity.this, filterList.filters.get(32))));

				filterAdjuster = new FilterAdjuster(FilterTools.createFilter(
						EditorActivity.this,
						filterList.filters.get(32)));
				if (filterAdjuster != null) {
					filterAdjuster.adjust(100);
				}
			} catch (Exception e) {
			}
			break;
		// The label decides the path. With applyLabel the current edit is committed into
		// photoBitmap: a crop if the title is cropLabel, otherwise a capture of captureLayout.
		// With any other label the capture is saved as a file. Any exception is swallowed, so a
		// failed capture leaves photoBitmap as it was.
		case R.id.Savecropph:
			try {
				// Cleared on every press, so after a sticker category is applied, Back no longer
				// returns to the sticker list.
				AppConfig.isFirstLaunch = false;
				// Both tests compare button texts to configured labels without regard to case, so
				// the labels have to differ from each other in more than letter case.
				if (secondButton.getText().toString()
						.equalsIgnoreCase(AppConfig.applyLabel)) {
					if (firstButton.getText().toString()
							.equalsIgnoreCase(AppConfig.cropLabel)) {
						// Leaving crop mode hides the crop editor and brings the plain photo view
						// back.
						cropScroll.setVisibility(View.GONE);
						buttonScroll.setVisibility(View.VISIBLE);
						cropView.setVisibility(View.GONE);
						photoView.setVisibility(View.VISIBLE);
						frameOverlay.setVisibility(View.GONE);
						// imageWidth and imageHeight follow the cropped size, so later rotations
						// swap the right dimensions. rotationStep is reset, so the next turn
						// starts from the new image.
						AppConfig.photoBitmap = cropView.getCroppedBitmap();
						photoView.setImageBitmap(AppConfig.photoBitmap);
						imageWidth = AppConfig.photoBitmap.getWidth();
						imageHeight = AppConfig.photoBitmap.getHeight();
						firstButton.setText(AppConfig.appShortName);
						secondButton.setText(AppConfig.doneLabel);
						firstButton.startAnimation(slideAnimation);
						secondButton.startAnimation(slideAnimation);
						AppConfig.isSubMenuOpen = false;
						AppConfig.isTransformed = false;
						rotationStep = 0;
					} else {
						// Filter and rotation previews never write photoBitmap themselves. This
						// capture is the step that replaces it with what the screen shows.
						AppConfig.photoBitmap = captureView(captureLayout);
						lineScroll.setVisibility(View.GONE);
						stickerScroll.setVisibility(View.GONE);
						buttonScroll.setVisibility(View.VISIBLE);
						filterScroll.setVisibility(View.GONE);
						ratioLayout.setVisibility(View.GONE);
						frameScroll.setVisibility(View.GONE);
						stickerScroll.setVisibility(View.GONE);
						cropScroll.setVisibility(View.GONE);
						adjustLayout.setVisibility(View.GONE);
						adjustPhotoView.setVisibility(View.GONE);
						photoView.setVisibility(View.VISIBLE);
						firstButton.setText(AppConfig.appShortName);
						secondButton.setText(AppConfig.doneLabel);
						firstButton.startAnimation(slideAnimation);
						secondButton.startAnimation(slideAnimation);
						AppConfig.isSubMenuOpen = false;
						AppConfig.isTransformed = false;
						// Hidden only after the capture above has run.
						frameOverlay.setVisibility(View.GONE);
						rotationStep = 0;
						stickerView.resetSelection();
						// The capture includes the view's full bounds, so fully transparent rows
						// and columns around the picture are trimmed off. Only pixels exactly
						// equal to 0 count as border.
						AppConfig.photoBitmap = trimBorderColor(
								AppConfig.photoBitmap, Color.TRANSPARENT);
						photoView.setImageBitmap(AppConfig.photoBitmap);
					}
				} else {
					// The top-level save. It captures, trims and writes a file without changing
					// which views are visible.
					AppConfig.photoBitmap = captureView(captureLayout);
					AppConfig.isSubMenuOpen = false;
					AppConfig.isTransformed = false;
					AppConfig.photoBitmap = trimBorderColor(AppConfig.photoBitmap,
							Color.TRANSPARENT);
					// The file name is the current time in milliseconds plus ".jpg", so two saves
					// in the same millisecond get the same name.
					AppConfig.photoPath = System.currentTimeMillis() + ".jpg";
					// GPUImage writes the bitmap with appTitle as the folder name and photoPath as
					// the file name, then reports to EditorSavedImageListener.
					filterEngine.saveToPictures(AppConfig.photoBitmap,
							AppConfig.appTitle, AppConfig.photoPath,
							new EditorSavedImageListener(EditorActivity.this));
				}
				// This runs after the capture above, so the capture sees the sticker layer as it
				// was before it is hidden.
				stickerLayout.setVisibility(View.GONE);
				// Every press of this button advances the ad counter, including apply presses, not
				// just real saves.
				advanceAdCounter();
				// Under the counter's schedule, only presses 1, 5, 9 and 13 on this screen show or
				// request an ad.
				if (adDue) {
					showAdOrSave();
				}
			} catch (Exception e) {
			}
			break;

		case R.id.Filterforphoto:
			try {
				// Swaps the main row for the filter row. The applyLabel text then switches the
				// second button from saving to applying.
				buttonScroll.setVisibility(View.GONE);
				filterScroll.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				stickerLayout.setVisibility(View.GONE);
				frameOverlay.setVisibility(View.GONE);
				firstButton.setText(AppConfig.effectsLabel);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				AppConfig.isSubMenuOpen = true;
				// Every menu entry clears the sticker selection, so no sticker stays selected
				// while another menu is open.
				stickerView.resetSelection();
			} catch (Exception e) {
			}
			break;
			/*
			 * Adjest of photos
			 */

		case R.id.Photoadjset:

			try {	


				randomMode = false;
				// The max of 512 makes the saturation level span 0 to 2. setMax clamps any higher
				// current progress down to the new max.
				adjustSeekBar.setMax(512);
				buttonScroll.setVisibility(View.GONE);
				adjustLayout.setVisibility(View.VISIBLE);

				adjustPhotoView.setVisibility(View.VISIBLE);
				stickerLayout.setVisibility(View.GONE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.GONE);
				frameOverlay.setVisibility(View.GONE);
				// Shows the unadjusted photo at first. updateSaturationPreview replaces it with a
				// copy at the bar's level.
				adjustPhotoView.setImageBitmap(AppConfig.photoBitmap);


				firstButton.setText(AppConfig.adjustmentLabel);
				secondButton.setText(AppConfig.applyLabel);

				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();
			} catch (Exception e) {
			}
			break;

			/*
			 * 
			 * frames functions
			 */
		case R.id.Photofrme:

			try {

				buttonScroll.setVisibility(View.GONE);
				frameScroll.setVisibility(View.VISIBLE);
				stickerLayout.setVisibility(View.GONE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				// Resets the view to photoBitmap, which drops any unapplied filter or rotation
				// preview on entering frames.
				photoView.setImageBitmap(AppConfig.photoBitmap);

				firstButton.setText(AppConfig.framesLabel);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);

				frameContainer = findViewById(R.id.Frmaslinasd);

				// Clearing first keeps reopening the frame menu from appending a second set of
				// thumbnails.
				try {
					frameContainer.removeAllViews();
				} catch (Exception e) {
				}

				// One thumbnail per entry of tinyFrameResIds. An empty array leaves the row empty.
				for (int k = 0; k < AppConfig.tinyFrameResIds.length; k++) {
					View view = LayoutInflater.from(EditorActivity.this)
							.inflate(R.layout.acbcdek1, null, false);
					final ImageView img = view
							.findViewById(R.id.Imgviewforbtnas);
					// The tag is position k in tinyFrameResIds, recorded for whoever handles the
					// click.
					img.setTag(k);
					img.setImageResource(AppConfig.tinyFrameResIds[k]);
					frameContainer.addView(view);
					img.setOnClickListener(new FrameSelectListener(EditorActivity.this));
				}

				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();

			} catch (Exception e) {
			}
			break;
		case R.id.Photorectverrt:
			try {
				// Opens the rotate and flip controls. rotationStep is not reset here, so turns
				// continue from where the last unapplied rotation left off.
				buttonScroll.setVisibility(View.GONE);
				ratioLayout.setVisibility(View.VISIBLE);
				stickerLayout.setVisibility(View.GONE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				frameOverlay.setVisibility(View.GONE);
				firstButton.setText(AppConfig.orientationLabel);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();
			} catch (Exception e) {
			}
			break;

		case R.id.Photosticker:
			try {
				buttonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.VISIBLE);
				// Only the sticker and text menus make the sticker layer visible. The other menus
				// hide it.
				stickerLayout.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				firstButton.setText(AppConfig.stickersLabel);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();
			} catch (Exception e) {
			}
			break;
		case R.id.Fontinimages:
			try {
				// Unlike the other menus, this one leaves the main row and photoView as they are
				// and opens the text dialog on top. The labels switch to apply mode before the
				// dialog is built, so they stay switched even if building fails.
				stickerLayout.setVisibility(View.VISIBLE);
				firstButton.setText(AppConfig.addTextLabel);
				secondButton.setText(AppConfig.applyLabel);
				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();
				showTextEditorDialog();
			} catch (Exception e) {
			}	
			break;

		case R.id.Photocroperd:
			try {
				photoView = findViewById(R.id.Imageviewforphotoedtiings);
				photoView.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				cropView.setVisibility(View.VISIBLE);
				// The crop editor gets photoBitmap, not the filter or rotation preview, so an
				// unapplied preview is never what gets cropped.
				cropView.setImageBitmap(AppConfig.photoBitmap);
				buttonScroll.setVisibility(View.GONE);
				cropScroll.setVisibility(View.VISIBLE);
				frameOverlay.setVisibility(View.GONE);
				firstButton.setText(AppConfig.cropLabel);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				AppConfig.isSubMenuOpen = true;
				stickerView.resetSelection();
			} catch (Exception e) {
			}
			break;

			/*
			 * 
			 * Crop ratio functions
			 */
		case R.id.Imgorgl:
			try {
				// Ratio buttons only reshape the crop frame. Nothing reaches photoBitmap until
				// apply reads getCroppedBitmap.
				cropView.setCropMode(CropMode.RATIO_FIT_IMAGE);
			} catch (Exception e) {
			}
			break;

		case R.id.ImgDfult:
			try {
				cropView.setCropMode(CropMode.RATIO_FREE);
			} catch (Exception e) {
			}
			break;
		case R.id.Ph1_1:
			try {
				cropView.setCropMode(CropMode.RATIO_1_1);
			} catch (Exception e) {
			}
			break;

		case R.id.Photo:
			try {
				cropView.setCropMode(CropMode.RATIO_3_4);
			} catch (Exception e) {
			}
			break;

		case R.id.Photo4_3:
			try {
				cropView.setCropMode(CropMode.RATIO_4_3);
			} catch (Exception e) {
			}
			break;

		case R.id.Photo7_5:
			try {
				// Set as a custom width-to-height ratio of 7 to 5 instead of a CropMode.
				cropView.setCustomRatio(7, 5);
			} catch (Exception e) {
			}
			break;

		case R.id.Photo9_1:
			try {
				// Photo9_1 selects 9:16, and Photo1_9 below selects 16:9.
				cropView.setCropMode(CropMode.RATIO_9_16);
			} catch (Exception e) {
			}
			break;

		case R.id.Photo1_9:
			try {
				cropView.setCropMode(CropMode.RATIO_16_9);
			} catch (Exception e) {
			}
			break;

			/*
			 * 
			 * Strickers functions
			 */
		case R.id.Emojistr:
			try {
				// This flag makes onBackPressed go back to the sticker category list instead of
				// the main buttons.
				AppConfig.isFirstLaunch = true;
				buttonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				lineScroll.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				firstButton.setText(AppConfig.emoticonsStickerName);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				// All four sticker categories share this one container and clear it before filling
				// it. Each category attaches its own listener class, and each tag is an index into
				// that category's own array.
				stickerContainer = findViewById(R.id.Touchsticekr);
				try {
					stickerContainer.removeAllViews();
				} catch (Exception e) {
				}
				for (int k = 0; k < AppConfig.emojiStickerResIds.length; k++) {
					View view = LayoutInflater.from(EditorActivity.this)
							.inflate(R.layout.acbcdek1, null, false);
					final ImageView img = view
							.findViewById(R.id.Imgviewforbtnas);
					img.setTag(k);
					// The thumbnail shows entry k of the category array, the same position stored
					// in its tag.
					img.setImageResource(AppConfig.emojiStickerResIds[k]);
					stickerContainer.addView(view);
					img.setOnClickListener(new EmojiStickerClickListener(EditorActivity.this));
				}

				AppConfig.isSubMenuOpen = true;
			} catch (Exception e) {
			}
			break;
		case R.id.LoveStr:
			try {
				AppConfig.isFirstLaunch = true;

				buttonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				lineScroll.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				firstButton.setText(AppConfig.loveStickerName);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				stickerContainer = findViewById(R.id.Touchsticekr);
				try {
					stickerContainer.removeAllViews();
				} catch (Exception e) {
				}

				for (int k = 0; k < AppConfig.loveStickerResIds.length; k++) {
					View view = LayoutInflater.from(EditorActivity.this)
							.inflate(R.layout.acbcdek1, null, false);
					final ImageView img = view
							.findViewById(R.id.Imgviewforbtnas);
					img.setTag(k);
					img.setImageResource(AppConfig.loveStickerResIds[k]);
					stickerContainer.addView(view);
					img.setOnClickListener(new LoveStickerClickListener(EditorActivity.this));

				}


				AppConfig.isSubMenuOpen = true;

			} catch (Exception e) {
			}
			break;
		case R.id.ComicStr:
			try {
				AppConfig.isFirstLaunch = true;
				buttonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				lineScroll.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				firstButton.setText(AppConfig.comicStickerName);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				stickerContainer = findViewById(R.id.Touchsticekr);

				try {
					stickerContainer.removeAllViews();
				} catch (Exception e) {
				}

				for (int k = 0; k < AppConfig.comicStickerResIds.length; k++) {
					View view = LayoutInflater.from(EditorActivity.this)
							.inflate(R.layout.acbcdek1, null, false);
					final ImageView img = view
							.findViewById(R.id.Imgviewforbtnas);
					// ComicStickerClickListener reads this tag back and adds comicStickerResIds at
					// that index, so the thumbnail and the added sticker come from the same entry.
					img.setTag(k);
					img.setImageResource(AppConfig.comicStickerResIds[k]);
					stickerContainer.addView(view);
					img.setOnClickListener(new ComicStickerClickListener(EditorActivity.this));
				}
				AppConfig.isSubMenuOpen = true;

			} catch (Exception e) {
			}
			break;
		case R.id.Snapstr:
			try {
				AppConfig.isFirstLaunch = true;
				buttonScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				lineScroll.setVisibility(View.VISIBLE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				firstButton.setText(AppConfig.photosnapStickerName);
				secondButton.setText(AppConfig.applyLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				stickerContainer = findViewById(R.id.Touchsticekr);

				try {
					stickerContainer.removeAllViews();
				} catch (Exception e) {
				}

				for (int k = 0; k < AppConfig.photosnapStickerResIds.length; k++) {
					View view = LayoutInflater.from(EditorActivity.this)
							.inflate(R.layout.acbcdek1, null, false);
					final ImageView img = view
							.findViewById(R.id.Imgviewforbtnas);
					img.setTag(k);
					img.setImageResource(AppConfig.photosnapStickerResIds[k]);
					stickerContainer.addView(view);
					img.setOnClickListener(new SnapStickerClickListener(EditorActivity.this));
				}
				AppConfig.isSubMenuOpen = true;

			} catch (Exception e) {
			}
			break;

			/*
			 * 
			 * Rotation of Photos
			 */
		case R.id.Imaflt:
			// The rotation comes only from rotationStep. With the mirror-rotate-mirror matrix
			// below, step k turns photoBitmap by -90·k degrees on both rotate buttons. This button
			// moves the step up, a quarter turn counter-clockwise; Imagrgt moves it down, clockwise.
			try {
				advanceRotation();
				if (rotationStep == 0) {
					// -360 is a full turn, which leaves the picture upright at step 0.
					rotationAngle = -360;
					displayWidth = imageWidth;
					displayHeight = imageHeight;
				} else if (rotationStep == 1) {
					rotationAngle = -270;
					displayWidth = imageHeight;
					displayHeight = imageWidth;
				} else if (rotationStep == 2) {
					rotationAngle = -180;
					displayWidth = imageWidth;
					displayHeight = imageHeight;
				} else if (rotationStep == 3) {
					rotationAngle = -90;
					displayWidth = imageHeight;
					displayHeight = imageWidth;
				}
				// Mirroring, rotating by rotationAngle, then mirroring back nets a rotation by
				// minus rotationAngle. Step 1 here uses -270, which gives +270, the same as -90.
				Matrix matrix = new Matrix();
				matrix.setScale(-1, 1);
				matrix.postRotate(rotationAngle);
				matrix.postScale(-1, 1);
				// Marks the preview as transformed, so a following flip works on this rotated
				// bitmap instead of starting over from photoBitmap.
				AppConfig.isTransformed = true;
				// The source is always the unrotated photoBitmap, so turns do not pile up and any
				// earlier flip is dropped. photoBitmap itself is left unchanged, and the preview
				// is only kept if the apply path captures it.
				AppConfig.transformedBitmap = AppConfig.photoBitmap;
				// A new bitmap. For a quarter turn its size is the source's width and height
				// swapped, which matches displayWidth and displayHeight above.
				AppConfig.transformedBitmap = Bitmap.createBitmap(AppConfig.transformedBitmap, 0, 0,
						AppConfig.transformedBitmap.getWidth(), AppConfig.transformedBitmap.getHeight(),
						matrix, true);
				photoView.setImageBitmap(AppConfig.transformedBitmap);

			} catch (Exception e) {
			}
			// This runs outside the try, so the submenu flag is set even if the rotation fails.
			AppConfig.isSubMenuOpen = true;
			break;
		case R.id.Imagrgt:
			try {

				reverseRotation();

				if (rotationStep == 0) {
					rotationAngle = 360;
					// For odd steps the displayed width and height are swapped. A 400x300 photo at
					// step 1 or 3 gives 300x400.
					displayWidth = imageWidth;
					displayHeight = imageHeight;
				} else if (rotationStep == 1) {
					// With the same matrix, 90 nets -90, a quarter turn counter-clockwise, as on
					// the left button at step 1.
					rotationAngle = 90;
					displayWidth = imageHeight;
					displayHeight = imageWidth;
				} else if (rotationStep == 2) {
					rotationAngle = 180;
					displayWidth = imageWidth;
					displayHeight = imageHeight;
				} else if (rotationStep == 3) {
					rotationAngle = 270;
					displayWidth = imageHeight;
					displayHeight = imageWidth;
				}
				// Same mirror-rotate-mirror matrix as the left button. Step 3 uses 270 and nets
				// -270, a quarter turn clockwise, the same picture the left button gives at step 3.
				Matrix matrix = new Matrix();
				matrix.setScale(-1, 1);
				matrix.postRotate(rotationAngle);
				matrix.postScale(-1, 1);
				AppConfig.isTransformed = true;
				AppConfig.transformedBitmap = AppConfig.photoBitmap;
				AppConfig.transformedBitmap = Bitmap.createBitmap(AppConfig.transformedBitmap,
						0, 0,
						AppConfig.transformedBitmap.getWidth(),
						AppConfig.transformedBitmap.getHeight(),
						matrix,
						true);
				photoView.setImageBitmap(AppConfig.transformedBitmap);
				// Unlike the left button, the flag is set inside the try here, so a failed turn
				// leaves it as it was.
				AppConfig.isSubMenuOpen = true;
			} catch (Exception e) {
			}
			break;

		case R.id.Imffliper:
			try {
				// Once a rotation or flip has happened, the flip works on that preview, so flips
				// and turns combine. Two vertical flips in a row restore the previous preview.
				if (AppConfig.isTransformed) {
					AppConfig.transformedBitmap = flipBitmap(AppConfig.transformedBitmap,
							Orientation.VERTICAL);
					photoView.setImageBitmap(AppConfig.transformedBitmap);
				} else {
					// Starts from the untransformed photo and marks the preview as transformed, so
					// the next flip builds on it.
					AppConfig.transformedBitmap = AppConfig.photoBitmap;
					AppConfig.transformedBitmap = flipBitmap(AppConfig.transformedBitmap,
							Orientation.VERTICAL);
					photoView.setImageBitmap(AppConfig.transformedBitmap);
					AppConfig.isTransformed = true;
				}
				AppConfig.isSubMenuOpen = true;
			} catch (Exception e) {
			}
			break;
		// Works like the vertical flip but mirrors left to right. Two horizontal flips in a row
		// restore the previous preview.
		case R.id.Imfhoras:
			try {
				if (AppConfig.isTransformed) {
					AppConfig.transformedBitmap = flipBitmap(AppConfig.transformedBitmap,
							Orientation.HORIZONTAL);
					photoView.setImageBitmap(AppConfig.transformedBitmap);
				} else {
					AppConfig.transformedBitmap = AppConfig.photoBitmap;
					AppConfig.transformedBitmap = flipBitmap(AppConfig.transformedBitmap,
							Orientation.HORIZONTAL);
					photoView.setImageBitmap(AppConfig.transformedBitmap);
					AppConfig.isTransformed = true;
				}
			} catch (Exception e) {
			}
			AppConfig.isSubMenuOpen = true;
			break;
		case R.id.Randomas:
			try {

				// Returns to the 512-max mode that the adjust menu also uses, and marks the
				// Randomas label as selected.
				randomMode = false;
				adjustSeekBar.setMax(512);
				randomLabel.setBackgroundResource(R.drawable.shselcorebacks);
				oneByOneLabel.setBackgroundResource(R.drawable.shlightbacks);

			} catch (Exception e) {
			}
			break;

		case R.id.Textonebyone:
			try {	
				// The max of 225 clamps the current progress down to 225 if it was higher.
				adjustSeekBar.setMax(225);
				// Switches the selected-label background to Textonebyone.
				randomMode = true;
				randomLabel.setBackgroundResource(R.drawable.shlightbacks);
				oneByOneLabel.setBackgroundResource(R.drawable.shselcorebacks);

			} catch (Exception e) {
			}
			break;


		}
	}

	/**
	 * Keeps rotationStep within 0 to 3, wrapping 3 to 0.
	 */
	private void advanceRotation() {
		rotationStep++;
		if (rotationStep == 4) {
			rotationStep = 0;
		}
	}

	// Decides after which saves the interstitial ad is shown.
	private void advanceAdCounter() {
		// Presses 1, 5, 9 and 13 set adDue to true, and every other value sets it to false,
		// including every value past 13, since the counter never goes back. The counter belongs to
		// this activity instance and starts at 0, so a new editor screen starts the schedule over.
		adCounter++;
		if (adCounter == 1) {
			adDue = true;
		} else if (adCounter == 2) {
			adDue = false;
		} else if (adCounter == 3) {
			adDue = false;
		} else if (adCounter == 4) {
			adDue = false;
		} else if (adCounter == 5) {
			adDue = true;
		} else if (adCounter == 6) {
			adDue = false;
		} else if (adCounter == 7) {
			adDue = false;
		} else if (adCounter == 8) {
			adDue = false;
		} else if (adCounter == 9) {
			adDue = true;
		} else if (adCounter == 10) {
			adDue = false;
		} else if (adCounter == 11) {
			adDue = false;
		} else if (adCounter == 13) {
			adDue = true;
		} else if (adCounter == 12) {
			adDue = false;
		} else {
			adDue = false;
		}
	}

	/**
	 * Keeps rotationStep within 0 to 3, wrapping 0 to 3.
	 */
	private void reverseRotation() {
		rotationStep--;
		if (rotationStep == -1) {
			rotationStep = 3;
		}
	}

	/**
	 * Uses colorGrid, so it only works after showTextEditorDialog has looked the grid up in its
	 * dialog.
	 */
	protected void populateColorGrid() {
		    // Builds a new adapter over fontColorResIds on every call, replacing any adapter the
		    // grid had before.
		    BitmapGridAdapter adapter = new BitmapGridAdapter(
				getApplicationContext(), AppConfig.fontColorResIds);
		colorGrid.setAdapter(adapter);
		colorGrid.setOnItemClickListener(new ColorItemClickListener(this));
	}

	/**
	 * Builds a new dialog on every call and points the text-editing fields at its views.
	 */
	private void showTextEditorDialog() {
		final Dialog editDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		editDialog.setContentView(R.layout.acbcdeg1);
		// Cancelable, so Back closes the dialog without applying. The apply-mode labels set by
		// Fontinimages stay in place afterwards.
		editDialog.setCancelable(true);
		editDialog.setTitle(" Edit Your Name : ");
		selectionStart = 0;
		selectionEnd = -1;
		categoryIndex = 0;
		// On the first call textPreview is still null and the exception is ignored. Later calls
		// clear focus on the previous dialog's label.
		try {
			textPreview.clearFocus();
		}
		catch(Exception e){

		}
		inputMethodManager = (InputMethodManager) getBaseContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Each lookup searches the dialog's own view tree, which the activity's findViewById would
		// not reach.
		textEditor = editDialog.findViewById(R.id.Editoropts);
		textPreview = editDialog.findViewById(R.id.Textfilter);
		clearTextButton = editDialog.findViewById(R.id.Conttextas);
		fontList = editDialog.findViewById(R.id.Linforstyle);
		shaderButtonsContainer = editDialog
				.findViewById(R.id.Shderbtnllinas);
		colorGrid = editDialog.findViewById(R.id.Gridteraas);
		fontStyleButton = editDialog.findViewById(R.id.Fontstyl);
		fontStyleShadowButton = editDialog
				.findViewById(R.id.Fontstylshd);
		fontColorButton = editDialog.findViewById(R.id.Fontcolstyl);
		styleCanvasButton = editDialog.findViewById(R.id.Stylecanys);
		blurStyleButton = editDialog.findViewById(R.id.Btnblueras);
		shaderFontButton = editDialog
				.findViewById(R.id.Styleshaderfont);
		applyTextButton = editDialog.findViewById(R.id.TExtedsave);
		textLayout = editDialog.findViewById(R.id.Showtextara);
		textBackgroundColorView = editDialog.findViewById(R.id.Textbgcols);

		// A null myNameLabel throws here. The caller swallows the exception, and the dialog is not
		// shown.
		if (AppConfig.myNameLabel.equalsIgnoreCase("My Name"))
			textPreview.setText("Enter text as you wish");
		else {
			textPreview.setText(AppConfig.myNameLabel);
			textEditor.setText(AppConfig.myNameLabel);
		}

		textBackgroundColorView.setOnClickListener(new OpenColorPickerListener(EditorActivity.this));

		textureGrid = editDialog.findViewById(R.id.Gridviewshoeas);
		// Every helper below is given this activity after the fields above are set, so each one
		// sees this dialog's views.
		textEditor.addTextChangedListener(new TextSizeWatcher(this));
		textEditor.setOnFocusChangeListener(new HideKeyboardFocusListener(EditorActivity.this));
		fontList.setAdapter(new FontAdapter(this,
				AppConfig.fontFileNames));
		fontList.setOnItemClickListener(new FontItemClickListener(this));
		// Has to come after colorGrid is assigned above. On the first dialog the field would
		// otherwise still be null.
		populateColorGrid();
		clearTextButton.setOnClickListener(new ClearTextListener(this));
		fontStyleButton.setOnClickListener(new ShowFirstPanelListener(this));
		fontStyleShadowButton
		.setOnClickListener(new ShowSecondPanelListener(this));
		fontColorButton.setOnClickListener(new ShowThirdPanelListener(this));
		resourceAdapter = new ResourceImageAdapter(
				getApplicationContext(), AppConfig.fontCandyResIds);
		textureGrid.setAdapter(resourceAdapter);
		styleCanvasButton.setOnClickListener(new SelectFirstCategoryListener(EditorActivity.this));
		blurStyleButton.setOnClickListener(new SelectSecondCategoryListener(EditorActivity.this));
		shaderFontButton.setOnClickListener(new SelectThirdCategoryListener(this));
		textureGrid.setOnItemClickListener(new TextureSelectListener(this));

		// Only the apply listener is given the dialog itself, along with this activity.
		applyTextButton.setOnClickListener(new ApplyTextListener(this, editDialog));

		editDialog.show();
	}

	/**
	 * Back unwinds one level at a time. An open sticker category goes back to the sticker list,
	 * while isSubMenuOpen stays true. An open submenu goes back to the main buttons and shows
	 * photoBitmap again, which discards an unapplied preview. At the top level the exit dialog
	 * appears.
	 */
	@Override
	public void onBackPressed() {
		try {
			// Checked first, so an open sticker category always takes one Back press to reach its
			// list before the submenu is left.
			if (AppConfig.isFirstLaunch) {
				// Only the title changes. secondButton keeps its apply text, so apply still
				// commits from the sticker list.
				firstButton.setText(AppConfig.stickersLabel);
				buttonScroll.setVisibility(View.GONE);
				lineScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.VISIBLE);
				AppConfig.isFirstLaunch = false;
			} else if (AppConfig.isSubMenuOpen) {
				
				buttonScroll.setVisibility(View.VISIBLE);
				filterScroll.setVisibility(View.GONE);
				ratioLayout.setVisibility(View.GONE);
				frameScroll.setVisibility(View.GONE);
				stickerScroll.setVisibility(View.GONE);
				cropScroll.setVisibility(View.GONE);
				adjustLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				adjustPhotoView.setVisibility(View.GONE);
				frameOverlay.setVisibility(View.GONE);
				cropView.setVisibility(View.GONE);
				photoView.setVisibility(View.VISIBLE);
				firstButton.setText(AppConfig.appShortName);
				secondButton.setText(AppConfig.doneLabel);
				firstButton.startAnimation(slideAnimation);
				secondButton.startAnimation(slideAnimation);
				photoView.setImageBitmap(AppConfig.photoBitmap);
				AppConfig.isSubMenuOpen = false;
				// Clearing this makes the next flip start from photoBitmap again instead of the
				// discarded preview.
				AppConfig.isTransformed = false;
				rotationStep = 0;
				stickerView.resetSelection();
			} else {
				showExitDialog("Are you sure want go to back without saving?");
			}

		} catch (Exception e) {
		}
	}
	
	/**
	 * Touching outside the dialog does not close it, so the user has to pick one of its two
	 * buttons.
	 */
	private void showExitDialog(String message) {
		try {
			final Dialog exitDialog = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			// Requested before setContentView, which requestWindowFeature requires.
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.acbcdeo1);
			// A transparent window background leaves only the layout's own content visible over
			// the editor.
			exitDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			exitDialog.setCanceledOnTouchOutside(false);

			Button yesButton = exitDialog.findViewById(R.id.YEsbtn);
			Button noButton = exitDialog.findViewById(R.id.DeLbtn);

			TextView messageTextView = exitDialog.findViewById(R.id.Messgaes);
				messageTextView.setText(message);

			RelativeLayout vchnt = exitDialog.findViewById(R.id.IMG_deleter);
				Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animatiodowns);
			// Plays the same drop animation as the title buttons, using a freshly loaded instance.
			vchnt.startAnimation(myAnim); 

			// Yes goes to CloseClickListener with this activity. No goes to DismissDialogListener
			// with the dialog.
			yesButton.setOnClickListener(new CloseClickListener(EditorActivity.this));
			noButton.setOnClickListener(new DismissDialogListener(EditorActivity.this, exitDialog));

			exitDialog.show();
		} catch (Exception e) { }
	}

	/**
	 * When no ad is ready, this only requests one, and nothing is shown for this press.
	 */
	private void showAdOrSave() {	
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			// Showing the ad hands control to it. The listener set in onCreate reacts when it
			// closes.
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}


	/**
	 * Skips the request when an ad is already loaded. The request is tagged for child-directed
	 * treatment.
	 */
	final void loadInterstitialAd() {
		// This dereferences interstitialAd without a null check, so it has to run after onCreate
		// has created the ad object.
		if (!interstitialAd.isLoaded()) {
			AdRequest ar = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(ar);
		}
	}

}
