/*
 * Dialog button handler that checks the network again on each click and shows the no-internet
 * dialog again while the device is still offline.
 */
package listener;

import android.content.DialogInterface;

import app.ads.NoInternetFragment;
import network.NetworkUtils;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final NoInternetFragment fragment;
    public final int kind;

    public RetryClickListener(NoInternetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!NetworkUtils.isConnected(fragment.getActivity())) {
            fragment.showNoInternetDialog();
        }
    }
}
