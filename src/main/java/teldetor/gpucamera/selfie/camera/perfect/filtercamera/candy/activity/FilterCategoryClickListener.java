/*
 * Click handler for one category thumbnail in FrameCamera. It swaps the category panel for the
 * sub-panel and rebuilds that sub-panel with five square previews from the chosen pack. Each
 * preview gets a FilterItemClickListener, which combines selectedPackName with the preview's tag
 * to load the matching filter image.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

/**
 * Opens the sub-panel for a tapped category. The thumbnail tag becomes AppConfig.selectedPackName,
 * which is passed to loadZipEntryBitmap for every preview and filter image.
 */
class FilterCategoryClickListener implements View.OnClickListener { private final ImageView thumbnail;
    final FrameCamera camera;

    private final int margin;

    private final int itemSize;

    FilterCategoryClickListener(FrameCamera camera, ImageView thumbnail, int itemSize, int margin) {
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
        // Clearing first stops repeated taps from stacking previews from several categories.
        camera.filterSubLayout.removeAllViews();
        for (int index = 0; index < 5; ++index) {
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(itemSize, itemSize);
            layout.setMargins(margin, margin, margin, margin);
            ImageView img = new ImageView(camera);
            img.setLayoutParams(layout);
            img.setImageBitmap(FrameCamera.loadZipEntryBitmap(AppConfig.selectedPackName, "show" + index + ".jpg"));
            // Tags "0" to "4" match the show index, so the show3.jpg preview later loads
            // filter3.png.
            img.setTag("" + index);
            img.setOnClickListener(new FilterItemClickListener(this, img));
            camera.filterSubLayout.addView(img);
        }
    }
}
