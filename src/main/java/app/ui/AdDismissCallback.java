/*
 * After a full-screen ad is dismissed, clears the shared interstitial and builds a new one if the
 * network is connected.
 */
package app.ui;

import android.app.Activity;

import app.adcontrol.AdController;

public final class AdDismissCallback {
    public final Activity activity;
    public final int kind;

    public AdDismissCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onAdDismissed() {
        AdController.interstitial = null;
        AdController.checkConnection(activity);
    }
}
