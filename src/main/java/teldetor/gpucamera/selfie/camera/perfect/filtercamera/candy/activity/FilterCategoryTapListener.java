/*
 * Handles a tap on a category thumbnail in FrameCamera. It hides filterLayout, shows
 * subFilterLayout and fills lin_filters_Sub with five previews, each itemSize pixels square with
 * the margin on every side. Each preview carries a FilterItemTapListener, which joins
 * selectedPackName with the preview's tag to choose the filter image.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Opens a category's sub-panel. The thumbnail tag is stored in AppConfig.selectedPackName and used as
 * the source for all five previews and their filter images.
 */
class FilterCategoryTapListener implements View.OnClickListener { private final ImageView thumbnail;
    final FrameCamera camera;

    private final int margin;

    private final int itemSize;

    FilterCategoryTapListener(FrameCamera camera, ImageView thumbnail, int itemSize, int margin) {
        this.camera = camera;
        this.thumbnail = thumbnail;

        this.itemSize = itemSize;
        this.margin = margin;
    }

    public void onClick(View v) {
        AppConfig.selectedPackName = thumbnail.getTag().toString();
        camera.filterLayout.setVisibility(View.GONE);
        camera.subFilterLayout.setVisibility(View.VISIBLE);
        camera.filterSubLayout = camera.findViewById(R.id.lin_filters_Sub);
        // Old previews are removed first, so switching categories replaces the row instead of
        // adding to it.
        camera.filterSubLayout.removeAllViews();
        for (int index = 0; index < 5; ++index) {
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(itemSize, itemSize);
            layout.setMargins(margin, margin, margin, margin);
            ImageView img = new ImageView(camera);
            img.setLayoutParams(layout);
            img.setImageBitmap(FrameCamera.loadZipEntryBitmap(AppConfig.selectedPackName, "show" + index + ".jpg"));
            // The tag equals the loop index, for example "2" for show2.jpg, and the item listener
            // turns it into filter2.png.
            img.setTag("" + index);
            img.setOnClickListener(new FilterItemTapListener(this, img));
            camera.filterSubLayout.addView(img);
        }
    }
}
