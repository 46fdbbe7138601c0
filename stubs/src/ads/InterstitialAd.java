/*
 * Stand-in for the ad network's full-screen (interstitial) ad. There is no ad service here: an ad
 * never loads, so isLoaded() is false and the app's "show if loaded" calls show nothing.
 */
package ads;

public class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
