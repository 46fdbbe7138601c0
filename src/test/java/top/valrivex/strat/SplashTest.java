/*
 * Exercises Splash and Exit_Activity. Splash loads an app list from a local AppListServer at
 * topPhotoUrl, puts six apps in its grid and the rest in static Splash.moreAppList, caches both in
 * default SharedPreferences, and reloads on connectivity broadcasts. Exit_Activity shows the
 * remainder. Network state is switched by swapping the shadowed active NetworkInfo. setUp runs
 * AsyncTask work inline unless a test installs its own executor. Because appList and moreAppList
 * are static, setUp empties them before each test.
 */
package top.valrivex.strat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import applist.AppListServer;
import top.valrivex.MainActivity;
import top.valrivex.R;
import unnamed.AdHelper;

/** Start screen, promoted apps, Rate and Privacy Policy links, and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private AppListServer server;
    private ConnectivityManager connectivity;
    /**
     * Holds the network that was active at setup, so setOnline(true) can restore it after going
     * offline.
     */
    private NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        server = new AppListServer(new File("stubs/data"));
        // Runs each AsyncTask's background work on the calling thread, so a load finishes within
        // setup or the looper idle that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Splash.appList.clear();
        Splash.moreAppList.clear();
        connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        network = connectivity.getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    private Splash startSplash(String path) {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
        // Set before setup, so the load that setup starts asks the local server for this path.
        controller.get().topPhotoUrl = server.baseUrl() + path;
        Splash splash = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents started during startup, so the click and tap helpers return only what
        // their own action starts, or null when it starts nothing.
        shadowOf(splash).clearNextStartedActivities();
        return splash;
    }

    private static GridView grid(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tapItem(Activity activity, int gridId, int position) {
        grid(activity, gridId).performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashAsksForCameraAndStorageAndToastsTheAnswer() {
        Splash splash = startSplash("/apps.json");
        // The request uses code 1 and asks for camera, then read storage, then write storage. A
        // result counts as granted only when all three are granted, so denying the third alone
        // gives the denied toast.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[1]);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[2]);

        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(1, asked, new int[]{granted, granted, granted});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        splash.onRequestPermissionsResult(1, asked, new int[]{granted, granted, denied});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appListFillsTheGridKeepsTheRestAndCachesBoth() {
        Splash splash = startSplash("/apps.json");
        // From apps.json the grid gets six entries and moreAppList gets the other two, starting
        // with Garden Frames.
        assertEquals(6, grid(splash, R.id.gridview).getAdapter().getCount());
        assertEquals(2, Splash.moreAppList.size());
        assertEquals("Garden Frames", Splash.moreAppList.get(0).getName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // The grid list is cached under applistmain and the remainder under appgridback;
        // loadAppList reads a key back into six entries.
        assertTrue(prefs.getString("applistmain", "").contains("Night Blur"));
        assertTrue(prefs.getString("appgridback", "").contains("Snow Camera"));
        assertEquals(6, Splash.loadAppList(splash, "applistmain").size());

        // Position 2 is the third app, and it opens as a market details link.
        Intent open = tapItem(splash, R.id.gridview, 2);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=example.app3", open.getDataString());
    }

    @Test
    public void offlineShowsTheCachedListAndReloadsWhenTheNetworkReturns() {
        Splash first = startSplash("/apps.json");
        // The first splash's receiver is removed so the later connectivity broadcast reaches only
        // the second splash.
        first.unregisterReceiver(first.networkReceiver);
        Splash.appList.clear();
        Splash.moreAppList.clear();
        setOnline(false);
        Splash splash = startSplash("/apps.json");
        // Offline, the grid is filled from the cache the first splash wrote. The static appList
        // stays empty, and a tap only shows a toast.
        assertEquals(6, grid(splash, R.id.gridview).getAdapter().getCount());
        assertTrue(Splash.appList.isEmpty());
        assertNull(tapItem(splash, R.id.gridview, 0));
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());

        setOnline(true);
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The reload is delayed: at 3.9 s nothing has loaded, and 200 ms later, at 4.1 s in all,
        // the six apps are back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertTrue(Splash.appList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(6, Splash.appList.size());
        assertEquals(6, grid(splash, R.id.gridview).getAdapter().getCount());
    }

    @Test
    public void networkChangeDuringASlowLoadListsEachAppOnce() {
        List<Runnable> slowLoads = new ArrayList<>();
        // Loads are queued instead of run, so the startup load and the one set off by the
        // broadcast both wait and then run back to back.
        ShadowPausedAsyncTask.overrideExecutor(slowLoads::add);
        Splash splash = startSplash("/apps.json");
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        // Both queued loads run one after the other, and the idle that follows lets their
        // main-thread steps run.
        slowLoads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The counts stay at six and two, not twelve and four, so the second load does not add to
        // what the first one listed.
        assertEquals(6, Splash.appList.size());
        assertEquals(2, Splash.moreAppList.size());
        assertEquals(6, Splash.loadAppList(splash, "applistmain").size());
    }

    @Test
    public void answerThatIsNotTheAppListLeavesAnEmptyGrid() {
        // An answer that is a PNG rather than the list neither finishes the splash nor fills the
        // grid.
        Splash splash = startSplash("/icons/app1.png");
        assertFalse(splash.isFinishing());
        assertEquals(0, grid(splash, R.id.gridview).getAdapter().getCount());
    }

    @Test
    public void rateAndPrivacyOpenTheirLinksAndToastOffline() {
        Splash splash = startSplash("/apps.json");
        // Online, Rate opens AdHelper.playStoreUrl and the policy text opens
        // AdHelper.privacyPolicyUrl.
        assertEquals(AdHelper.playStoreUrl, click(splash, R.id.rate).getDataString());
        assertEquals(AdHelper.privacyPolicyUrl, click(splash, R.id.txtpolicy).getDataString());

        setOnline(false);
        // Offline, neither button starts an activity, and each shows its own toast text.
        assertNull(click(splash, R.id.rate));
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
        assertNull(click(splash, R.id.txtpolicy));
        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenShowsTheOtherAppsAndEndsTheApp() {
        Splash splash = startSplash("/apps.json");
        // A MainActivity is kept open so the test can see the exit screen's yes button finish it
        // too.
        MainActivity frames = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash.onBackPressed();
        Intent exitIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exitIntent.getComponent().getClassName());
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class, exitIntent).setup().get();
        assertEquals(2, grid(exit, R.id.list_exit).getAdapter().getCount());

        // The tap's intent data is the entry's getPackageName value, used as it is.
        String link = Splash.moreAppList.get(1).getPackageName();
        assertEquals(link, tapItem(exit, R.id.list_exit, 1).getDataString());
        assertEquals("market://dev?id=Example+Studio+1", click(exit, R.id.btnMore).getDataString());

        exit.onBackPressed();
        // Back on the exit screen does not finish it.
        assertFalse(exit.isFinishing());

        // The no button returns to Splash and finishes the exit screen.
        Intent back = click(exit, R.id.btnno);
        assertEquals(Splash.class.getName(), back.getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A fresh exit screen is built, since the first one is already finishing.
        Exit_Activity again = Robolectric.buildActivity(Exit_Activity.class, exitIntent).setup().get();
        again.findViewById(R.id.btnyes).performClick();
        // Idling lets posted work run before the finishing checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertTrue(frames.isFinishing());
    }

    @Test
    public void exitScreenFallsBackToTheCachedAppsAndToastsOffline() {
        startSplash("/apps.json");
        // With the static remainder emptied, an exit screen started without an intent still shows
        // two apps. Its first entry is example.app7, the first of the two apps after the six in
        // the grid.
        Splash.moreAppList.clear();
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        assertEquals(2, grid(exit, R.id.list_exit).getAdapter().getCount());
        assertEquals("market://details?id=example.app7", tapItem(exit, R.id.list_exit, 0).getDataString());

        // Offline, a tap on an app and the More button start nothing and show toasts instead.
        setOnline(false);
        assertNull(tapItem(exit, R.id.list_exit, 0));
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(click(exit, R.id.btnMore));
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }
}
