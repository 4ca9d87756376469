/*
 * Waits two seconds on the main thread, then starts the given intent and finishes the current
 * activity so that Back does not return to it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class SplashLauncher implements Runnable {
    public static final long DELAY_MILLIS = 2000;

    public final Activity activity;
    public final Intent intent;

    public SplashLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void start() {
        // The delay counts from the start call, not from construction.
        new Handler(Looper.getMainLooper()).postDelayed(this, DELAY_MILLIS);
    }

    @Override
    public final void run() {
        activity.startActivity(intent);
        activity.finish();
    }
}
