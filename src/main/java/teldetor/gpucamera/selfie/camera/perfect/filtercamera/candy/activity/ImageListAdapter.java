/*
 * Backs the gallery grid with StringPair rows: each title is an image file path shown as a
 * thumbnail through the activity's imageLoader, and each subtitle is shown as text. Row views are
 * reused through ImageViewHolder tags.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {
    final GalleryActivity activity;
    private ArrayList items;
    private int layoutId;
    private Context context;
    private DisplayImageOptions options;

    public ImageListAdapter(GalleryActivity galleryActivity, Context context, int layoutId, ArrayList items) {
        super(context, layoutId, items);
        this.items = new ArrayList();
        activity = galleryActivity;
        this.layoutId = layoutId;
        this.context = context;
        // Replaces the empty list created above, so items is the caller's list itself.
        this.items = items;
        options = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.imglode).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        ImageViewHolder imageviewholder;
        // A row is inflated and gets a new holder only when no recycled view is passed in.
        if (view == null) {
            view = ((Activity) context).getLayoutInflater().inflate(layoutId, viewgroup, false);
            imageviewholder = new ImageViewHolder(this);
            imageviewholder.title = view.findViewById(R.id.Crationimgae);
            imageviewholder.image = view.findViewById(R.id.SHowtextimgedate);
            view.setTag(imageviewholder);
        } else {
            imageviewholder = (ImageViewHolder) view.getTag();
        }
        StringPair imageitem = (StringPair) items.get(i);
        imageviewholder.title.setText(imageitem.getSubtitle());
        activity.imageLoader.displayImage("file://" + imageitem.getTitle(), imageviewholder.image, options);
        // Each row is a third of MainActivity.screenHeight tall; for example, 1920 gives 640
        // pixels.
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, MainActivity.screenHeight / 3));
        return view;
    }

    /**
     * Clears both caches and destroys the activity's imageLoader, after which it cannot display
     * images until it is set up again.
     */
    public void releaseImages() {
        activity.imageLoader.clearMemoryCache();
        activity.imageLoader.clearDiskCache();
        activity.imageLoader.destroy();
    }

    /**
     * getCount and getView read this field, so after the refresh the grid shows the new list.
     */
    public void setItems(ArrayList arraylist) {
        items = arraylist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
