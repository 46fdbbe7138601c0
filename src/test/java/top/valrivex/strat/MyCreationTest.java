/*
 * Drives the album flow through Robolectric. A Splash started with no active network hands over an
 * intent to MyCreationActivity, which lists the PNGs saved in the external-storage folder named by
 * AdHelper.appName. Tapping one puts its decoded bitmap in the static AdHelper.frameBitmap, which
 * Fullview_Activity then shows and shares as that file's Uri. Each test calls albumIntent first,
 * because the album activity is built from the intent it returns.
 */
package top.valrivex.strat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.valrivex.R;
import unnamed.AdHelper;

/** Album on Splash opens My Creations; a tap opens the full view, which shares the file. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {

    private static Intent albumIntent() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Clearing the active network makes the splash start offline; SplashTest shows that
        // offline startup leaves Splash.appList unloaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.ivalbum).performClick();
        // The click's intent is recorded rather than launched, so the caller builds the album
        // activity from it.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static File saveCreation(File dir, String name, int width, int height) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes a blank PNG whose size later identifies which file was opened.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void albumShowsSavedCreationsAndTheFullViewSharesOne() throws Exception {
        // The folder and files must exist before the album is set up, since the grid count is
        // checked right after setup.
        File dir = new File(Environment.getExternalStorageDirectory(), AdHelper.appName);
        saveCreation(dir, "pip_cam1.png", 60, 40);
        File second = saveCreation(dir, "pip_cam2.png", 30, 50);

        MyCreationActivity album = Robolectric.buildActivity(MyCreationActivity.class, albumIntent()).setup().get();
        GridView grid = album.findViewById(R.id.grv_mycreation);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, album.findViewById(R.id.img_mycreation).getVisibility());

        // The grid's order is not assumed; the second file's position is looked up in the album's
        // own path list.
        int index = album.imagePaths.indexOf(second.getAbsolutePath());
        grid.performItemClick(null, index, index);
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(Fullview_Activity.class.getName(), open.getComponent().getClassName());
        // A size of 30 by 50 matches only the second file, so the tap decoded the tapped creation
        // and not the 60 by 40 one.
        assertEquals(30, AdHelper.frameBitmap.getWidth());
        assertEquals(50, AdHelper.frameBitmap.getHeight());

        Fullview_Activity full = Robolectric.buildActivity(Fullview_Activity.class, open).setup().get();
        // This checks for the same instance, not just the same size: the full view displays the
        // static bitmap itself.
        assertSame(AdHelper.frameBitmap,
                ((BitmapDrawable) ((ImageView) full.findViewById(R.id.iv_full)).getDrawable()).getBitmap());
        full.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(second), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void albumWithNoCreationsShowsTheEmptyText() {
        // No files are saved here, so the grid is empty and the img_mycreation view is shown in
        // its place.
        MyCreationActivity album = Robolectric.buildActivity(MyCreationActivity.class, albumIntent()).setup().get();
        assertEquals(0, ((GridView) album.findViewById(R.id.grv_mycreation)).getAdapter().getCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.img_mycreation).getVisibility());
    }
}
