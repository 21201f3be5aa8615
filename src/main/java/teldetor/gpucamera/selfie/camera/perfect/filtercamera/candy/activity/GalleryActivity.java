/*
 * Lists the app's saved pictures in a grid, newest first, and hosts a banner ad and an
 * interstitial ad. onResume rebuilds the list on every visit from the
 * Pictures/<AppConfig.appTitle> folder, so photos added or removed elsewhere appear when the user
 * comes back. The adapter is created on the first non-empty load and is afterwards only handed the
 * new list. When no photo is found, the grid is hidden and a text view is shown in its place. The
 * interstitial reloads itself after each close through its listener.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;

/**
 * Gallery Activity.
 */
public class GalleryActivity extends Activity {

    public static String marker = "u";

    /**
     * The pattern gives an abbreviated month, the day, 12-hour time and an AM/PM marker.
     * SimpleDateFormat is not thread-safe, and this shared instance is used only from
     * loadPhotoItems, which runs in onResume on the UI thread.
     */
    @SuppressLint(value = "SimpleDateFormat")
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

    /**
     * Raw list of StringPair entries, each holding a date label and an absolute path.
     * loadPhotoItems replaces it with a new list instead of clearing it.
     */
    ArrayList photoItems = new ArrayList<>();
    private GridView photoGrid;
    private ImageListAdapter photoAdapter;
    private InterstitialAd interstitialAd;
    private NativeExpressAdView adView;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acbcdei1);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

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
        // space. If an exception escapes before adView is assigned, it stays null, which is why
        // the lifecycle methods check it.
        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch(Exception e) {
        }
    }

    private void loadPhotoItems() {

        photoItems = new ArrayList<>();
        // The folder is Pictures/<appTitle>/ on shared external storage. If it does not exist, the
        // list stays empty and onResume shows the text view.
        File photosDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "/" + AppConfig.appTitle + "/");
            if(photosDir.exists()) {

                File[] files = photosDir.listFiles(new ImageFileFilter(this));
                // null when the folder can't be listed: the list stays empty.
                if (files == null) return;

                // Comparing f2 to f1 reverses the natural order, so files with larger lastModified
                // values, the newer ones, come first.
                Arrays.sort(files, new Comparator<File>() {

                    @Override
                    public int compare(File f1, File f2) {
                        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
                    }
                });

            for (int i = 0; i < files.length; i++) {
                // Each entry pairs a display label made by dateFormat with the file's absolute
                // path.
                photoItems.add(new StringPair(
                        dateFormat.format(new Date(Long.valueOf(files[i].lastModified()))),
                        files[i].getAbsolutePath()));
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Reloading on every resume picks up photos that were saved or deleted while this screen
        // was in the background.
        loadPhotoItems();

        photoGrid = findViewById(R.id.Mycerationgrid);
        TextView textView = findViewById(R.id.Gridviewfortextview);

        if (photoItems.size() > 0) {

            textView.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);
            // The adapter and the item click listener are created once. Later resumes only pass
            // the new list through setItems.
            if (photoAdapter == null) {
                photoAdapter =
                        new ImageListAdapter(
                                this,
                                this,
                                R.layout.acbcdeh1,
                                photoItems);
                photoGrid.setAdapter(photoAdapter);
                photoGrid.setOnItemClickListener(new GalleryItemClickListener(this));
            } else {
                photoAdapter.setItems(photoItems);
            }
        } else {

            photoGrid.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter exists only if at least one photo was ever shown, hence the null check
        // before releasing its images.
        if (photoAdapter != null) photoAdapter.releaseImages();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Shows the interstitial when one is loaded. Otherwise it starts a load so that a later call
     * can show an ad.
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
     * interstitialAd must already be set when this runs; onCreate creates it before the first
     * call. The isLoaded check keeps a ready ad from being replaced.
     */
    final void loadInterstitial() {
        // Load an ad unless one is already loaded.
        if(!interstitialAd.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
}
