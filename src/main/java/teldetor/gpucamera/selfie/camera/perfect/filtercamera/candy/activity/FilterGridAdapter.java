/*
 * Grid adapter for FilterStore. The row count comes from the list given to the constructor, while
 * each row's content is read by position from the parallel FilterData lists. Each row shows the
 * pack name, a preview loaded by Picasso from Show_Image and a status label. It is also tagged
 * with its position for FilterGridItemClickListener.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

import java.io.File;
import java.util.ArrayList;

public class FilterGridAdapter extends BaseAdapter {
    final FilterStore store;

    public FilterGridAdapter(FilterStore store, ArrayList list) {
        this.store = store;
        items = list;
    }

    private ArrayList items;

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        try {
            LayoutInflater vi = (LayoutInflater) store
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call, so convertView is never reused.
            v = vi.inflate(R.layout.grid_store_items, null);
            ImageView filterImage = v.findViewById(R.id.img_grid_item);
            TextView filterName = v.findViewById(R.id.txt_filtername);
            TextView statusText = v.findViewById(R.id.txt_is_free);

            filterName.setText(FilterData.filterNameList.get(position));

            // If a zip named after the filter exists in store.directoryPath, the row shows Apply.
            // Otherwise an Is_Free value equal to Free in any case is shown as it is, for example
            // FREE, and anything else shows Get Now.
            File packFile = new File(store.directoryPath + "/" + FilterData.filterNameList.get(position) + ".zip");
            if (packFile.isFile()) {
                statusText.setText("Apply");
            } else {
                if (FilterData.isFreeList.get(position).equalsIgnoreCase("Free")) {
                    statusText.setText(FilterData.isFreeList.get(position));
                } else {
                    statusText.setText("Get Now");
                }
            }

            Picasso.with(store).load(FilterData.showImageList.get(position)).into(filterImage);
            v.setTag(position);
            v.setOnClickListener(new FilterGridItemClickListener(this));
        } catch (Exception e) {
            // Any failure, such as FilterData lists shorter than items, is printed, and v is
            // returned still holding convertView.
            System.out.println(e.toString());
        }
        return v;
    }


}
