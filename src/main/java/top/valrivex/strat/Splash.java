/*
 * Runs the start screen: it fetches a promoted-apps list from a JSON endpoint, splits it between
 * this grid and the exit screen, and offers start, album, rate and privacy links. onCreate calls
 * startLoading, which fetches in the background, shows the in-memory list, or falls back to the
 * list saved in shared preferences, and then registers a network receiver. When connectivity
 * returns, the receiver schedules a delayed retry through scheduleLoad, which loads only if
 * appsLoaded is still false. The static appList and moreAppList last for the process and are read
 * by Exit_Activity, and both are also saved as JSON so they survive restarts.
 */
package top.valrivex.strat;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.valrivex.MainActivity;
import top.valrivex.R;

import unnamed.AdHelper;
import unnamed.AppInfo;
import unnamed.AppListAdapter;
import com.google.gson.Gson;
import unnamed.JsonFetcher;
import com.google.gson.reflect.TypeToken;

public class Splash extends Activity {
    private ImageView startButton, albumButton, rateView;
    private TextView policyText;
    private GridView gridView;
    private boolean permissionGranted = false;
    /**
     * Holds the first six fetched entries, shown here; Exit_Activity also uses the storeUrl of
     * entry 0.
     */
    public static ArrayList<AppInfo> appList = new ArrayList<>();
    /**
     * Holds the entries from index six on, which the exit screen shows.
     */
    public static ArrayList<AppInfo> moreAppList = new ArrayList<>();
    /**
     * These are the JSON field names that AppListLoader reads from each object in the data array.
     */
    static String dataKey = "data";
    static String nameKey = "app_name";
    static String linkKey = "app_link";
    static String iconKey = "app_icon";
    static String accountLinkKey = "account_link";

    /**
     * Preference key for the saved moreAppList; it is public so Exit_Activity can load the same
     * copy.
     */
    public static String gridBackKey = "appgridback";

    String topPhotoUrl = "https://apps.example/json_data/topphoto_11.php";
    String appListKey = "applistmain";
    int counter = 0, retryCount = 0;
    boolean loadStarted = false;
    /**
     * Set only when a fetch returns a non-null response; scheduleLoad skips its retry while this
     * is true, and the receiver resets it to false before each delayed retry runs.
     */
    boolean appsLoaded = false;
    BroadcastReceiver networkReceiver;
    private AppListAdapter appAdapter;

    /**
     * Parses the JSON stored under key back into a list; when nothing was saved, the string is
     * null and Gson returns null. The TypeToken keeps the generic element type, which a plain
     * class literal would lose.
     */
    public static ArrayList<AppInfo> loadAppList(Context context, String key) {
        SharedPreferences appSharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString(key, null);
        Type type = new TypeToken<ArrayList<AppInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * bindViews must run first, because showApps and showSavedApps set their adapter on gridView.
     */
    private void startLoading() {
        loadStarted = true;
        bindViews();
        // An empty appList means no fetch has filled it in this process: online it fetches,
        // offline it shows the saved start list if there is one.
        if (appList.size() == 0) {
            if (isOnline()) {
                new AppListLoader(topPhotoUrl, this).execute();
            } else {
                appsLoaded = false;
                if (loadAppList(this, appListKey) != null) {
                    System.out.println("DD-" + loadAppList(this, appListKey));
                    showSavedApps(this);
                }
            }
        } else {
            showApps(this);
        }
        // The receiver stays registered until onDestroy and reacts to both Wi-Fi state and
        // connectivity changes.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);
    }

    private void bindViews() {
        gridView = (GridView) findViewById(R.id.gridview);
    }

    private void requestPermissions() {
        // Request code 1 is matched in onRequestPermissionsResult, which reads the results in this
        // order: camera, read storage, write storage.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }


    /**
     * Waits 4000 ms on the calling thread's looper, then fetches if no load has succeeded and the
     * device is online; if appList already has entries, it only rebinds them. Each connectivity
     * broadcast posts its own delayed run, so several can be pending at once.
     */
    public void scheduleLoad(final Context context) {
        System.out.println("DD-okok");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!appsLoaded) {
                    if (isOnline()) {
                        try {
                            if (appList.size() == 0) {
                                new AppListLoader(topPhotoUrl, context).execute();
                            } else {
                                showApps(context);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }, 4000);
    }

    /**
     * Stores the list as JSON under key with commit, which writes synchronously; AppListLoader
     * calls it after each added entry, so the saved list grows with the loop.
     */
    void saveAppList(Context context, ArrayList<AppInfo> _appList, String key) {
        SharedPreferences appSharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(_appList);
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the saved start list again rather than appList, which is empty on this path.
     */
    void showSavedApps(Context context) {
        AppListAdapter appListAdapter = new AppListAdapter(context, loadAppList(this, appListKey), null);
        gridView.setAdapter(appListAdapter);
    }

    // True when camera, read storage and write storage are all granted
    public boolean hasPermissions() {
        int res = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
        int res2 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int res3 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (res == PackageManager.PERMISSION_GRANTED
                && res2 == PackageManager.PERMISSION_GRANTED
                && res3 == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebinds the grid to a new adapter over the in-memory start list on each call.
     */
    void showApps(Context context) {
        appAdapter = new AppListAdapter(context, appList, null);
        gridView.setAdapter(appAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen instead of leaving; that screen's No button returns here with
        // CLEAR_TOP.
        startActivity(new Intent(getApplicationContext(), Exit_Activity.class));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in startLoading, which onCreate reaches on every
        // creation.
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The interstitial is loaded up front so the start and album buttons can show it once
        // isLoaded reports true.
        AdHelper.loadInterstitialAd(this);
        startLoading();
        // Runtime permission requests apply only above Lollipop MR1, that is from API 23 on;
        // earlier versions grant them at install.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!hasPermissions()) {
                requestPermissions();
            }
        }
        startButton = (ImageView) findViewById(R.id.ivstart);
        albumButton = (ImageView) findViewById(R.id.ivalbum);
        rateView = (ImageView) findViewById(R.id.rate);
        policyText = (TextView) findViewById(R.id.txtpolicy);
        SpannableString spannableString = new SpannableString("Privacy Policy");
        // Underlines the whole text, with a span from 0 to its length and no flags.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        policyText.setText(spannableString);
        policyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdHelper.isNetworkAvailable(Splash.this)) {
                    Uri uri = Uri.parse(AdHelper.privacyPolicyUrl);
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(i);
                } else {
                    Toast.makeText(Splash.this, "Check Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnline()) {
                    try {
                        Uri uri = Uri.parse(AdHelper.playStoreUrl);
                        Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(i1);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();
                }

            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(Splash.this, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // The ad is shown after startActivity, so when it is ready it appears over the
                    // main screen.
                    if (AdHelper.interstitialAd.isLoaded()) {
                        AdHelper.interstitialAd.show();
                    }

                } catch (Exception e) {
                }
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Splash.this, MyCreationActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                if (AdHelper.interstitialAd.isLoaded()) {
                    AdHelper.interstitialAd.show();
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isOnline()) {
                    try {
                        // Reads the tapped item from the adapter and opens its packageName value
                        // as a link.
                        Uri uri = Uri.parse(((AppInfo) adapterView.getItemAtPosition(i)).getPackageName());
                        Intent i1 = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i1);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(Splash.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Results come back in the requested order: camera, read storage, write storage.
                // All three must be granted for the success toast.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                            && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Fetches the JSON on a background thread through JsonFetcher, then fills both static lists on
     * the main thread.
     */
    class AppListLoader extends AsyncTask<String, Void, JSONObject> {
        String url;
        Context context;
        JSONArray jsonArray = new JSONArray();

        AppListLoader(String url, Context context) {
            this.url = url;
            this.context = context;
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            return new JsonFetcher().fetch(url);
        }

        /** Lists are cleared only here, so a load that overlaps another replaces its entries. */
        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            appList.clear();
            moreAppList.clear();
            if (jsonObject != null) {
                appsLoaded = true;
                try {
                    // Each object in data needs all four fields; a missing one throws
                    // JSONException, which ends the loop and keeps the entries read so far.
                    jsonArray = jsonObject.getJSONArray(dataKey);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AppInfo app = new AppInfo();
                        JSONObject c = jsonArray.getJSONObject(i);
                        String name = c.getString(nameKey);
                        String packageName = c.getString(linkKey);
                        String storeUrl = c.getString(accountLinkKey);
                        String iconUrl = c.getString(iconKey);

                        app.setName(name);
                        app.setPackageName(packageName);
                        app.setStoreUrl(storeUrl);
                        app.setIconUrl(iconUrl);

                        // The first six entries go to the start screen, the rest to the exit screen
                        if (i < 6) {
                            appList.add(app);
                            saveAppList(context, appList, appListKey);
                        } else if (i > 5) {
                            moreAppList.add(app);
                            saveAppList(context, moreAppList, gridBackKey);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the fetch returned null, and then rebinds the grid to the now-empty
            // appList.
            showApps(context);
        }
    }

    /**
     * On Wi-Fi or connectivity broadcasts it checks both network types and, when online, schedules
     * a retry.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        boolean firstReceive = true;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            if (firstReceive) {

                firstReceive = false;
                loadStarted = true;
                Log.d("Network Available ", "Flag No 22");

            }

            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // isAvailable only says a network type could be used; isOnline then checks for an
            // active connection before scheduling.
            if ((wifi != null && wifi.isAvailable()) || (gprs != null && gprs.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (isOnline()) {
                    Log.d("Network Available ", "Flag No 2");
                    scheduleLoad(context);
                    // These resets happen at once, while the scheduled run reads appsLoaded four
                    // seconds later, so it sees false and fetches unless a load finishes in
                    // between.
                    loadStarted = false;
                    appsLoaded = false;
                }
            }

        }
    }


}
