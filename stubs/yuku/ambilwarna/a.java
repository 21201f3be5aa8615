// Stand-in for the AmbilWarna colour picker dialog (yuku.ambilwarna.a): a small picker built in code.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A colour dialog: hue, saturation and brightness bars (and opacity when asked for) over a
 * preview of the colour. OK hands the colour to the listener, Cancel or back tells it nothing was
 * picked.
 */
public class a {
    private final i listener;
    private final AlertDialog dialog;
    private final View preview;
    /** Hue 0..360, saturation and value 0..1, as Color.HSVToColor takes them. */
    private final float[] hsv = new float[3];
    private int alpha;

    /**
     * Opens at color; withAlpha adds an opacity bar, otherwise the colour is opaque.
     */
    public a(Context context, int color, boolean withAlpha, i listener) {
        this.listener = listener;
        Color.colorToHSV(color, hsv);
        alpha = withAlpha ? Color.alpha(color) : 255;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
        addBar(context, layout, "Hue", 360, (int) hsv[0], 0);
        addBar(context, layout, "Saturation", 100, (int) (hsv[1] * 100), 1);
        addBar(context, layout, "Brightness", 100, (int) (hsv[2] * 100), 2);
        if (withAlpha) {
            addBar(context, layout, "Opacity", 255, alpha, 3);
        }
        updatePreview();

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        a.this.listener.a(a.this, color());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        a.this.listener.a(a.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        a.this.listener.a(a.this);
                    }
                })
                .create();
    }

    /**
     * Shows the dialog.
     */
    public void d() {
        dialog.show();
    }

    /** The colour the bars describe. */
    private int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void updatePreview() {
        preview.setBackgroundColor(color());
    }

    /** Adds a labelled bar; part 0..2 is hue/saturation/value, 3 the opacity. */
    private void addBar(Context context, LinearLayout layout, String label, int max, int value, final int part) {
        TextView text = new TextView(context);
        text.setText(label);
        layout.addView(text);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (part == 0) {
                    hsv[0] = progress;
                } else if (part == 3) {
                    alpha = progress;
                } else {
                    hsv[part] = progress / 100f;
                }
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(bar);
    }
}
