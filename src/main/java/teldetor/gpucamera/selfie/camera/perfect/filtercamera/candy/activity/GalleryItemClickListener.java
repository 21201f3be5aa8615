package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final GalleryActivity activity;

    GalleryItemClickListener(GalleryActivity galleryactivity) {
        activity = galleryactivity;
    }

    /**
     * The position indexes photoItems, so it must follow the adapter order. The path goes both to
     * AppConfig.photoFile and to the imgPath extra. The interstitial is shown after the preview
     * starts.
     */
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        AppConfig.isFirstLaunch = true;
        AppConfig.photoFile = new File(((StringPair) activity.photoItems.get(position)).getTitle());
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("imgPath", ((StringPair) activity.photoItems.get(position)).getTitle());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.animatiodowns, R.anim.animationouts);
        activity.showInterstitial();
    }
}
