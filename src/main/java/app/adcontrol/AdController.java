/*
 * Keeps one shared interstitial. checkConnection creates a new one only while a network is
 * connected; otherwise the field keeps its previous value.
 */
package app.adcontrol;

import android.app.Activity;

import app.fullscreen.FullScreenAd;
import network.NetworkUtils;

public final class AdController {

    public static FullScreenAd interstitial;

    public static void checkConnection(Activity activity) {
        if (NetworkUtils.isConnected(activity)) {
            interstitial = new FullScreenAd();
        }
    }
}
