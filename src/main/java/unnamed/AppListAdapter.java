/*
 * Supplies the cells of a grid of AppInfo entries. Each cell is inflated from start_exit_list, or
 * reused when the grid passes one back. It shows the entry's name and an icon that Picasso loads
 * from the entry's icon URL. The list is kept as passed, not copied, so the count follows whatever
 * it holds at each call.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import top.valrivex.R;

/**
 * Grid cells of the promoted apps: the icon, fetched from its URL, and the name.
 */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<AppInfo> apps;
    private final LayoutInflater inflater;

    /** A null inflater means the context's own. */
    public AppListAdapter(Context context, ArrayList<AppInfo> apps, LayoutInflater inflater) {
        this.context = context;
        this.apps = apps;
        this.inflater = inflater != null ? inflater : LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names an entry only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid has none to recycle; a recycled cell has its name
        // and icon set again below, so it carries no stale entry.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.start_exit_list, parent, false);
        }
        AppInfo app = apps.get(position);
        ((TextView) convertView.findViewById(R.id.appname1)).setText(app.getName());
        Picasso.with(context).load(app.getIconUrl()).into((ImageView) convertView.findViewById(R.id.appicon1));
        return convertView;
    }
}
