/*
 * Builds a dialog whose content is a four-column GridView over PALETTE. Each cell is a plain View
 * with a GradientDrawable fill, 48 dp high. Tapping a cell passes its colour to the listener and
 * then dismisses the dialog. Only cancelling, by back, by an outside tap or by cancel(), calls
 * onCancel, so each tap reports just the chosen colour.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A palette of colour swatches. A tap on one reports its colour and closes the dialog; cancelling
 * reports onCancel. The swatch of the current colour is outlined.
 */
public class ColorPickerDialog extends Dialog {
    static final int[] PALETTE = {Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFFFF9800, 0xFF795548, 0xFF9C27B0};

    public interface OnColorChangedListener {
        void onColorChanged(ColorPickerDialog dialog, int color);

        void onCancel(ColorPickerDialog dialog);
    }

    public ColorPickerDialog(Context context, final int color, final OnColorChangedListener listener) {
        super(context);
        setTitle("Pick a colour");
        // Converts 48 dp to pixels for the swatch height; at a density of 2.0 this gives 96 px.
        final int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        GridView grid = new GridView(context);
        grid.setNumColumns(4);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return PALETTE.length;
            }

            public Object getItem(int position) {
                return PALETTE[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view can be reused as it is, because its background and layout params
                // are replaced below.
                View swatch = convertView != null ? convertView : new View(parent.getContext());
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(PALETTE[position]);
                // The swatch that equals the given colour gets a 6 px dark grey outline and every
                // other swatch gets 1 px. A colour not in PALETTE leaves no swatch with the thick
                // outline.
                fill.setStroke(PALETTE[position] == color ? 6 : 1, Color.DKGRAY);
                swatch.setBackground(fill);
                swatch.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return swatch;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onColorChanged(ColorPickerDialog.this, PALETTE[position]);
                // dismiss, unlike cancel, does not run the cancel listener set below, so a tap
                // never reaches onCancel.
                dismiss();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs only on cancellation, so the listener can keep the colour it had before.
                listener.onCancel(ColorPickerDialog.this);
            }
        });
        setContentView(grid);
    }
}
