/*
 * Home screen that routes to the camera, gallery and crop screens, opens store pages, shares the
 * app link, and shows a web promo page and interstitial ads. Runtime permissions are asked for one
 * at a time: a click first asks for storage. Only after storage is granted does
 * onRequestPermissionsResult go on to ask for the camera, and the user then taps again to
 * continue. Pressing Back goes to ExitActivity when online, or to a confirmation dialog when
 * offline. The camera, gallery and crop clicks start the next screen and then call
 * showInterstitial, which shows a loaded ad or starts loading one.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.crop.image.custom.CropImageActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Home screen with camera, gallery, crop and share actions.
 */
public class MainActivity extends Activity {

    /**
     * Screen size in pixels, written in onCreate from Display.getSize. The fields are static, so
     * they can be read without a MainActivity instance.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String defaultKey ="a";

    // ACTIONS
    ImageView cameraButton;
    ImageView galleryButton;
    ImageView cropButton;
    ImageView moreButton;
    ImageView rateButton;
    ImageView shareButton;
    private WebView adWebView;

    private InterstitialAd interstitialAd;

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acbcdel1);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // Create ad listener.
        interstitialAd.setAdListener(new AdListener() {
            // Load the next ad once this one is closed.
            public void onAdClosed() {
                loadInterstitial();;
            }
        });

        // Load the interstitial ad.
        loadInterstitial();

        // Find the action buttons.
        cameraButton = findViewById(R.id.Img_cams);
        galleryButton = findViewById(R.id.Img_gals);
        cropButton = findViewById(R.id.Img_cra);
        moreButton = findViewById(R.id.Img_moras);
        rateButton = findViewById(R.id.Img_rats);
        shareButton = findViewById(R.id.Img_Shas);
        // Img_filters has no field of its own; its click goes straight to an OpenCameraListener
        // built with this activity.
        findViewById(R.id.Img_filters).setOnClickListener(new OpenCameraListener(this));

        // ADS
        try {
            //Ads
            adWebView = findViewById(R.id.ADwebas);
            // When offline, the web view's height is set to 0 so it collapses in place. When
            // online, its URL is the value CropImageActivity.decode returns for
            // AppConfig.storedValueOne, followed by the package name and ".html".
            if(AppConfig.isNetworkAvailable(getApplicationContext())) {

                adWebView.getSettings().setJavaScriptEnabled(true);
                adWebView.getSettings().setLoadWithOverviewMode(true);
                adWebView.getSettings().setUseWideViewPort(true);
                // Load the promo page for this package.
                adWebView.loadUrl(
                        CropImageActivity.decode(AppConfig.storedValueOne)
                                +getPackageName()+".html");
                // Transparent, so the layout behind shows through until the page paints.
                adWebView.setBackgroundColor(Color.TRANSPARENT);
                adWebView.setVisibility(View.VISIBLE);
            } else {
                adWebView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // CLICK: "Camera Button"
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the camera once both permissions are granted.
                if (ensureStoragePermission() && ensureCameraPermission()) {
                    Intent openCamera = new Intent(MainActivity.this, CameraActivity.class);
                    startActivity(openCamera);
                    // finish() takes the home screen off the back stack, so Back from the camera
                    // does not return here. The ad is requested after the camera activity has been
                    // started.
                    finish();
                    overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
                    // OPEN: interstitial ad and close the current activity.
                    showInterstitial();
                }
            }
        });

        // CLICK: "Gallery Button"
        galleryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Open the gallery screen.
                Intent openCameraActivity = new Intent(
                        MainActivity.this,
                        GalleryActivity.class);
                // Unlike the camera and crop clicks, this one does not call finish(), so Back from
                // the gallery returns to this screen.
                startActivity(openCameraActivity);
                overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
                // OPEN: interstitial ad and close the current activity.
                showInterstitial();
            }
        });

        // CLICK: "Crop Button"
        cropButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // On API 23 and up, the crop screen opens only when storage is already granted.
                // Otherwise ensureStoragePermission starts the request, and the user must tap
                // again after granting. Below 23 the crop screen opens directly.
                int apiLevel = android.os.Build.VERSION.SDK_INT;
                //  Then check for runtime permission
                if (apiLevel >= 23) {
                    if (ensureStoragePermission()){
                        // Open the crop screen.
                        Intent openCrop = new Intent( MainActivity.this, CropImageActivity.class);
                        startActivity(openCrop);
                        finish();
                        // OPEN: interstitial ad and close the current activity.
                        showInterstitial();
                    }
                }
                else{
                    // Open the crop screen.
                    Intent openCrop = new Intent( MainActivity.this, CropImageActivity.class);
                    startActivity(openCrop);
                    finish();
                    // OPEN: interstitial ad and close the current activity.
                    showInterstitial();
                }
            }
        });

        // CLICK: "More Button"
        moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Open the developer's apps in the store.
                Intent openApp =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/search?q=" +
                                "exampledeveloper" + "&c=apps"));
                startActivity(openApp);

            }
        });

        // CLICK: "Rate us Button"
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Open this app's store page.
                Intent openApp = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(openApp);
            }
        });

        // CLICK: "Share Button"
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share this app's store link.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Application . . . .");
                intent.putExtra(Intent.EXTRA_TEXT, "Check out this Application: " +
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Sharing something"));

            }
        });
    }

    /**
     * Returns true below API 23 or when WRITE_EXTERNAL_STORAGE is already held. Otherwise it
     * starts the system request with code 123 and returns false. The answer arrives later in
     * onRequestPermissionsResult, so a caller must not go ahead on false.
     */
    @SuppressLint("NewApi")
    public boolean ensureStoragePermission() {
        boolean granted = true;

        //  First check for storage permision
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    123);
            granted = false;
        }
        return granted;
    }

    /**
     * Same pattern for CAMERA, using request code 1: it returns true below API 23 or when the
     * permission is already held. Otherwise it requests the permission and returns false.
     */
    @SuppressLint("NewApi")
    public boolean ensureCameraPermission(){
        boolean granted = true;

        //  Then check for runtime permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.CAMERA}, 1);
            granted = false;
        }
        return granted;
    }

    /**
     * Full-screen dialog with no title over a transparent background that shows the given message;
     * touching outside does not close it. Yes finishes this activity, and No only dismisses the
     * dialog.
     */
    @SuppressLint("InlinedApi")
    private void showExitDialog(String messageString) {
        // Create and show final dialog.
        final Dialog dialogWindow =
                new Dialog(
                        this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setContentView(R.layout.acbcdeo1);
        dialogWindow.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogWindow.setCanceledOnTouchOutside(false);
        final Button yesButton =
                dialogWindow.findViewById(R.id.YEsbtn);
        final Button noButton =
                dialogWindow.findViewById(R.id.DeLbtn);
        final TextView messageText =
                dialogWindow.findViewById(R.id.Messgaes);
        messageText.setText(messageString);
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.finish();
            }
        });
        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss window.
                dialogWindow.dismiss();
            }
        });
        dialogWindow.show();
    }

    /**
     * Handles both request codes, 123 and 1, the same way and reads only the first result, because
     * each request asks for a single permission. On a grant it runs the checks again in order:
     * once storage is granted, the storage check passes and the camera check asks for the camera
     * if needed. A denial, or an empty result array from a cancelled request, opens the
     * permission-denied dialog.
     */
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ensureStoragePermission()) ensureCameraPermission();
        }
        else {
            showPermissionDeniedDialog();
        }
    }

    /**
     * Yes opens this app's page in system settings through a package: URI, where permissions can
     * be changed by hand. No finishes the activity.
     */
    private void showPermissionDeniedDialog() {
        // Create and show final dialog.
        final Dialog dialogWindow =
                new Dialog(
                        this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setContentView(R.layout.acbcden1);
        dialogWindow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setCanceledOnTouchOutside(false);
        final Button yesButton = dialogWindow.findViewById(R.id.Yesbtn);
        final Button noButton = dialogWindow.findViewById(R.id.NoBtn);
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                startActivity(intent);
            }
        });
        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialogWindow.show();
    }

    /**
     * When online, ExitActivity is started with NEW_TASK and CLEAR_TASK. This clears the task, so
     * once ExitActivity finishes, none of the app's screens remain beneath it. When offline, a
     * confirmation dialog is shown instead.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onBackPressed() {
        if (AppConfig.isNetworkAvailable(this)) {
            // OPEN: Next screen and close current activity.
            Intent openNext = new Intent(this, ExitActivity.class);
            openNext.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(openNext);
            this.finish();
            overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        } else {
            showExitDialog("Are you sure want to exit ?");
        }
    }

    /**
     * Shows a loaded interstitial. If none is ready, it starts a load so that a later click can
     * show one.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();;
        }
    }

    /**
     * Relies on interstitialAd having been created in onCreate before the first call. The isLoaded
     * check keeps an ad that is already loaded from being requested again.
     */
    final void loadInterstitial() {
        // Load an ad unless one is already loaded.
        if(!interstitialAd.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Applies the app's slide transition pair when the user returns to this screen from another
     * activity.
     */
    @Override
    protected void onRestart() {
        overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        super.onRestart();
    }
}
