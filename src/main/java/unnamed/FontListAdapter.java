/*
 * Builds one TextView per font asset path. Each shows the word "Text" at size 24, centred and
 * padded, in the typeface loaded from that asset. The item is the path itself, and the position is
 * the id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid: one sample word per font file in the assets, set in that font.
 */
public class FontListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] fontFiles;

    public FontListAdapter(Context context, String[] fontFiles) {
        this.context = context;
        this.fontFiles = fontFiles;
    }

    @Override
    public int getCount() {
        return fontFiles.length;
    }

    @Override
    public Object getItem(int position) {
        return fontFiles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is assumed to be a TextView, which holds as long as this adapter made
        // every cell.
        TextView sample = convertView != null ? (TextView) convertView : new TextView(context);
        sample.setText("Text");
        sample.setTextSize(24);
        sample.setGravity(Gravity.CENTER);
        sample.setPadding(8, 16, 8, 16);
        // The path is relative to the app's assets folder, and the typeface is loaded again each
        // time a cell is bound; createFromAsset throws if the path names no readable font.
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFiles[position]));
        return sample;
    }
}
