/*
 * Writes a debug log line once the AppLovin SDK reports that it has finished initializing.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {

    @Override
    public final void onSdkInitialized() {
        Log.d("InterstitialAdManager", "AppLovin SDK initialized");
    }
}
