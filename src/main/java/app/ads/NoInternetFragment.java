package app.ads;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import listener.RetryClickListener;

import network.NetworkUtils;

import receiver.ConnectivityReceiver;

/**
 * Shows a dialog that cannot be dismissed when there is no connection. Otherwise it listens for
 * connectivity-change broadcasts.
 */
public class NoInternetFragment extends Fragment {

    public ConnectivityReceiver connectivityReceiver;
    public AlertDialog noInternetDialog;

    @Override
    public final void u(Bundle savedInstanceState) {
        super.u(savedInstanceState);
        // keep this fragment as a retained instance
        C = true;
        FragmentManager fragmentManager = this.t;
        if (fragmentManager != null) {
            fragmentManager.I.b(this);
        } else {
            D = true;
        }
    }


    @Override
    public final void B() {
        F = true;


        // The receiver is registered only on the connected path. When offline, only the dialog is
        // shown and connectivityReceiver stays null.
        if (!NetworkUtils.isConnected(l())){
            showNoInternetDialog();
        } else {
            connectivityReceiver = new ConnectivityReceiver(this, 11);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            l().registerReceiver(connectivityReceiver, filter);
        }
    }

    @Override
    public final void A() {
        F = true;

        // The null check matters because A can run when nothing was registered, and unregistering
        // an unregistered receiver throws IllegalArgumentException.
        if (connectivityReceiver != null) {
            l().unregisterReceiver(connectivityReceiver);
            // Clearing the field keeps a later A call from unregistering the same receiver twice.
            connectivityReceiver = null;
        }
        // B shows the dialog again if the app resumes offline, so the earlier one is closed here.
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
    }

    public final void showNoInternetDialog() {
        // Because the dialog is not cancelable, Retry is the only way for the user to close it.
        noInternetDialog = new AlertDialog.Builder(l())
                .setTitle("No Internet Connection")
                .setMessage("The app requires an active internet connection to work. Please connect to a network and try again.")
                .setPositiveButton("Retry", new RetryClickListener(this, 3))
                .setCancelable(false)
                .show();
    }

}
