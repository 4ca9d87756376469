package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import android.app.Application;

import com.onesignal.a4_2;

public class noti extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The OneSignal SDK receives the application context before its app ID is set.
        a4_2.y(this);
        a4_2.O("YOUR_ONESIGNAL_APP_ID");

    }
}
