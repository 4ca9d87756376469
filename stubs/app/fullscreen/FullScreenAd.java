// Stand-in for the full-screen interstitial ad: shows a blank ad, which is then closed as a person would.
package app.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.ui.AdDismissCallback;

public class FullScreenAd {
    public AdDismissCallback callback;

    public void setCallback(AdDismissCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final Dialog ad = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ad.show();
        new Handler(Looper.getMainLooper()).post(() -> {
            ad.dismiss();
            if (callback != null) {
                callback.onAdDismissed();
            }
        });
    }
}
