package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.ImageView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterRegistry;

/**
 * Loads the tapped entry's filterN.png into blendBitmap and applies a freshly created filter.
 */
class FilterItemTapListener implements View.OnClickListener {
    final FilterCategoryTapListener parent;

    private final ImageView thumbnail;

    FilterItemTapListener(FilterCategoryTapListener parent, ImageView img) {
        this.parent = parent;
        this.thumbnail = img;
    }

    @Override
    public void onClick(View v) {
        try {
            String index = thumbnail.getTag().toString();
            AppConfig.blendBitmap = FrameCamera.loadZipEntryBitmap(AppConfig.selectedPackName, "filter" + index + ".png");
            // Toggles blendFilterIndex between 32 and 33 so each tap builds a new filter object. A
            // value other than 32 falls back to 32.
            if (parent.camera.blendFilterIndex == 32) {
                parent.camera.blendFilterIndex = 33;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.blendFilterIndex)));
            } else {
                parent.camera.blendFilterIndex = 32;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.blendFilterIndex)));
            }
            // adjust(100) is applied only when a filter adjuster exists.
            if (null != parent.camera.filterAdjuster) {
                parent.camera.filterAdjuster.adjust(100);
            }
        } catch (Exception ignored) {
        }
    }
}
