/*
 * Supplies grid cells that each show one image decoded from a drawable resource ID in the images
 * array. getCount reports the array length, getItemId returns the position itself and getView
 * builds a cell for that position. The no-argument constructor leaves context and images null, so
 * only the two-argument constructor gives a working adapter.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

public class BitmapGridAdapter extends BaseAdapter {
    Context context = null;
    int[] images = null;

    public BitmapGridAdapter() {
    }

    public BitmapGridAdapter(Context context, int[] bitMapImages) {
        this.context = context;
        this.images = bitMapImages;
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
        // A new cell is inflated on every call and convertView is not reused, and the resource is
        // decoded into a fresh bitmap each time the cell is shown.
        View myView = LayoutInflater.from(this.context).inflate(R.layout.acbcdef1, parent, false);
        ((ImageView) myView.findViewById(R.id.Colretectds)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.images[position]));
        return myView;
    }
}
