/*
 * Runs the filtered camera. onCreate asks for the camera permission and, once it is granted, fills
 * FilterList, wires every button to onClick, binds a GPUImage renderer to the surface view and
 * makes the CameraSupport and CameraController it works with. onResume opens the camera with
 * cameraState and onPause releases it. onClick turns an effect button into a filter through
 * FilterTools and setFilter, and a capture press takes one of three paths: a countdown timer, an
 * autofocus callback, or takePhoto straight away. The helper listeners and timers are all built
 * with this activity, and its package-visible fields and public methods are open to them.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.crop.image.custom.CropImageActivity;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterAdjuster;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterList;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Camera screen: live GPUImage preview with selectable filters, self-timer, flash cycling,
 * front/back switch and capture from a tap or the volume-down key. Most handlers swallow every
 * exception, so a failing camera call leaves the UI unchanged instead of closing the activity.
 */
public class CameraActivity extends Activity implements View.OnClickListener {
    /**
     * Null until permission is granted; every camera call below goes through its camera field.
     */
    CameraController  cameraController;
    /**
     * Used only to decide whether the switch button is shown.
     */
    teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraSupport cameraSupport;
    /**
     * Handed to startCamera on each resume; the flash branch of onClick acts only while it is 0.
     */
    int               cameraState = 1;
    /**
     * Made fresh each time the timer panel opens.
     */
    Handler           timerHandler;
    Boolean           hasFlash    = false;
    ImageButton       flashButton;
    public static String defaultMode = "h";
    private Boolean canCapture = true;
    /**
     * Replaced by a new comparator on every chooseSize call.
     */
    private SizeWidthComparator sizeComparator;
    private ImageButton captureButton;
    /**
     * Exactly one of these three is true at a time; the flash branch of onClick rotates them,
     * starting from auto.
     */
    Boolean autoFlash = true;
    Boolean offFlash = false;
    Boolean onFlash = false;
    TextView countdownText;
    private RelativeLayout timerContainer;
    private SeekBar timerSeekBar;
    /**
     * Whether the timer panel is open; while true, a capture press starts a countdown instead of
     * shooting.
     */
    private boolean timerRunning = false;
    /**
     * The countdown in progress; a timed capture press tries to cancel it and then replaces it.
     */
    private CountDownTimer captureTimer;
    /**
     * Set true each time the timer panel opens.
     */
    Boolean countdownActive = true;
    View timerLayout;
    private View switchGearView;
    Boolean switchEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.acbcdea1);
        // Cleared even when the permission check fails.
        AppConfig.isFirstLaunch = false;
        // Without permission all setup is skipped and cameraController stays null. onResume and
        // onPause check for null for this reason, and the camera stays off until a grant recreates
        // the activity.
        if (hasCameraPermission()) {
            sizeComparator = new SizeWidthComparator(this);
            // Stored in statics for other screens: the package name as share text, and the app
            // name.
            AppConfig.shareText = getPackageName().toString();
            AppConfig.appName =  getResources().getString(R.string.app_name);
            // The constructor empties the shared static list, so the calls below always give
            // positions 0 to 32 in call order, however often this activity is created.
            filterList = new teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterList();
            // Position follows call order: 0 is I_1977, 17 CONTRAST, 21 TONE_CURVE, 31 EMBOSS and
            // 32 HIGHLIGHT_SHADOW. The name argument is dropped, and no blend type is added here.
            filterList.addFilter("1977", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_1977);
            filterList.addFilter("Amaro", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_AMARO);
            filterList.addFilter("Brannan", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_BRANNAN);
            filterList.addFilter("Earlybird", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_EARLYBIRD);
            filterList.addFilter("Hefe", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_HEFE);
            filterList.addFilter("Hudson", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_HUDSON);
            filterList.addFilter("Inkwell", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_INKWELL);
            filterList.addFilter("Lomo", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_LOMO);
            filterList.addFilter("LordKelvin", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_LORDKELVIN);
            filterList.addFilter("Nashville", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_NASHVILLE);
            filterList.addFilter("Rise", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_RISE);
            filterList.addFilter("Sierra", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_SIERRA);
            filterList.addFilter("sutro", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_SUTRO);
            filterList.addFilter("Toaster", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_TOASTER);
            filterList.addFilter("Valencia", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_VALENCIA);
            filterList.addFilter("Walden", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_WALDEN);
            filterList.addFilter("Xproll", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.I_XPROII);
            filterList.addFilter("Contrast", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.CONTRAST);
            filterList.addFilter("Brightness", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.BRIGHTNESS);
            filterList.addFilter("Sepia", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.SEPIA);
            filterList.addFilter("Vignette", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.VIGNETTE);
            filterList.addFilter("ToneCurve", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.TONE_CURVE);
            filterList.addFilter("Lookup (Amatorka)", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.LOOKUP_AMATORKA);
            filterList.addFilter("SOBEL_EDGE_DETECTION", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.SOBEL_EDGE_DETECTION);
            filterList.addFilter("SHARPEN", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.SHARPEN);
            filterList.addFilter("GRAYSCALE", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.GRAYSCALE);
            filterList.addFilter("FILTER_GROUP", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.FILTER_GROUP);
            filterList.addFilter("Posterize", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.POSTERIZE);
            filterList.addFilter("Invert", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.INVERT);
            filterList.addFilter("Hue", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.HUE);
            filterList.addFilter("Monochrome", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.MONOCHROME);
            filterList.addFilter("Emboss", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.EMBOSS);
            filterList.addFilter("Highlight Shadow", teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterType.HIGHLIGHT_SHADOW);
            // Every button goes to onClick, which tells them apart by id; a view left out here
            // never reaches it.
            findViewById(R.id.Cpauterimages).setOnClickListener(this);
            findViewById(R.id.Falshlightimages).setOnClickListener(this);
            findViewById(R.id.Timerimages).setOnClickListener(this);
            findViewById(R.id.Galloprnimages).setOnClickListener(this);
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
            // Falshlightimages and Cpauterimages are looked up again to keep typed references
            // whose icons are changed later.
            flashButton = findViewById(R.id.Falshlightimages);
            timerLayout = findViewById(R.id.Rellativelayoutfortimer);
            countdownText = findViewById(R.id.Counttime);
            captureButton = findViewById(R.id.Cpauterimages);
            timerSeekBar = findViewById(R.id.Timerforseekbar);
            timerContainer = findViewById(R.id.Realtivefortimeermain);

            // setFilter hands each chosen filter to this renderer, which draws into the GL surface
            // view.
            filterRenderer = new GPUImage(this);
            filterRenderer.setGLSurfaceView(findViewById(R.id.Surfaceviewforimages));
            cameraSupport = new teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.camera.CameraSupport(this);
            cameraController = new CameraController(this);
            switchGearView = findViewById(R.id.Swtcihgearcameras);
            switchGearView.setOnClickListener(this);
            // The switch button is only shown when both cameras are available
            if (!(cameraSupport.hasFrontCamera() && cameraSupport.hasBackCamera())) {
                // Hidden, not removed: the listener stays set, but a gone view takes no taps.
                switchGearView.setVisibility(View.GONE);
        }
            PackageManager pm = getPackageManager();
            // A device-wide feature check, not tied to the camera in use.
            hasFlash = Boolean.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH));
            SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
            timerSeekBar.setOnSeekBarChangeListener(seekBarListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraController != null) {
            // Reopens with whatever cameraState holds at this moment.
            cameraController.startCamera(cameraState);
        }
    }

    /**
     * The camera is released before super.onPause(), and onResume reopens it with the last
     * cameraState.
     */
    @Override
    protected void onPause() {
        if (cameraController != null) {
            cameraController.release();
        }
        super.onPause();
    }

    /**
     * The filter on screen; null until the first effect tap, which setFilter then always accepts.
     */
    private GPUImageFilter currentFilter;
    GPUImage                filterRenderer;


    @Override
    public void onClick(View v) {
        // Each case ends with return and catches its own exceptions, so one failing button never
        // runs into another case or closes the screen.
        switch (v.getId()) {
            case R.id.Galloprnimages:
                try {
                    // The transition call must follow startActivity to apply to this change of
                    // screens.
                    startActivity(new Intent(this, CropImageActivity.class));
                    overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
            } catch (Exception e) {
            }
            return;
            // Each button reads a fixed position in FilterList.filters: Effphoto N uses N-2,
            // except Effphoto22 (0) and IMgviewtet (21). Changing the order or count of entries in
            // that list remaps every button. An out-of-range index throws and the tap is ignored.
            case R.id.Effphoto34:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(32)));
                    // Only these two buttons call adjust(100). If setFilter kept the old filter,
                    // this adjusts the existing adjuster.
                    if (filterAdjuster != null) {
                        // 100 percent is the top of the range: with the onCreate list, position 32
                        // is HIGHLIGHT_SHADOW, so shadows are set to 1.0.
                        filterAdjuster.adjust(100);
                    }
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto33:
                try {
                    // Position 31 is EMBOSS, so adjust(100) below gives intensity 4.0.
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(31)));
                    if (filterAdjuster != null) {
                        filterAdjuster.adjust(100);
                    }
                } catch (Exception e) {
                }
            return;
            // From Effphoto29 to Effphoto34 a button reads N-2: MONOCHROME here, then HUE, INVERT
            // and POSTERIZE below.
            case R.id.Effphoto32:
                try {
                    // createFilter runs on every tap, even when setFilter then keeps the current
                    // filter of the same class.
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(30)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto31:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(29)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto30:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(28)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto29:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(27)));
                } catch (Exception e) {
                }
            return;
            // Effphoto23 to Effphoto27 read N-1: FILTER_GROUP here, then GRAYSCALE, SHARPEN,
            // SOBEL_EDGE_DETECTION and LOOKUP_AMATORKA.
            case R.id.Effphoto27:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(26)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto26:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(25)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto25:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(24)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto24:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(23)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto23:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(22)));
                } catch (Exception e) {
                }
            return;
            // Effphoto22 reads position 0, I_1977.
            case R.id.Effphoto22:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(0)));
                } catch (Exception e) {
                }
            return;
            // Effphoto2 to Effphoto21 read N-1 as well: VIGNETTE here, SEPIA for Effphoto20,
            // CONTRAST for Effphoto18, down to I_AMARO for Effphoto2.
            case R.id.Effphoto21:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(20)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto20:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(19)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto18:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(17)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto17:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(16)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto16:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(15)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto15:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(14)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto14:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(13)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto13:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(12)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto12:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(11)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto11:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(10)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto10:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(9)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto9:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(8)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto8:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(7)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto7:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(6)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto6:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(5)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto5:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(4)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto4:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(3)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto3:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(2)));
                } catch (Exception e) {
                }
            return;
            case R.id.Effphoto2:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(1)));
                } catch (Exception e) {
                }
            return;
            // IMgviewtet reads position 21, TONE_CURVE.
            case R.id.IMgviewtet:
                try {
                    setFilter(FilterTools.createFilter(this, FilterList.filters.get(21)));
                } catch (Exception e) {
                }
            return;
            case R.id.Timerimages:
                try {
                    if (timerRunning) {
                        timerRunning = false;
                        // Closing only hides the panel and flips the flag; captureTimer is not
                        // touched here.
                        timerContainer.setVisibility(View.GONE);
                    } else {
                        // Opening the timer resets the seek bar and label to 3.
                        timerContainer.setVisibility(View.VISIBLE);
                        timerRunning = true;
                        // The seek bar shows 3, while the countdown length comes from
                        // getCaptureDelay, whose stored default is 8.
                        timerSeekBar.setProgress(3);
                        countdownText.setText("3");
                        countdownText.setVisibility(View.VISIBLE);
                        countdownActive = true;
                        // Created on the UI thread before the ticker thread starts, so it is bound
                        // to the main looper.
                        timerHandler = new Handler();
                        // Each opening of the panel starts another ticker thread with this
                        // activity.
                        new Thread(new CountdownTicker(this)).start();
                    }
            } catch (Exception e) {
            }
            return;
            case R.id.Cpauterimages:
                try {
                    if (timerRunning) {
                        // On the first press captureTimer is still null, so cancel() throws. The
                        // inner catch lets the new timer start anyway, but the hide calls after
                        // cancel() are skipped in that case.
                        try {
                            captureTimer.cancel();
                            timerLayout.setVisibility(View.GONE);
                            countdownText.setVisibility(View.GONE);
                            captureButton.setImageResource(R.drawable.imgcaptu);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Set to the countdown icon whether or not the earlier timer could be
                        // cancelled.
                        captureButton.setImageResource(R.drawable.soozinges);
                        // Total countdown is (delay + 3) * 800 ms with 800 ms ticks. With the
                        // default delay of 8, that is 11 * 800 = 8800 ms, about 11 ticks.
                        captureTimer = new CountdownTimerListener(this, (getCaptureDelay() + 3) * 800, 800L).start();
                    } else if (cameraController.camera.getParameters().getFocusMode().equals("continuous-picture")) {
                        // In continuous-picture mode the camera keeps focusing by itself, so the
                        // shot is taken at once.
                        takePhoto();
                    } else {
                        // This branch takes no photo itself; AutoFocusHandler receives the focus
                        // result.
                        cameraController.camera.autoFocus(new AutoFocusHandler(this));
                    }
            } catch (Exception e) {
            }
            return;
            case R.id.Falshlightimages:
                try {
                    // Flash changes apply only when cameraState is 0. In any other state the tap
                    // does nothing.
                    if (cameraState == 0) {
                        List<String> supportedFlashModes;
                        // Read here as well, so setParameters below always has parameters, even
                        // when hasFlash is false.
                        Camera.Parameters params = cameraController.camera.getParameters();
                        if (hasFlash.booleanValue()) {
                            // Cycle the flash mode: auto -> off -> on -> auto
                            if (autoFlash) {
                                autoFlash = false;
                                onFlash = false;
                                offFlash = true;
                            } else if (onFlash) {
                                autoFlash = true;
                                onFlash = false;
                                offFlash = false;
                            } else if (offFlash) {
                                autoFlash = false;
                                onFlash = true;
                                offFlash = false;
                            }
                            flashButton = findViewById(R.id.Falshlightimages);
                            // getSupportedFlashModes() returns null when the camera has no flash
                            // modes. contains() then throws, the outer catch ends the tap, and
                            // setParameters is not reached.
                            if (cameraController.camera != null) {
                                params = cameraController.camera.getParameters();
                                supportedFlashModes = params.getSupportedFlashModes();
                            } else {
                                supportedFlashModes = null;
                            }
                            // If the newly selected mode is unsupported, no mode is set and the
                            // icon keeps its old state. The flags have still advanced, so the next
                            // tap continues the cycle.
                            if (autoFlash && supportedFlashModes.contains("auto")) {
                                params.setFlashMode("auto");
                                flashButton.setImageResource(R.drawable.defuflash);
                            } else if (onFlash && supportedFlashModes.contains("on")) {
                                params.setFlashMode("on");
                                flashButton.setImageResource(R.drawable.onflsh);
                            } else if (offFlash && supportedFlashModes.contains("off")) {
                                flashButton.setImageResource(R.drawable.offlsh);
                                params.setFlashMode("off");
                            }
                        }
                        // Runs even when hasFlash is false, writing the parameters back unchanged.
                        cameraController.camera.setParameters(params);
                    }
            } catch (Exception e) {
            }
            return;
            case R.id.Swtcihgearcameras:
                try {
                    // Cleared before switching, so further taps are ignored until switchEnabled is
                    // true again.
                    if (switchEnabled) {
                        switchEnabled = false;
                        // switchCamera runs only after the flag is cleared; if it throws, the flag
                        // stays false.
                        cameraController.switchCamera();
            }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sorts the caller's list in place with SizeWidthComparator, then returns the first size whose
     * width exceeds minWidth and whose ratio is near 4:3. The result depends entirely on that
     * comparator's order.
     */
    public Camera.Size chooseSize(List<Camera.Size> sizes, int minWidth) {
        // A new comparator replaces the field on each call.
        sizeComparator = new SizeWidthComparator(this);
        Collections.sort(sizes, sizeComparator);
        int i = 0;
        for (Camera.Size size : sizes) {
            // Width must be strictly greater: with minWidth 800, 800x600 is passed over, and
            // 1024x768 (1.333) is taken if it comes first in sorted order.
            if (size.width > minWidth && isNearRatio(size, 1.33f)) {
                break;
            }
            // i counts the sizes passed over, so at the break it is the index of the match.
            i++;
        }
        // If no size matches (or the list is empty), i ends equal to sizes.size() and null is
        // returned, so the camera keeps its current picture size.
        return i < sizes.size() ? sizes.get(i) : null;
    }

    /**
     * Accepts width/height ratios from 1.13 to 1.53. For example, 1600x1200 (1.333) and 1280x960
     * pass, while 1920x1080 (1.778) fails.
     */
    public boolean isNearRatio(Camera.Size size, float ratio) {
        // A zero height makes the quotient infinite or NaN, so such a size never passes.
        return Math.abs((((float) size.width) / ((float) size.height)) - ratio) <= 0.2;
    }

    /**
     * Picks a picture size wider than 800 px near 4:3 before shooting; with none, the current size
     * is kept. Any failure is swallowed and no picture is taken.
     */
    final void takePhoto() {
        try {
            // These parameters are the ones written back; the second getParameters call only
            // supplies the size list.
            Camera.Parameters params = cameraController.camera.getParameters();
            Camera.Size size = chooseSize(cameraController.camera.getParameters().getSupportedPictureSizes(), 800);
            if (size != null) {
                params.setPictureSize(size.width, size.height);
            }
            // Applied before takePicture, so the shot uses the chosen size.
            cameraController.camera.setParameters(params);

            // Logs every supported size after the new one is applied; it has no effect on the
            // shot.
            for (Camera.Size supported : cameraController.camera.getParameters().getSupportedPictureSizes()) {
                Log.i("ASDF", "Supported: " + supported.width + "x" + supported.height);
            }
            // The third argument is the JPEG callback; shutter and raw callbacks are not used.
            cameraController.camera.takePicture(null, null, new PictureSaveCallback(this));
        } catch (Exception e) {
        }
    }

    /**
     * Kept for its constructor's side effect of clearing the shared list; onClick reads the static
     * FilterList.filters.
     */
    private FilterList filterList;

    /**
     * Null until the first setFilter; the adjust(100) calls check for that.
     */
    private FilterAdjuster filterAdjuster;

    /**
     * The net transform is a reflection, a 270-degree rotation and the same reflection again. That
     * equals a single 90-degree rotation, so width and height swap and no mirroring remains.
     * Changing one scale without the other turns this into a real mirror.
     */
    protected Bitmap mirrorBitmap(Bitmap src) {
        Matrix matrix = new Matrix();
        matrix.setScale(-1.0f, 1.0f);
        matrix.postRotate(270.0f);
        matrix.postScale(-1.0f, 1.0f);
        // Side effect: the result is also left in AppConfig.transformedBitmap, and
        // AppConfig.isTransformed is set to true. Any reader of those statics sees the last bitmap
        // passed through here.
        AppConfig.isTransformed = true;
        AppConfig.transformedBitmap = src;
        // With filter set to true the pixels are smoothed; a 4000x3000 input comes out 3000x4000.
        AppConfig.transformedBitmap = Bitmap.createBitmap(AppConfig.transformedBitmap, 0, 0, AppConfig.transformedBitmap.getWidth(), AppConfig.transformedBitmap.getHeight(), matrix, true);
        return AppConfig.transformedBitmap;
    }

    @SuppressLint("SimpleDateFormat")
    static File createMediaFile(int fileType) {
        File mediaFile = null;
        // Files go into a folder named AppConfig.appTitle under the public Pictures directory,
        // made on first use.
        File mediaDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppConfig.appTitle);
        if (mediaDir.exists() || mediaDir.mkdirs()) {
            // The stamp is to the second, so two calls of the same type within one second get the
            // same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            // Type 1 gives IMG_ plus the stamp and .jpg, 2 gives VID_ plus the stamp and .mp4; any
            // other type, or a folder that cannot be made, returns null.
            if (fileType == 1) {
                mediaFile = new File(mediaDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            } else if (fileType == 2) {
                mediaFile = new File(mediaDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
            }
        } else {
            Log.d(AppConfig.appTitle, "failed to create directory");
        }
        return mediaFile;
    }

    /**
     * Filters are compared by class, not instance. Picking a type whose filter has the same class
     * as the current one keeps the current filter and its adjuster. A null filter is applied only
     * when no filter is set yet.
     */
    private void setFilter(GPUImageFilter filter) {
        // Example: with SEPIA on screen, a HUE tap swaps filters, while a second SEPIA tap keeps
        // the first sepia filter and its adjusted value.
        if (currentFilter == null || (filter != null && !currentFilter.getClass().equals(filter.getClass()))) {
            currentFilter = filter;
            // The renderer gets the new filter before the adjuster is rebuilt, so filterAdjuster
            // always wraps the filter on screen.
            filterRenderer.setFilter(currentFilter);
            filterAdjuster = new FilterAdjuster(currentFilter);
        }
    }
    /**
     * -1 marks "never set". The first read stores the default of 8, so later reads and
     * setCaptureDelay share the key getCaptureTimeDelay.
     */
    public int getCaptureDelay() {
        int delay;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (pref != null) {
            // A stored -1 also reads as never set.
            delay = pref.getInt("getCaptureTimeDelay", -1);
            if (delay == -1) {
                delay = 8;
                // commit writes at once, so the next read finds 8 without taking this branch.
                pref.edit().putInt("getCaptureTimeDelay", 8).commit();
            }
        } else {
            // Without preferences the default is returned but not stored.
            delay = 8;
        }
        return delay;
    }

    /**
     * The capture icon is reset before focusing.
     */
    public void autoFocusCapture() {
        captureButton.setImageResource(R.drawable.imgcaptu);
        try {
            // The continuous-focus path shoots at once and hides the timer layout; the autofocus
            // path does not hide it here.
            if (cameraController.camera.getParameters().getFocusMode().equals("continuous-picture")) {
                takePhoto();
                timerLayout.setVisibility(View.GONE);
            } else {
                cameraController.camera.autoFocus(new AutoFocusCallbackImpl(this));
            }
        } catch (Exception ex) {
            // Hides the timer layout on failure so the countdown UI does not stay on screen.
            timerLayout.setVisibility(View.GONE);
        }
    }

    public void setCaptureDelay(int delay) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        if (pref != null) {
            // No range check: any value is stored, and a timed capture then lasts (delay + 3) *
            // 800 ms, so 0 gives 2400 ms and 5 gives 6400 ms.
            pref.edit().putInt("getCaptureTimeDelay", delay).commit();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, matching the single CAMERA request in
        // hasCameraPermission. A denial or an empty (interrupted) result shows the dialog; a grant
        // recreates the activity, so onCreate sets the camera up.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog();
        } else {
            recreate();
        }
    }

    private void showPermissionDialog() {
        // A full-screen theme with a transparent window background, so only the layout's own views
        // show.
        Dialog permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature must be requested before setContentView.
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set after the window feature and before the buttons are looked up in it.
        permissionDialog.setContentView(R.layout.acbcden1);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it; the back key still can, since the dialog stays
        // cancelable.
        permissionDialog.setCanceledOnTouchOutside(false);
        Button yesBtn = permissionDialog.findViewById(R.id.Yesbtn);
        Button noBtn = permissionDialog.findViewById(R.id.NoBtn);
        yesBtn.setOnClickListener(new DialogYesListener(this, permissionDialog));
        noBtn.setOnClickListener(new DismissOnClickListener(this, permissionDialog));
        permissionDialog.show();
    }

    @SuppressLint("NewApi")
    public boolean hasCameraPermission() {
        // Below API level M the permission comes with installation, so no runtime check is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous: false is returned at once, and onRequestPermissionsResult
        // answers later without checking the request code.
        requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
        return false;
    }

    @Override
    protected void onRestart() {
        canCapture = true;
        super.onRestart();
    }

    /**
     * Every key is consumed because this returns true. Volume-up and other keys therefore get no
     * system handling, and only back (4) finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume-down key takes a photo
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // canCapture is private and is set back to true only in onRestart. After one
            // volume-key capture, further volume presses are ignored until the activity is
            // restarted.
            if (canCapture) {
                // Cleared before the capture attempt, so a capture that fails still uses up the
                // one press.
                canCapture = false;
                try {
                    // With the timer panel open, the volume key starts a countdown just as the
                    // capture button does.
                    if (timerRunning) {
                        try {
                            captureTimer.cancel();
                            timerLayout.setVisibility(View.GONE);
                            countdownText.setVisibility(View.GONE);
                            captureButton.setImageResource(R.drawable.imgcaptu);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        captureButton.setImageResource(R.drawable.soozinges);
                        // Same flow as the Cpauterimages branch of onClick, but with different
                        // timer and focus callback classes. A change to one path needs the same
                        // change in the other.
                        captureTimer = new CountdownTimerTask(this, (getCaptureDelay() + 3) * 800, 800L).start();
                    } else if (cameraController.camera.getParameters().getFocusMode().equals("continuous-picture")) {
                        takePhoto();
                    } else {
                        cameraController.camera.autoFocus(new AutoFocusListener(this));
                    }
                } catch (Exception e2) {
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }
}
