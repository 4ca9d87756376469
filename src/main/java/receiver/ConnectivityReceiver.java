/*
 * A broadcast receiver that checks connectivity on every broadcast it receives and asks the
 * fragment to show its no-internet dialog when offline. Broadcasts that arrive while online do
 * nothing.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.NoInternetFragment;
import network.NetworkUtils;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NoInternetFragment fragment;
    public final int kind;

    public ConnectivityReceiver(NoInternetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not read; the check queries the current connectivity state instead.
        if (!NetworkUtils.isConnected(context)) {
            fragment.showNoInternetDialog();
        }
    }
}
