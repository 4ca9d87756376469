/*
 * Application subclass that starts the OneSignal SDK with this context and sets its app id when
 * the process starts.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import android.app.Application;

import com.onesignal.OneSignal;

public class noti extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

    }
}
