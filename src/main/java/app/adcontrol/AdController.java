package app.adcontrol;

import android.app.Activity;

import app.fullscreen.FullScreenAd;
import network.NetworkUtils;

public final class AdController {

    public static FullScreenAd interstitial;

    public static void checkConnection(Activity activity) {
        // An interstitial is loaded only while online.
        if (NetworkUtils.isConnected(activity)) {
            interstitial = new FullScreenAd();
        }
    }
}
