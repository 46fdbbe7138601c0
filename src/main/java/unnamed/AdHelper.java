package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import java.io.File;

import ads.BannerView;
import ads.InterstitialAd;
import top.valrivex.R;

/**
 * State shared between the screens (the picked photo, its background, the last save) and the ad
 * calls.
 */
public class AdHelper {
    public static Bitmap currentBitmap, backgroundBitmap, frameBitmap;
    public static String sharePath, currentPath, currentImagePath;
    // Folder on external storage that holds the saved creations
    public static String appName = "PhotoFrame";
    public static String playStoreUrl = "market://details?id=top.valrivex";
    public static String privacyPolicyUrl = "https://apps.example/privacy_policy.html";
    public static File savedFile;

    // Frame sets, index for index: thumbnail, frame art, and the mask that cuts the blurred copy
    public static int[] bottleSmallIds = {R.drawable.frame_thumb_1, R.drawable.frame_thumb_2, R.drawable.frame_thumb_3};
    public static int[] bottleMagentaIds = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3};
    public static int[] bottleWhiteIds = {R.drawable.frame_mask_1, R.drawable.frame_mask_2, R.drawable.frame_mask_3};
    // Background strip: 0 restores, 1 picks a photo, the rest are borders
    public static int[] borderDrawableIds = {R.drawable.border_restore, R.drawable.border_pick,
            R.drawable.border_1, R.drawable.border_2};

    public static InterstitialAd interstitialAd;

    public static void showBannerAd(Activity activity, RelativeLayout container) {
        container.addView(new BannerView(activity));
    }

    public static void loadInterstitialAd(Activity activity) {
        interstitialAd = new InterstitialAd();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
