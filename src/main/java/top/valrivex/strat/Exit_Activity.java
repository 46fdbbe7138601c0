/*
 * Shows an exit screen with a grid of promoted apps and Yes, No and More buttons. The grid's list
 * comes from Splash: the in-memory moreAppList when it holds entries, otherwise the copy Splash
 * saved in shared preferences under gridBackKey. Tapping a grid item or More opens a link with
 * ACTION_VIEW only when isOnline reports a connection. Yes closes the task and broadcasts
 * ACTION_CLOSE, and No returns to Splash. Back is ignored, so the buttons are the only way out.
 */
package top.valrivex.strat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import top.valrivex.R;

import unnamed.AppInfo;
import com.squareup.picasso.Picasso;

public class Exit_Activity extends Activity {

    private GridView gridView;
    /**
     * Stays null when neither Splash list has entries; a grid tap while online then fails inside
     * the listener's try, and the catch ignores it.
     */
    ExitAppAdapter adapter;
    Button yesButton, noButton;

    // Back is disabled on the exit screen
    @Override
    public void onBackPressed() {

    }

    /**
     * Returns true when the active network is connected or connecting; no active network, or any
     * exception during the lookup, gives false.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        yesButton = (Button) findViewById(R.id.btnyes);
        noButton = (Button) findViewById(R.id.btnno);
        gridView = (GridView) findViewById(R.id.list_exit);
        try {
            // A non-empty moreAppList means a fetch in this process found more than six entries,
            // since Splash puts only index six onward here.
            if (Splash.moreAppList.size() >= 1) {
                adapter = new ExitAppAdapter(this, Splash.moreAppList);
                gridView.setAdapter(adapter);
                // The adapter keeps a reference to this same list, so shuffling reorders the
                // entries the grid reads, and the order varies between visits.
                Collections.shuffle(Splash.moreAppList);
            } else {
                // Fallback after a restart or an offline start: the saved JSON is parsed anew on
                // each call, up to three times here, and a null result from a missing key leaves
                // the grid with no adapter.
                if (Splash.loadAppList(getApplicationContext(), Splash.gridBackKey) != null && Splash.loadAppList(getApplicationContext(), Splash.gridBackKey).size() > 0) {
                    adapter = new ExitAppAdapter(this, Splash.loadAppList(getApplicationContext(), Splash.gridBackKey));
                    gridView.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
        }
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isOnline()) {
                    try {
                        // The item's packageName field holds the link to open; a malformed value,
                        // or no activity to handle it, is swallowed by the catch.
                        Uri uri = Uri.parse(adapter.items.get(i).getPackageName());
                        Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i1);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(Exit_Activity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                try {
                    // finishAffinity finishes this activity and those below it in the task that
                    // share its affinity; the ACTION_CLOSE broadcast reaches any receiver
                    // registered for that action.
                    Exit_Activity.this.finishAffinity();
                    sendBroadcast(new Intent("ACTION_CLOSE"));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(Exit_Activity.this, Splash.class);
                    // CLEAR_TOP reuses a Splash already in the task by removing the activities
                    // above it, this exit screen included, instead of stacking a new one.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnline()) {
                    try {
                        // More opens the storeUrl of the first start-screen entry, so it needs
                        // Splash.appList filled in this process; an empty list throws and the
                        // catch ignores the tap.
                        Uri uri = Uri.parse(Splash.appList.get(0).getStoreUrl());
                        Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i1);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows each AppInfo as an icon-and-name cell read by position; getItem and getItemId both
     * return the position itself, so the click listener looks entries up in items directly.
     */
    public class ExitAppAdapter extends BaseAdapter {
        LayoutInflater inflater;
        ArrayList<AppInfo> items;
        Context context;

        public ExitAppAdapter(Context context, ArrayList<AppInfo> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            ImageView icon;
            TextView name;

            private ViewHolder() {
            }
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Inflates a cell only when the grid offers no recycled view; a recycled cell carries
            // its ViewHolder as the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.start_exit_list, null);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The views are looked up again on every call, recycled cells included, before the
            // name is set and Picasso loads the icon URL into the image.
            holder.icon = (ImageView) convertView.findViewById(R.id.appicon1);
            holder.name = (TextView) convertView.findViewById(R.id.appname1);
            holder.name.setText(items.get(i).getName());
            Picasso.with(context).load(items.get(i).getIconUrl()).into(holder.icon);
            return convertView;
        }
    }
}
