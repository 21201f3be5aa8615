package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;
import android.widget.ImageView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterTools;
import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.FilterRegistry;

/**
 * Loads the tapped entry's filterN.png into previewBitmap and applies a freshly created filter.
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
            AppConfig.previewBitmap = FrameCamera.loadZipEntryBitmap(AppConfig.labelSuffix, "filter" + index + ".png");
            // Toggles defaultSize between 32 and 33 so each tap builds a new filter object. A
            // value other than 32 falls back to 32.
            if (parent.camera.defaultSize == 32) {
                parent.camera.defaultSize = 33;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.defaultSize)));
            } else {
                parent.camera.defaultSize = 32;
                FrameCamera.applyFilter(parent.camera, FilterTools.createFilter(parent.camera, FilterRegistry.filters.get(parent.camera.defaultSize)));
            }
            // adjust(100) is applied only when a filter holder exists.
            if (null != parent.camera.filterHolder) {
                parent.camera.filterHolder.adjust(100);
            }
        } catch (Exception ignored) {
        }
    }
}
