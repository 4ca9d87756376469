// Stand-in for AppLovin's MAX interstitial: loading makes it ready, showing opens a blank ad and uses it up.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;

public class MaxInterstitialAd {
    public final Activity activity;
    public boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
