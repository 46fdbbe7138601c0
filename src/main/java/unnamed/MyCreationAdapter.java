/*
 * Binds each file path in the list to a cell inflated from the given layout, whose root must be an
 * ImageView or the cast throws. Picasso loads the file into the cell, resized and centre-cropped
 * to 300 by 300 pixels.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved creations: the layout is an ImageView that shows the image at each path.
 */
public class MyCreationAdapter extends ArrayAdapter<String> {
    /**
     * Stored for getView, which inflates new cells itself instead of using ArrayAdapter's own view
     * creation.
     */
    private final int layout;

    public MyCreationAdapter(Context context, int layout, ArrayList<String> paths) {
        super(context, layout, paths);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumb = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false));
        Picasso.with(getContext()).load(new File(getItem(position))).resize(300, 300).centerCrop().into(thumb);
        return thumb;
    }
}
