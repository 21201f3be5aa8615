/*
 * Supplies grid cells that each show a drawable resource from the images array by its ID. Unlike
 * BitmapGridAdapter it hands the ID to the ImageView instead of decoding a bitmap itself. The
 * no-argument constructor leaves context and images null, so only the two-argument constructor
 * gives a working adapter.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

public class ResourceImageAdapter extends BaseAdapter {
    Context context = null;
    int[] images = null;

    public ResourceImageAdapter() {
    }

    public ResourceImageAdapter(Context context, int[] resIDs) {
        this.context = context;
        this.images = resIDs;
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is offered; callers work from the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused.
        View myView = LayoutInflater.from(this.context).inflate(R.layout.acbcdef1, parent, false);
        ((ImageView) myView.findViewById(R.id.Colretectds)).setImageResource(this.images[position]);
        return myView;
    }
}
