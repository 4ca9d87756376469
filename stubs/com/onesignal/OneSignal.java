// Stand-in for the OneSignal push service: keeps the context and app id it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Context context;
    public static String appId;

    public static void initWithContext(Context applicationContext) {
        context = applicationContext;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
