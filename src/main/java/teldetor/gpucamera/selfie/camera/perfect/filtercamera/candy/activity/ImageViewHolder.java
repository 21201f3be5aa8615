/*
 * Caches one gallery row's image and title views so getView can skip findViewById on recycled
 * rows.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ImageViewHolder {
    ImageView image;
    TextView title;
    final ImageListAdapter adapter;

    ImageViewHolder(ImageListAdapter imagelistadapter) {
        adapter = imagelistadapter;
    }
}
