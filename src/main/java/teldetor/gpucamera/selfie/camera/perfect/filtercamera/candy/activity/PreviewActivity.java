/*
 * Shows one saved photo with a banner ad and an interstitial ad, and buttons to share, rotate,
 * edit, delete or go back to the camera. onCreate picks the photo file, decodes it into the shared
 * AppConfig.photoBitmap, and hands sharing, rotating and editing to listener classes that receive
 * this activity. The class also holds helpers: an ad-frequency counter, a wrapping rotation index,
 * saving a bitmap to the media store, drawing a view into a bitmap, and trimming a uniform border
 * colour.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Preview Activity.
 */
public class PreviewActivity extends Activity {

    public static String tagKey = "k";

    // MEM
    ImageView photoView;
    private ImageView cameraButton;
    private ImageView rotateButton;
    private ImageView editButton;
    private ImageView removeButton;
    private LinearLayout shareLayout;
    File photoFile;
    File picturesDir;

    // DATA
    int rotationStep = 0;
    float rotationAngle = 90; // degrees
    Boolean isRotated = false;
    /**
     * Counts the calls to advanceAdCounter and is never reset. adDue starts true, so a read before
     * the first call sees true.
     */
    private int adCounter = 0;
    Boolean adDue = true;
    Boolean deleteAdDue = true;


    private InterstitialAd interstitialAd;
    private NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acbcded1);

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

        // Both branches assign adView; when offline its height is set to 0 so the banner takes no
        // space.
        if(AppConfig.isNetworkAvailable(this)) {
            // Load the ad.
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            adView.loadAd(adRequest);
        }else{
            adView = findViewById(R.id.adView);
            adView.getLayoutParams().height = 0;

        }

        // Find the views.
        photoView = findViewById(R.id.Imgshe);
        cameraButton = findViewById(R.id.Camsher);
        rotateButton = findViewById(R.id.Imgroundround);
        editButton = findViewById(R.id.Ediotrphoto);
        removeButton = findViewById(R.id.Removephoto);
        shareLayout = findViewById(R.id.Shreopt);

        // Get the photo file.
        picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        photoFile = new File(picturesDir, AppConfig.appTitle + "/" + AppConfig.photoPath);

        // GalleryActivity sets isFirstLaunch to true before opening this screen, so a gallery
        // pick uses AppConfig.photoFile. Otherwise the photoPath file is used.
        if(AppConfig.isFirstLaunch) {
            photoFile = AppConfig.photoFile;
        } else {
            picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            photoFile = new File(picturesDir, AppConfig.appTitle +
                    "/" + AppConfig.photoPath);
        }

        // The decoded bitmap is stored in AppConfig.photoBitmap, a static shared across classes,
        // as well as shown in the image view. If the file is missing, finish() closes the screen
        // but does not end onCreate, so the listeners below are still attached.
        if (photoFile.exists()) {
            AppConfig.photoBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            photoView.setImageBitmap(AppConfig.photoBitmap);
        }
        else {
            Toast.makeText(this, "Please Try Again...", Toast.LENGTH_SHORT).show();
            finish();
        }

        shareLayout.setOnClickListener(new ShareImageListener(this));

        // CLICK: "rotate" button.
        rotateButton.setOnClickListener(new RotateImageListener(this));

        // CLICK: "camera" button.
        cameraButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent openCamera = new Intent(PreviewActivity.this, CameraActivity.class);
                startActivity(openCamera);
                finish();
                overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
                showInterstitial();

            }
        });

        // CLICK: "Edit" button.
        editButton.setOnClickListener(new EditPhotoListener(this));

        // CLICK: "Delete" button.
        removeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Deletes the file if it is present, then returns to MainActivity with no
                // animation and closes this screen.
                if (photoFile.exists()) photoFile.delete();
                Intent openMain = new Intent(PreviewActivity.this, MainActivity.class);
                openMain.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(openMain);
                finish();
                // OPEN: interstitial ad and close the current activity.
                showInterstitial();
            }
        });
    }




    /**
     * adDue is true only at steps 1, 4 and 8. adCounter never resets, so from the ninth
     * call on it stays false.
     */
    final void advanceAdCounter() {

        try {
            // Example: the fourth call raises adCounter to 4 and sets adDue to true; the fifth
            // sets it back to false.
            adCounter++;
            if (adCounter == 1) {
                adDue = true;
            } else if (adCounter == 2) {
                adDue = false;
            } else if (adCounter == 3) {
                adDue = false;
            } else if (adCounter == 4) {
                adDue = true;
            } else if (adCounter == 5) {
                adDue = false;
            } else if (adCounter == 6) {
                adDue = false;
            } else if (adCounter == 7) {
                adDue = false;
            } else if (adCounter == 8) {
                adDue = true;
            } else {
                adDue = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts down and wraps around: 0 becomes -1, which is reset to 3, then 2, 1 and 0, so the
     * value stays within 0..3.
     */
    final void stepRotation() {
        rotationStep = rotationStep - 1;
        if (rotationStep == -1) rotationStep = 3;
    }

    /**
     * insertImage adds the bitmap to the media store with the title "Title" and no description. It
     * returns the new item's URI as a string, which is then parsed into a Uri.
     */
    public Uri saveBitmapToUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                inImage,
                "Title",
                null);
        return Uri.parse(path);
    }

    /**
     * A view with no measured height yet is measured with UNSPECIFIED specs to find its natural
     * size, laid out at the origin and drawn. Otherwise its current size and bounds are used.
     * ARGB_8888 takes 4 bytes per pixel, so a 1080 × 1920 view needs 8,294,400 bytes.
     */
    public static Bitmap captureViewBitmap(View view){
        Bitmap viewBmp;
        if(view.getMeasuredHeight() <= 0){
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            viewBmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(viewBmp);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        }
        else {
            viewBmp = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(viewBmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);

        }
        return viewBmp;
    }

    /**
     * Finds the first row and first column that hold another colour, plus how many rows at the
     * bottom and columns at the right hold only colorToRemove, then crops to what remains. Pixels
     * are compared as full ARGB ints, so alpha must match too. Example: a 10 × 10 bitmap with
     * other pixels only in columns 2..7 and rows 1..8 gives a 6 × 8 crop at (2, 1). If every pixel
     * matches, all four values stay 0 and the crop covers the whole bitmap.
     */
    public static Bitmap trimBorderColor(Bitmap bitmap, int colorToRemove) {
        // Initialize the first/last row/column to be removed.
        int firstRow, lastRow, firstColumn, lastColumn;
        firstRow = lastRow = firstColumn = lastColumn = 0;

        // Create the pixel array.
        int[] pixels = new int[bitmap.getHeight() * bitmap.getWidth()];
        bitmap.getPixels(
                pixels,
                0,
                bitmap.getWidth(),
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight());

        // Get first row.
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != colorToRemove) {
                firstRow = i / bitmap.getWidth();
                break;
            }
        }

        // Get first column.
        colCheck:
        for (int i = 0; i < bitmap.getWidth(); i++) {
            // j starts at column i and steps by the width, so each column is scanned top to bottom
            // before the next column to the right.
            for (int j = i; j < pixels.length; j+= bitmap.getWidth()) {
                if (pixels[j] != colorToRemove) {
                    firstColumn = j % bitmap.getWidth();
                    break colCheck;
                }
            }
        }

        // Get last row.
        for (int i = pixels.length - 1; i >= 0; i--) {
            if (pixels[i] != colorToRemove) {
                // Counts rows to drop from the bottom. Width 10, height 10, last non-matching
                // pixel at index 87 gives (100 − 1 − 87) / 10 = 1.
                lastRow = (pixels.length - 1 - i) / bitmap.getWidth();
                break;
            }
        }

        // Get last column.
        rowCheck:
        for (int i = pixels.length - 1; i >= 0; i--) {
            // The outer loop starts at the last pixel and moves back one column per pass, and the
            // inner loop scans each column from bottom to top. The first hit is therefore in the
            // rightmost column that holds another colour.
            for (int j = i; j >= 0; j-= bitmap.getWidth()) {
                if (pixels[j] != colorToRemove) {
                    // Counts the columns dropped from the right: a hit in column 7 of a bitmap 10
                    // wide gives 10 − 1 − 7 = 2.
                    lastColumn = bitmap.getWidth() - 1 - j % bitmap.getWidth();
                    break rowCheck;
                }
            }
        }

        // Return new bitmap.
        return Bitmap.createBitmap(
                bitmap,
                firstColumn,
                firstRow,
                bitmap.getWidth() - firstColumn - lastColumn,
                bitmap.getHeight() - firstRow - lastRow);
    }

    /**
     * Shows a loaded interstitial. Otherwise it starts a load, so the click that called it shows
     * no ad this time.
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
     * interstitialAd must already exist, since onCreate creates it before the first call. A loaded
     * ad is kept until it is shown.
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
     * The banner is paused, resumed and destroyed together with the activity. The null checks skip
     * it if it was never assigned.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed() finishes the activity by default, and the next line then replaces
        // its closing animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
    }
}
