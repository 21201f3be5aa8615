/*
 * Supplies list rows that each preview one font loaded from the app assets. Each entry in fonts is
 * an asset path, and getView loads that path as a Typeface and applies it to a sample label. The
 * no-argument constructor leaves context and fonts null, so only the two-argument constructor
 * gives a working adapter.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.R;

public class FontAdapter extends BaseAdapter {
    Context context = null;
    String[] fonts = null;

    public FontAdapter() {
    }

    public FontAdapter(Context context, String[] string) {
        this.context = context;
        this.fonts = string;
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused.
        View myView = LayoutInflater.from(this.context).inflate(R.layout.acbcdee1, parent, false);
        TextView txt = myView.findViewById(R.id.Diaslfortexts);
        // The font path is shown first but is replaced two lines later, so each row ends up
        // showing the same sample words in its own typeface.
        txt.setText(this.fonts[position]);
        // The typeface is loaded from assets again each time a row is built.
        txt.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[position]));
        txt.setText("Text Font");
        return myView;
    }
}
