/*
 * Applies a font to EditorActivity's textPreview when a font list item is tapped. The position is
 * stored in fontIndex, then mapped to a fixed asset file name and loaded as a Typeface. Positions
 * 0 to 17 each have their own file; any other position only updates fontIndex.
 */
package teldetor.gpucamera.selfie.camera.perfect.filtercamera.candy.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final EditorActivity activity;

    FontItemClickListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Loading from assets throws if the file is missing or cannot be read; the catch ignores
        // that, so the preview keeps its previous typeface.
        try {
            // fontIndex is written before the font is loaded, so it holds the tapped position even
            // when loading then fails.
            this.activity.fontIndex = position;
            Typeface myTypeface;
            // Position n loads font_(n+1), for example position 0 loads font_1.otf and position 9
            // loads font_10.otf.
            if (position == 0) {
                // The extension differs from entry to entry, so each name here must match the
                // actual asset file exactly.
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_1.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 1) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_2.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 2) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_3.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 3) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_4.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 4) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_5.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 5) {
                // Positions 5 to 7 use .otf files while 1 to 4 use .ttf.
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_6.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 6) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_7.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 7) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_8.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 8) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_9.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 9) {
                // Positions 9 to 11 use .otf files.
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_10.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 10) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_11.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 11) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_12.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 12) {
                // Positions 12 to 15 use .ttf files.
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_13.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 13) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_14.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 14) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_15.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 15) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_16.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 16) {
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_17.otf");
                this.activity.textPreview.setTypeface(myTypeface);
            } else if (position == 17) {
                // Position 17 is the last mapped entry; a list with more rows would need a new
                // branch here.
                myTypeface = Typeface.createFromAsset(this.activity.getAssets(), "font_18.ttf");
                this.activity.textPreview.setTypeface(myTypeface);
            }
        } catch (Exception e) {
        }
    }
}
