/*
 * Tap handler for one preview in the sub-panel built by FilterCategoryClickListener. It reaches
 * FrameCamera through that parent and changes the live filter with FrameCamera.applyFilter. It
 * relies on the selectedPackName that the parent set when the panel was built.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.ImageView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterRegistry;

/**
 * Loads filterN.png for the tapped thumbnail from the current category into blendBitmap, then
 * rebuilds the filter.
 */
class FilterItemClickListener implements View.OnClickListener {
    final FilterCategoryClickListener parent;

    private final ImageView thumbnail;

    FilterItemClickListener(FilterCategoryClickListener parent, ImageView img) {
        this.parent = parent;
        this.thumbnail = img;
    }

    @Override
    public void onClick(View v) {
        // Every failure, from loading the image to building the filter, is swallowed. Steps that
        // already ran, such as replacing blendBitmap, stay in effect.
        try {
            String index = thumbnail.getTag().toString();
            AppConfig.blendBitmap = FrameCamera.loadZipEntryBitmap(AppConfig.selectedPackName, "filter" + index + ".png");
            // blendFilterIndex alternates between registry entries 32 and 33, so two taps in a row
            // never build from the same entry. Any other starting value goes to 32.
            if (parent.camera.blendFilterIndex == 32) {
                parent.camera.blendFilterIndex = 33;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.blendFilterIndex)));
            } else {
                parent.camera.blendFilterIndex = 32;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.blendFilterIndex)));
            }
            // filterAdjuster may be null, so adjust(100) runs only when an adjuster exists.
            if (null != parent.camera.filterAdjuster) {
                parent.camera.filterAdjuster.adjust(100);
            }
        } catch (Exception ignored) {
        }
    }
}
