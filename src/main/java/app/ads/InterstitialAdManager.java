/*
 * Sets AppLovin to MAX mediation, starts the SDK and loads one shared interstitial, which
 * showIfReady displays only once it is loaded. initialize must run first and needs an Activity as
 * its context, since the ad is built from that cast.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

public abstract class InterstitialAdManager {

    public static MaxInterstitialAd interstitialAd;

    public static void initialize(Context context) {

        AppLovinSdk.getInstance(context).setMediationProvider("max");
        AppLovinSdk.initializeSdk(context,new SdkInitCallback());

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", ((Activity)context ));
        interstitialAd.loadAd();

    }

    public static void showIfReady() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

}
