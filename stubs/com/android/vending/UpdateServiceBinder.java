// Stand-in for the Play Store's in-app update service (package com.android.vending), bound over IBinder.
// Transaction 1 answers update info, transaction 2 installs the downloaded update.
package com.android.vending;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Reads a package name and replies with a Bundle: availability 2 while the store version is higher
 * than the installed one and no code 2 has arrived, else 1.
 */
public class UpdateServiceBinder extends Binder {
    public final Context context;
    public final int storeVersionCode;
    public boolean installed;

    public UpdateServiceBinder(Context context, int storeVersionCode) {
        this.context = context;
        this.storeVersionCode = storeVersionCode;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        String packageName = data.readString();
        if (code == 2) {
            installed = true;
        }
        long installedVersion;
        try {
            installedVersion = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Bundle info = new Bundle();
        info.putInt("update.availability", !installed && storeVersionCode > installedVersion ? 2 : 1);
        info.putInt("version.code", storeVersionCode);
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        info.putParcelable("nonblocking.intent", PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE));
        reply.writeBundle(info);
        return true;
    }
}
