/*
 * Runs a filter store screen that shows a grid of filters, a banner ad and two promotion dialogs.
 * onCreate sizes or loads the ad depending on the network, creates a folder for filters under the
 * public Pictures directory, and starts FetchFilterGridTask only when the network check passes.
 * showGrid builds the grid from the static FilterData lists, so those lists must be filled before
 * it runs. showAdDialog and showAdsProDialog also read the FilterData lists and hand each dialog
 * to listener objects that handle its buttons. The pause, resume and destroy callbacks pass
 * through to the ad view whenever it was found.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;
import java.net.URL;

public class FilterStore extends Activity {

    /**
     * Replaced with a new instance on every showGrid call, never updated in place.
     */
    FilterGridAdapter adapter;
    GridView gridView;

    private ProgressDialog progressDialog;
    private NativeExpressAdView adView;
    /**
     * Set once in onCreate to Pictures/appTitle/filterFolderName, with no trailing separator.
     */
    String directoryPath;
    private Button shareAppButton;
    /**
     * Index shared by FilterData.packageList, disList and nameList for the app shown in
     * showAdDialog; it starts at 0 and keeps the last chosen value between calls.
     */
    int adIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filterstore);

        try {

            // Any exception in either branch is caught here, so onCreate still goes on to create
            // the folder and start the fetch.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);

            } else {
                adView = findViewById(R.id.adView);
                ViewGroup.LayoutParams params = adView.getLayoutParams();
                // The ad view keeps its existing LayoutParams object, so setting height to 0
                // before the first layout pass collapses it without reassigning the params.
                params.height = 0;
            }
        } catch (Exception e) {
        }


        // Gives, for example, <external Pictures>/<appTitle>/<filterFolderName>; the trailing
        // empty string leaves the value unchanged.
        directoryPath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString()
                + File.separator
                + AppConfig.appTitle
                + File.separator
                + AppConfig.filterFolderName + "";
        // Creating the directory
        File file = new File(directoryPath);
        // mkdir creates only the last folder, so it succeeds only when the appTitle folder above
        // it already exists; its boolean result is not read.
        if (!file.exists())
            file.mkdir();

        try {
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                // permitAll drops every StrictMode thread check on the calling main thread before
                // the fetch task is started, and the policy stays in place after this activity.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
                // When the network check fails, no task starts and only a toast is shown, so the
                // grid gets no adapter from this path.
                new FetchFilterGridTask(this).execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {

        }
        // Wired outside both try blocks, so the share button works whether or not the network is
        // available.
        shareAppButton = findViewById(R.id.shareapp);
        shareAppButton.setOnClickListener(new ShareAppListener(this));
    }

    /**
     * Builds a new adapter from whatever FilterData.showImageList holds at call time. If this throws,
     * the grid keeps its previous adapter.
     */
    final void showGrid() {
        try {
            // The grid view is looked up again on each call, so showGrid can run before or after
            // onCreate finishes wiring other views.
            gridView = findViewById(R.id.gridView_creations);
            adapter = new FilterGridAdapter(this, FilterData.showImageList);
            gridView.setAdapter(adapter);
            gridView.invalidate();

        } catch (Exception e) {

        }

    }

    @SuppressLint("InlinedApi")
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 produces a dialog; any other id returns null.
        Dialog dialog = null;
        switch (id) {
            case 0:
                // Kept in a field so code outside this method can dismiss it later; it cannot be
                // cancelled by the user, so it stays until dismissed.
                progressDialog = new ProgressDialog(this,
                        ProgressDialog.THEME_HOLO_DARK);
                progressDialog.setTitle("Please wait...");
                progressDialog.setMessage("Downloading Filter.");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                dialog = progressDialog;
                break;
            default:
                dialog = null;
        }
        return dialog;
    }

    /**
     * Takes the text after the last slash of the path. For "/a/b/filter1.zip" it returns
     * "filter1.zip". A path with no slash is returned whole, because -1 + 1 gives 0, and a path
     * ending in "/" gives "". Any query string is excluded because getPath leaves it out.
     */
    public static String getFileNameFromUrl(URL url) {
        String urlString = url.getPath();
        return urlString.substring(urlString.lastIndexOf('/') + 1);
    }

    @SuppressLint("NewApi")
    void showAdDialog(final String filename) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ads_dialog);
        // A transparent window, so only the dialog layout itself is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView banner = dialog.findViewById(R.id.img_banner);
        ImageView icon = dialog.findViewById(R.id.img_icon);
        TextView appname = dialog.findViewById(R.id.txt_appname);
        TextView descrip = dialog.findViewById(R.id.txt_dis);
        LinearLayout linearLayout = dialog.findViewById(R.id.linads);
        Button install = dialog.findViewById(R.id.btn_install);
        ImageView close = dialog.findViewById(R.id.img_close);

        // Sizes come from the display width with integer math, multiplying first. For 1080 px the
        // banner is 1080*45/100 = 486 high and 810 wide, and the container is 810 wide.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.height = (width * 45 / 100);
        bannerParams.width = (width * 75 / 100);
        linearLayout.getLayoutParams().width = (width * 75 / 100);


        // Promote the first listed app that is not installed yet, falling back to the last one
        if (!isAppInstalled(FilterData.packageList.get(adIndex))) {
            // The banner is loaded from storeUrl + package name + ".jpg" and the icon from the
            // same stem + ".png".
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(1))) {
            // Each branch checks one fixed index in order, 1 through 8, and the last branch uses
            // index 9 without checking it. So packageList, disList and nameList must each
            // hold at least ten entries.
            adIndex = 1;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(2))) {
            adIndex = 2;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(3))) {
            adIndex = 3;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(4))) {
            adIndex = 4;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(5))) {
            adIndex = 5;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(6))) {
            adIndex = 6;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(7))) {
            adIndex = 7;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else if (!isAppInstalled(FilterData.packageList.get(8))) {
            adIndex = 8;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        } else {
            adIndex = 9;
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".jpg")
                    .into(banner);
            Picasso.with(this).load("" + AppConfig.storeUrl + FilterData.packageList.get(adIndex) + ".png")
                    .into(icon);
            descrip.setText(FilterData.disList.get(adIndex));
            appname.setText(FilterData.nameList.get(adIndex));
        }

        // Both listeners receive the dialog; since outside touches do not cancel it, these buttons
        // are its on-screen way out.
        install.setOnClickListener(new InstallClickListener(this, dialog));
        close.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * position indexes both FilterData.showImageList and FilterData.filterNameList, so both
     * lists must hold it.
     */
    @SuppressLint("NewApi")
    void showAdsProDialog(final int position) {
        // Uses the same full-screen, transparent, non-cancel-on-outside setup as showAdDialog,
        // with a different layout.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.adspro_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        ImageView banner = dialog.findViewById(R.id.img_banner);

        LinearLayout linearLayout = dialog.findViewById(R.id.linads);
        Button install = dialog.findViewById(R.id.btn_install);
        TextView filter = dialog.findViewById(R.id.txt_filtername);
        ImageView close = dialog.findViewById(R.id.img_close);

        // Same sizing as in showAdDialog: at a 720 px width the banner is 324 high and 540 wide.
        final int width = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams bannerParams = banner.getLayoutParams();
        bannerParams.height = (width * 45 / 100);
        bannerParams.width = (width * 75 / 100);
        linearLayout.getLayoutParams().width = (width * 75 / 100);


        // The banner shows the filter's own preview image from showImageList, not a store URL.
        Picasso.with(this).load(FilterData.showImageList.get(position))
                .into(banner);
        // A filter named "Candy" is shown as "Candy Filter".
        filter.setText(FilterData.filterNameList.get(position) + " Filter");

        // The install listener gets the position so it can act on the same filter that this dialog
        // shows.
        install.setOnClickListener(new ProInstallClickListener(this, dialog, position));
        close.setOnClickListener(new ProCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Returns true unless getPackageInfo throws NameNotFoundException; any other exception is not
     * caught here and reaches the caller.
     */
    final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    protected void onDestroy() {
        // The ad is released before the activity is torn down; adView stays null only if the view
        // lookup in onCreate failed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, mirroring the
        // activity lifecycle order.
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
}
