/*
 * Starts the app the way a launcher would: the launch intent that the package manager resolves for
 * top.valrivex is turned into an activity class by name, and that class must be Splash.
 * topPhotoUrl is set between build and setup, so startup loads apps.json from the local
 * AppListServer. The test then waits until every grid cell shows an icon, prints the buttons, link
 * and apps, and checks them. The server is stopped in finally even when an assertion fails.
 */
package top.valrivex.strat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import applist.AppListServer;
import top.valrivex.R;

/**
 * The app's start: the manifest's launcher intent opens Splash, pointed at the app-list stand-in,
 * and the start screen is printed. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherOpensSplashWithItsButtonsAndApps() throws Exception {
        AppListServer server = new AppListServer(new File("stubs/data"));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("top.valrivex");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
            // The cast fails if the launcher activity is anything but Splash.
            Splash splash = (Splash) controller.get();
            splash.topPhotoUrl = server.baseUrl() + "/apps.json";
            controller.setup();
            GridView grid = splash.findViewById(R.id.gridview);
            // Polls until every cell has an icon. Each pass advances the main looper by 250 ms and
            // sleeps 20 ms of real time so work on other threads can move on; the 500-pass cap
            // limits the real wait to about 10 s.
            for (int i = 0; i < 500 && !iconsShown(grid); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(20);
            }
            System.out.println("Start screen (" + splash.getClass().getSimpleName() + "):");
            for (int id : new int[]{R.id.ivstart, R.id.ivalbum, R.id.rate}) {
                View button = splash.findViewById(id);
                // Buttons that are not visible are still printed, marked as hidden.
                System.out.println("  button: " + button.getContentDescription()
                        + (button.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
            }
            System.out.println("  link: " + ((TextView) splash.findViewById(R.id.txtpolicy)).getText());
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                ImageView icon = cell.findViewById(R.id.appicon1);
                System.out.println("  app: " + ((TextView) cell.findViewById(R.id.appname1)).getText()
                        + (icon.getDrawable() != null ? " [icon "
                        + icon.getDrawable().getIntrinsicWidth() + "x" + icon.getDrawable().getIntrinsicHeight() + "]" : ""));
            }
            for (int id : new int[]{R.id.ivstart, R.id.ivalbum, R.id.rate, R.id.txtpolicy}) {
                assertEquals(View.VISIBLE, splash.findViewById(id).getVisibility());
            }
            assertEquals("Privacy Policy", ((TextView) splash.findViewById(R.id.txtpolicy)).getText().toString());
            // Six apps are expected, as in SplashTest, since the same apps.json is served.
            assertEquals(6, grid.getAdapter().getCount());
        } finally {
            server.stop();
        }
    }

    private static boolean iconsShown(GridView grid) {
        // No cells yet counts as not ready, even though the loop below would find no missing icon.
        if (grid.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.appicon1)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
