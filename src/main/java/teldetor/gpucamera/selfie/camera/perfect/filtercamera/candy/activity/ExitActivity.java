/*
 * Shows a closing screen with two buttons and, when the device is online, a web page. Both buttons
 * finish the activity with the same exit transition, so they behave the same. The web view's URL
 * is the value returned by CropImageActivity.decode for AppConfig.storedValueTwo, followed by the
 * package name and ".html". When offline, the web view is set to GONE so it takes no space in the
 * layout.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.crop.image.custom.CropImageActivity;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

public class ExitActivity extends Activity {

    private int screenWidth;
    private WebView webView;
    private Button closeButton;
    private Button backButton;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.acbcdem1);

        this.closeButton = findViewById(R.id.Close);
        this.backButton = findViewById(R.id.back);

        this.closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
                // overridePendingTransition must come right after finish() to replace the default
                // closing animation with this pair.
                overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
            }
        });

        this.backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);

            }
        });
        // The buttons are wired before this block, so a failure while setting up the web view
        // still leaves them working. Any exception here is caught and ignored.
        try {
            webView = findViewById(R.id.webView);
            screenWidth = getWindowManager().getDefaultDisplay().getWidth();

            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                ViewGroup.LayoutParams params = webView.getLayoutParams();
                webView.setLayoutParams(params);

                // Configure the promo page.
                webView.getSettings().setJavaScriptEnabled(true);
                // Overview mode with a wide viewport scales the page to fit the screen width
                // instead of showing it at its own layout width.
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                // Load the promo page for this package.
                this.webView.loadUrl(
                        CropImageActivity.decode(
                                AppConfig.storedValueTwo)
                                + getPackageName()+".html");
                // Transparent, so the activity's own background shows wherever the page draws
                // nothing.
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }
}
