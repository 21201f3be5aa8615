/*
 * Full-screen camera activity that shows the camera preview through a GPUImage filter and builds a
 * strip of filter packs from zip files in the app's Pictures folder. It captures photos from the
 * capture button or the volume-down key, either at once or after a countdown. The camera objects
 * exist only when permission was held in onCreate; onResume then starts the camera facing cameraId
 * and onPause stops it. Every capture path shares cameraManager.camera and the timerRunning flag,
 * and ends in takePicture, which sets the picture size and passes the JPEG to
 * PictureSavedCallback.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.crop.image.custom.CropImageActivity;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterAdjuster;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterRegistry;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraSupport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class FrameCamera extends Activity implements View.OnClickListener {
	private final static String TAG = "ASDF";
	GPUImage filterRenderer;

	private ImageButton captureButton ;
	/* camera */
	int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
	int blendFilterIndex = 32;
	CameraSwitcher cameraManager;
	/**
	 * Cleared before each camera switch so that later taps are ignored; the switch case in this
	 * class never sets it back to true.
	 */
	Boolean switchEnabled = true;
	private View switchButton;
	/**
	 * Filled in onCreate from the system flash feature; the flash button changes modes only when
	 * this is true.
	 */
	Boolean hasFlash = false;
	private FrameSizeWidthComparator sizeComparator;
	ImageButton flashButton;

	// auto capture timer
	private ImageView backImage;
	private RelativeLayout timerLayout;
	private SeekBar timerSeekBar;
	TextView countText;
	private CountDownTimer captureTimer;
	/**
	 * True while timer mode is toggled on; in that mode the capture button and the volume key
	 * start a countdown instead of shooting at once.
	 */
	private boolean timerRunning = false;
	
	/* guards the volume key capture */
	private Boolean keyEnabled = true;

	LinearLayout filterLayout ;

	/* filters handling */
	LinearLayout subFilterLayout ;
	/**
	 * Maps display names to filter types; onCreate fills it before any filter is chosen.
	 */
	private FilterRegistry filterMap;
	LinearLayout filterSubLayout ;
	public static String defaultTag = "h";

	/**
	 * The flash case keeps one of these three flags true and moves it auto to off, off to on, and
	 * on back to auto.
	 */
	Boolean autoFlash = true;
	Boolean offFlash = false;
	Boolean onFlash = false;

	/* for timer capture photo */
	View timerRow ;
	Boolean countdownReady = true;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framecamera);

		// Runs before the permission check, so the flag is cleared even when the camera cannot
		// open yet.
		AppConfig.isFirstLaunch = false;

		// The camera objects are built only when permission is already granted. Otherwise
		// cameraManager stays null, which is why onResume and onPause check it, until a grant
		// recreates the activity.
		if (hasCameraPermission()) {
			sizeComparator = new FrameSizeWidthComparator(this);
			AppConfig.shareText = this.getPackageName().toString();
			AppConfig.appName = getResources().getString(
					R.string.app_name);
			filterMap = new FilterRegistry();

			filterMap.addFilter("1977", FilterType.I_1977);
			filterMap.addFilter("Amaro", FilterType.I_AMARO);
			filterMap.addFilter("Brannan", FilterType.I_BRANNAN);
			filterMap.addFilter("Earlybird", FilterType.I_EARLYBIRD);
			filterMap.addFilter("Hefe", FilterType.I_HEFE);
			filterMap.addFilter("Hudson", FilterType.I_HUDSON);
			filterMap.addFilter("Inkwell", FilterType.I_INKWELL);
			filterMap.addFilter("Lomo", FilterType.I_LOMO);
			filterMap.addFilter("LordKelvin", FilterType.I_LORDKELVIN);
			filterMap.addFilter("Nashville", FilterType.I_NASHVILLE);
			filterMap.addFilter("Rise", FilterType.I_RISE);
			filterMap.addFilter("Sierra", FilterType.I_SIERRA);
			filterMap.addFilter("sutro", FilterType.I_SUTRO);
			filterMap.addFilter("Toaster", FilterType.I_TOASTER);
			filterMap.addFilter("Valencia", FilterType.I_VALENCIA);
			filterMap.addFilter("Walden", FilterType.I_WALDEN);
			filterMap.addFilter("Xproll", FilterType.I_XPROII);
			filterMap.addFilter("Contrast", FilterType.CONTRAST);
			filterMap.addFilter("Brightness", FilterType.BRIGHTNESS);
			filterMap.addFilter("Sepia", FilterType.SEPIA);
			filterMap.addFilter("Vignette", FilterType.VIGNETTE);
			filterMap.addFilter("ToneCurve", FilterType.TONE_CURVE);
			filterMap.addFilter("Lookup (Amatorka)", FilterType.LOOKUP_AMATORKA);
			filterMap.addFilter("SOBEL_EDGE_DETECTION",
					FilterType.SOBEL_EDGE_DETECTION);
			filterMap.addFilter("SHARPEN", FilterType.SHARPEN);
			filterMap.addFilter("GRAYSCALE", FilterType.GRAYSCALE);
			filterMap.addFilter("FILTER_GROUP", FilterType.FILTER_GROUP);
			filterMap.addFilter("Posterize", FilterType.POSTERIZE);
			filterMap.addFilter("Invert", FilterType.INVERT);
			filterMap.addFilter("Hue", FilterType.HUE);
			filterMap.addFilter("Monochrome", FilterType.MONOCHROME);
			filterMap.addFilter("Emboss", FilterType.EMBOSS);
			filterMap.addFilter("Blend (Multiply)", FilterType.BLEND_MULTIPLY);
			filterMap.addFilter("Blend (Normal)", FilterType.BLEND_NORMAL);

			findViewById(R.id.Cpauterimages).setOnClickListener(this);
			findViewById(R.id.Falshlightimages).setOnClickListener(this);
			findViewById(R.id.Timerimages).setOnClickListener(this);
			findViewById(R.id.Galloprnimages).setOnClickListener(this);
			findViewById(R.id.IMgviewtet).setOnClickListener(this);
			findViewById(R.id.img_Store).setOnClickListener(this);
			timerRow = findViewById(R.id.Rellativelayoutfortimer);
			countText = findViewById(R.id.Counttime);
			/* capture photo */
			captureButton = findViewById(R.id.Cpauterimages);
			/* for timer seekbar */
			timerSeekBar = findViewById(R.id.Timerforseekbar);
			timerLayout = findViewById(R.id.Realtivefortimeermain);

			flashButton = findViewById(R.id.Falshlightimages);

			// The renderer draws the camera preview through the current filter onto this
			// GLSurfaceView; setFilter swaps that filter later.
			filterRenderer = new GPUImage(this);
			filterRenderer.setGLSurfaceView(findViewById(R.id.Surfaceviewforimages));

			cameraSupport = new CameraSupport(this);
			cameraManager = new CameraSwitcher(this);
			
			switchButton  = findViewById(R.id.Swtcihgearcameras);
			switchButton.setOnClickListener(this);
		
			// Switching needs both a front and a back camera, so the switch button is hidden when
			// either one is missing.
			if (!cameraSupport.hasFrontCamera() || !cameraSupport.hasBackCamera()) {
				switchButton.setVisibility(View.GONE);
			}

			final PackageManager pm = getPackageManager();
			hasFlash = pm
					.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);

			timerSeekBar.setOnSeekBarChangeListener(new TimerSeekBarListener(this));
		}

		/* for category layout */
		filterLayout = findViewById(R.id.lin_filters);
		// Runs whether or not permission is held, so the filter pack strip is built in both cases.
		filterLayout.removeAllViews();

		/* for item layout */
		subFilterLayout = findViewById(R.id.lin_filters_Sub123);

		backImage = findViewById(R.id.img_back);
		backImage.setOnClickListener(new BackClickListener(this));
		// Packs live in Pictures/appTitle/filterFolderName. mkdir creates only the last folder, so if
		// the parent is missing nothing is created, listFiles returns null, and the strip stays
		// empty.
		String path = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).toString()
				+ File.separator
				+ AppConfig.appTitle
				+ File.separator + AppConfig.filterFolderName;
		File dir = new File(path);

		if (!dir.exists()) {
			dir.mkdir();
		}

		// The tile size and margin come from dimension resources, and the int cast rounds them
		// down to whole pixels.
		int mywidthheight = (int) getResources().getDimension(
				R.dimen.texture_view_size);
		int mymargin = (int) getResources().getDimension(
				R.dimen.texture_view_margin);

		Log.d("Files", "Path: " + path);
		File f = new File(path);
		File file[] = f.listFiles();

		// Each file in the folder is read as a zip pack: its show.jpg entry becomes the thumbnail,
		// and the tag keeps the pack's full path for the click listener. A file that is not a zip,
		// or that lacks show.jpg, yields a null bitmap and a blank tile.
		if (file != null && file.length != 0) {
			for (int i = 0; i < file.length; i++) {
				LinearLayout.LayoutParams imgparm = new LinearLayout.LayoutParams(
						mywidthheight, mywidthheight);
				imgparm.setMargins(mymargin, mymargin, mymargin, mymargin);
				ImageView img = new ImageView(this);
				img.setLayoutParams(imgparm);
				img.setImageBitmap(loadZipEntryBitmap(path + "/"
						+ file[i].getName(), "show.jpg"));
				img.setTag(path + "/" + file[i].getName());

				img.setOnClickListener(new FilterCategoryClickListener(this,
						img, mywidthheight, mymargin));

				filterLayout.addView(img);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Opens the camera facing cameraId, which starts as the front camera.
		if (cameraManager != null)
			cameraManager.startCamera(cameraId);
	}

	@Override
	protected void onPause() {
		// Releases the camera before the activity pauses, pairing with the start in onResume.
		if (cameraManager != null)
			cameraManager.stopCamera();
		super.onPause();
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.Galloprnimages: {
			try {
				startActivity(new Intent(this, CropImageActivity.class));
				overridePendingTransition(R.anim.animatiodowns,
						R.anim.animationouts);
			} catch (Exception e) {

			}
		}
			break;
		case R.id.Timerimages: {
			try {
				// The timer button toggles timer mode. Turning it on resets the seek bar and the
				// count text to 3 and creates timerHandler here on the UI thread, so runnables
				// posted to it from the ticker thread run on the UI thread.
				if (timerRunning) {
					timerRunning = false;
					timerLayout.setVisibility(View.GONE);
				} else {
					timerLayout.setVisibility(View.VISIBLE);
					timerRunning = true;
					timerSeekBar.setProgress(3);
					countText.setText("3");
					countText.setVisibility(View.VISIBLE);
					countdownReady = true;
					timerHandler = new Handler();
					new Thread(new TimerTicker(this)).start();
				}
			} catch (Exception e) {

			}
		}
			break;
		case R.id.Cpauterimages:
			try {
				// In timer mode a press restarts the countdown. Any running timer is cancelled,
				// then a new one runs for (delay + 3) * 800 ms with 800 ms ticks; with the default
				// delay of 8 that is 8800 ms, about 11 ticks. On the first press captureTimer is
				// still null, so cancel throws into the inner catch, which skips hiding the views,
				// but the new timer still starts.
				if (timerRunning) {
					try {
						captureTimer.cancel();
						timerRow.setVisibility(View.GONE);
						countText.setVisibility(View.GONE);
						captureButton.setImageResource(R.drawable.imgcaptu);
					} catch (final Exception e) {
						e.printStackTrace();
					}
					captureButton.setImageResource(R.drawable.soozinges);
					captureTimer = new CountdownCaptureTimer(this,
							(getCaptureDelay() + 3) * 800, 800L).start();
				} else {

					// With continuous-picture focus the lens is already focusing, so the photo is
					// taken at once. Other focus modes run one autofocus pass first, and
					// FocusCaptureCallback continues from there.
					if (cameraManager.camera.getParameters().getFocusMode()
							.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
						takePicture();
					} else {
						cameraManager.camera.autoFocus(
								new FocusCaptureCallback(this));
					}
				}
			} catch (final Exception e) {

			}

			break;
		case R.id.Falshlightimages:
						try {
						// Flash is handled only for the back camera; with the front camera a press
						// does nothing.
						if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
							Camera.Parameters params = cameraManager.camera.getParameters();
							if (hasFlash) {
								// The flags advance before support is checked. If the new mode is
								// not in the supported list, the icon and the camera mode stay as
								// they were while the flags have already moved on.
								if(autoFlash){
									// auto -> off
									autoFlash = false;
									onFlash = false;
									offFlash = true;
								}
								else if(onFlash){
									autoFlash = true;
									onFlash = false;
									offFlash = false;
								}
								else if(offFlash){
									autoFlash = false;
									onFlash = true;
									offFlash = false;
								}
								flashButton = findViewById(R.id.Falshlightimages);

								List<String> myFlashModes = null;
								if (cameraManager.camera != null) {
									params = cameraManager.camera.getParameters();
									myFlashModes = params.getSupportedFlashModes();
								}

								if (autoFlash && myFlashModes.contains(Parameters.FLASH_MODE_AUTO)) {
									params.setFlashMode(Parameters.FLASH_MODE_AUTO);
									flashButton.setImageResource(R.drawable.defuflash);
								} else if (onFlash
										&& myFlashModes.contains(Parameters.FLASH_MODE_ON)) {
									params.setFlashMode(Parameters.FLASH_MODE_ON);
									flashButton.setImageResource(R.drawable.onflsh);
								} else if (offFlash
										&& myFlashModes.contains(Parameters.FLASH_MODE_OFF)) {
									flashButton.setImageResource(R.drawable.offlsh);
									params.setFlashMode(Parameters.FLASH_MODE_OFF);
								}
							}

							// The parameters are written back even on a device without flash; in
							// that case they are unchanged.
							cameraManager.camera.setParameters(params);
						}
						}catch(Exception e){}
	
			break;
		case R.id.Swtcihgearcameras:
			try {
				if (switchEnabled) {
					switchEnabled = false;
					cameraManager.switchCamera();
				}
			} catch (Exception e) {

			}
		break;
		/* custom gallery center */
		case R.id.IMgviewtet: {
			try {
				// Applies the entry at index 21 of the static FilterRegistry.filters list; if that
				// index is out of range, the catch swallows the error.
				setFilter(FilterTools.createFilter(this,
						FilterRegistry.filters
								.get(21)));
			} catch (Exception e) {

			}
		
			break;
		}

			case R.id.img_Store:
				/* filter store needs a network connection */
				try {
					if (AppConfig.isNetworkAvailable(getApplicationContext())) {
						Intent store = new Intent(FrameCamera.this, FilterStore.class);
						startActivity(store);
						overridePendingTransition(R.anim.animatiodowns,
								R.anim.animationouts);
					} else {
						Toast.makeText(
								getApplicationContext(),
								"Please Cheack Your Internet Connection !!!",
								Toast.LENGTH_SHORT).show();
					}
				}catch(Exception rh){
				}
				break;
			default:
				break;
		}
	}

	/* first size wider than the given width with a 4:3 ratio */
	public Size pickPictureSize(final List<Size> sizes, final int width) {

		// Collections.sort reorders the caller's list in place, using the order
		// FrameSizeWidthComparator defines.
		sizeComparator = new FrameSizeWidthComparator(
				this);
		Collections.sort(sizes, sizeComparator);

		// best counts the sizes passed over before the first match. For example, with width 800
		// and the sorted list 640x480, 1280x720, 1600x1200: 640 is too narrow, 1280x720 has ratio
		// 1.78 (off by 0.45), and 1600x1200 has ratio 1.33, so best ends at 2.
		int best = 0;

		for (final Size size : sizes) {
			if (size.width > width) {
				if (isAspectRatioClose(size, 1.33f)) {
					break;
				}
			}
			best++;
		}

		// With no match, null keeps the camera's current picture size.
		return best < sizes.size() ? sizes.get(best) : null;
	}

	public boolean isAspectRatioClose(final Size size, final float targetRatio) {
		// Float division gives the width-to-height ratio. A tolerance of 0.20 around 1.33 accepts
		// 3:2 (1.5) but rejects 16:9 (1.78).
		final float ratio = (float) size.width / size.height;
		return (Math.abs(ratio - targetRatio) <= 0.20);
	}

	/* take capture photos */
	final void takePicture() {
		try {
		final Parameters p = cameraManager.camera.getParameters();

		// Picks the first 4:3-like size wider than 800 px; when none exists, the picture size is
		// left as it is.
		final Size size = pickPictureSize(cameraManager.camera.getParameters()
				.getSupportedPictureSizes(), 800);

		if (size != null) {
			p.setPictureSize(size.width, size.height);
		}

		cameraManager.camera.setParameters(p);

		for (final Size eviSize : cameraManager.camera.getParameters()
				.getSupportedPictureSizes()) {
			Log.i(TAG,
					"Supported: " + eviSize.width + "x" + eviSize.height);
		}
		

		// The third callback slot receives the JPEG data. Any failure above, including a null
		// camera, is swallowed, so no photo is taken.
		cameraManager.camera.takePicture(null, null,
				new PictureSavedCallback(this));
		} catch (Exception e) {}
	}

	/* rotates the captured bitmap and keeps it in AppConfig */
	protected Bitmap transformBitmap(final Bitmap source) {
		// Mirroring, rotating 270 degrees and mirroring again nets a 90-degree rotation with no
		// mirror, so an 800x600 frame becomes 600x800.
		final Matrix matrix = new Matrix();
		matrix.setScale(-1, 1);
		matrix.postRotate(270);
		matrix.postScale(-1, 1);

		// AppConfig.transformedBitmap holds the source until createBitmap returns. It is then
		// replaced by the rotated copy, which is also the return value, and the filter flag is on
		// for the whole call.
		AppConfig.isTransformed = true;
		AppConfig.transformedBitmap = source;

		return AppConfig.transformedBitmap = Bitmap.createBitmap(
				AppConfig.transformedBitmap, 0, 0,
				AppConfig.transformedBitmap.getWidth(),
				AppConfig.transformedBitmap.getHeight(), matrix, true);
	}

	@SuppressLint("SimpleDateFormat")
	static File createMediaFile(final int type) {
		// Returns null when the folder cannot be created, or when the type is neither 1 (an IMG_
		// .jpg) nor 2 (a VID_ .mp4). Names have one-second resolution, so two calls within the
		// same second get the same path.
		File outputFile = null;
		final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		final File dir = new File(Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES), AppConfig.appTitle);

		if (!dir.exists() && !dir.mkdirs()) {
			Log.d(AppConfig.appTitle, "failed to create directory");
		} else {
			if (type == 1) {
				outputFile = new File(dir.getPath() + File.separator + "IMG_"
						+ timeStamp + ".jpg");
			} else if (type == 2) {
				outputFile = new File(dir.getPath() + File.separator + "VID_"
						+ timeStamp + ".mp4");
			}
		}
		return outputFile;
	}

	/* lets other classes of this package change the filter */
	static void applyFilter(final FrameCamera camera, final GPUImageFilter filter) {
		camera.setFilter(filter);
	}

	private GPUImageFilter currentFilter;
	FilterAdjuster filterAdjuster;

	private void setFilter(final GPUImageFilter filter) {
		// A filter is replaced only when none is set yet, or when the new one is a non-null
		// instance of another class, so a filter of the same class with other settings is ignored.
		// Each replacement also builds a fresh FilterAdjuster for the new filter.
		if (currentFilter == null
				|| (filter != null && !currentFilter.getClass().equals(
						filter.getClass()))) {
			currentFilter = filter;
			filterRenderer.setFilter(currentFilter);
			filterAdjuster = new FilterAdjuster(
					currentFilter);
		}
	}

	/* get the timer capture delay */
	public int getCaptureDelay() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Returns the stored delay. A value of -1 marks a missing key, in which case 8 is saved
		// and returned. The delay feeds the countdown length, (delay + 3) * 800 ms.
		int delay = 8;
		if (prefs != null) {
			delay = prefs.getInt("getCaptureTimeDelay", -1);
			if (delay == -1) {
				prefs.edit().putInt("getCaptureTimeDelay", 8).commit();
				delay = 8;
			}
		}
		return delay;
	}

	public void startCapture() {
		// Restores the normal capture icon first. With continuous focus the photo is taken and the
		// timer row hidden right away; otherwise FocusHideCallback continues after autofocus. A
		// failure still hides the timer row.
		captureButton.setImageResource(R.drawable.imgcaptu);
				try {
					if (cameraManager.camera.getParameters().getFocusMode()
							.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
						takePicture();
						timerRow.setVisibility(View.GONE);
					} else {
						cameraManager.camera.autoFocus(new FocusHideCallback(this));
					}
				} catch (final Exception e) {
					timerRow.setVisibility(View.GONE);
				}
			}

	/* set the timer capture delay */

	public void setCaptureDelay(final int delay) {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (prefs != null) {
			// Writes the key that getCaptureDelay reads; commit saves it synchronously before
			// returning.
			prefs.edit().putInt("getCaptureTimeDelay", delay).commit();
		}
	}

	/* get permission of camera */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(final int requestCode,
			final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);
		// Only the first result is checked, since a single permission is requested. A denial or an
		// empty result shows the explanation dialog; a grant recreates the activity, so onCreate
		// builds the camera objects.
		if (grantResults.length == 0
				|| grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		} else {
			recreate();
		}
	}

	/* call when user denies permission */
	private void showPermissionDialog() {
		// Builds a full-screen dialog that touches outside it cannot close. Both button listeners
		// receive this activity and the dialog.
		final Dialog dialog = new Dialog(FrameCamera.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.acbcden1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		final Button yesbtn = dialog.findViewById(R.id.Yesbtn);
		final Button nobtn = dialog.findViewById(R.id.NoBtn);

		yesbtn.setOnClickListener(new DialogYesListener(this, dialog));

		nobtn.setOnClickListener(new NoClickHandler(this, dialog));
		dialog.show();
	}

	@SuppressLint("NewApi")
	public boolean hasCameraPermission() {
		// Before Android 6.0 the permission is granted at install time, so this returns true. From
		// 6.0 on, a missing permission starts a request with code 1 and returns false, and the
		// answer arrives in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			final String permission = Manifest.permission.CAMERA;
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { permission }, 1);
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	/* decodes the named entry of a zip file as a bitmap */
	public static Bitmap loadZipEntryBitmap(final String zipPath,
			final String entryName) {
		Bitmap bitmap = null;
		try {
			final InputStream is;

			final FileInputStream fis = new FileInputStream(zipPath);
			final ZipInputStream zipInputStream = new ZipInputStream(fis);

			// Entries are read in order. When the name matches, the zip stream sits at that
			// entry's data, so BitmapFactory decodes only that entry. The first match wins; a
			// missing entry, a missing file or a read error leaves the result null.
			for (ZipEntry entry; (entry = zipInputStream.getNextEntry()) != null;) {

				if (entry.getName().equals(entryName)) {
					is = zipInputStream;
					bitmap = BitmapFactory.decodeStream(is);
					break;
				}
			}
			zipInputStream.close();

		} catch (final FileNotFoundException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	protected void onRestart() {
		// Re-enables the volume-key capture when the user comes back to this activity.
		keyEnabled = true;

		/* for animation when restart this activity */
		overridePendingTransition(R.anim.animatiodowns,
				R.anim.animationouts);

		/* for category layout */
		filterLayout = findViewById(R.id.lin_filters);
		/* for item layout */
		subFilterLayout = findViewById(R.id.lin_filters_Sub123);
		filterSubLayout = findViewById(R.id.lin_filters_Sub);

		filterLayout.removeAllViews();

		// The strip is rebuilt only when the layout has a lin_filters_Sub view; otherwise it stays
		// empty after the removeAllViews above.
		if (filterSubLayout != null) {
			String path = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_PICTURES).toString()
					+ File.separator
					+ AppConfig.appTitle
					+ File.separator + AppConfig.filterFolderName;
			File dir = new File(path);

			if (!dir.exists()) {
				dir.mkdir();
			}

			int mywidthheight = (int) getResources().getDimension(
					R.dimen.texture_view_size);
			int mymargin = (int) getResources().getDimension(
					R.dimen.texture_view_margin);


			Log.d("Files", "Path: " + path);
			File f = new File(path);
			File file[] = f.listFiles();

			if (file != null && file.length != 0) {
				for (int i = 0; i < file.length; i++) {
					LinearLayout.LayoutParams imgparm = new LinearLayout.LayoutParams(
							mywidthheight, mywidthheight);
					imgparm.setMargins(mymargin, mymargin, mymargin, mymargin);
					ImageView img = new ImageView(this);
					img.setLayoutParams(imgparm);
					img.setImageBitmap(loadZipEntryBitmap(path + "/"
							+ file[i].getName(), "show.jpg"));
					img.setTag(path + "/" + file[i].getName());

					img.setOnClickListener(new FilterCategoryTapListener(this,
							img, mywidthheight, mymargin));

					filterLayout.addView(img);
				}
			}
		}

		super.onRestart();
	}

	/* volume down captures a photo, back closes the activity */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Volume down follows the same capture path as the capture button, but only once per
		// visit, because keyEnabled stays false until onRestart.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			try {
				if (keyEnabled) {
					keyEnabled = false;

					if (timerRunning) {
						try {
							captureTimer.cancel();
							timerRow.setVisibility(View.GONE);
							countText.setVisibility(View.GONE);
							captureButton.setImageResource(R.drawable.imgcaptu);
						} catch (final Exception e) {
							e.printStackTrace();
						}
						captureButton.setImageResource(R.drawable.soozinges);
						captureTimer = new CaptureCountdownTimer(this,
								(getCaptureDelay() + 3) * 800, 800L).start();
					} else {
						
						if (cameraManager.camera.getParameters().getFocusMode()
								.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
							takePicture();
						} else {
							cameraManager.camera
									.autoFocus(new AutoFocusRetryCallback(this));
						}
					}

				}
			}catch(Exception e){}
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		// True is returned for every key code, so keys other than these two, volume up included,
		// never reach the default handling.
		return true; // Blocks the event
	}

	/**
	 * Created in the timer case of onClick on the UI thread; it stays null until timer mode is
	 * first turned on.
	 */
	Handler timerHandler;
	/**
	 * Reports whether front and back cameras exist; it is set in onCreate only when permission is
	 * held.
	 */
	CameraSupport cameraSupport;
}
