// Stand-in for the OneSignal push service: keeps the context and app id it is given.
package com.onesignal;

import android.content.Context;

public class a4_2 {
    public static Context context;
    public static String appId;

    public static void y(Context applicationContext) {
        context = applicationContext;
    }

    public static void O(String id) {
        appId = id;
    }
}
