/*
 * Click handler for a store grid row that follows the same three cases as FilterGridAdapter's
 * status label. A pack already on disk closes the store, and a free pack starts DownloadFileTask
 * with its Filter_Zip URL. Any other pack goes through the check described below.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.view.View;

import java.io.File;

class FilterGridItemClickListener implements View.OnClickListener {
    final FilterGridAdapter adapter;

    FilterGridItemClickListener(FilterGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in getView, and Integer.hashCode returns the value itself, so
        // tag 3 gives position 3.
        int position = v.getTag().hashCode();
        File packFile = new File(adapter.store.directoryPath + "/" + FilterData.filterNameList.get(position) + ".zip");
        if (packFile.isFile()) {
            try {
                adapter.store.finish();
            } catch (Exception ignored) {
            }
        } else {
            if (FilterData.isFreeList.get(position).equalsIgnoreCase("Free")) {
                new DownloadFileTask(adapter.store).execute(FilterData.filterZipList.get(position));
            } else {
                // For non-free entries, the Is_Free value is passed to isAppInstalled. If that
                // returns true the zip downloads; otherwise showAdsProDialog gets the position.
                if (adapter.store.isAppInstalled(FilterData.isFreeList.get(position))) {
                    new DownloadFileTask(adapter.store).execute(FilterData.filterZipList.get(position));
                } else {
                    adapter.store.showAdsProDialog(position);
                }
            }
        }
    }
}
