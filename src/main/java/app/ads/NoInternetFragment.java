/*
 * Watches connectivity for its host activity as a retained fragment. Each time B runs it either
 * shows a non-cancelable no-internet dialog or, when online, registers a receiver for
 * connectivity-change broadcasts; A undoes whichever of these B did. The receiver and dialog
 * fields carry that state between the two calls.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import listener.RetryClickListener;

import network.NetworkUtils;

import receiver.ConnectivityReceiver;

public class NoInternetFragment extends Fragment {

    public ConnectivityReceiver connectivityReceiver;
    public AlertDialog noInternetDialog;

    @Override
    public final void u(Bundle savedInstanceState) {
        super.u(savedInstanceState);
        // keep this fragment as a retained instance
        mRetainInstance = true;
        // With a manager attached, the fragment is added to its retained set now; while detached,
        // only the flag records the change.
        FragmentManager fragmentManager = this.mFragmentManager;
        if (fragmentManager != null) {
            fragmentManager.mNonConfig.addRetainedFragment(this);
        } else {
            mRetainInstanceChangedWhileDetached = true;
        }
    }


    @Override
    public final void B() {
        // Setting mCalled marks that the base lifecycle step ran, which the fragment framework
        // checks after this call.
        mCalled = true;


        if (!NetworkUtils.isConnected(getActivity())){
            showNoInternetDialog();
        } else {
            connectivityReceiver = new ConnectivityReceiver(this, 11);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            getActivity().registerReceiver(connectivityReceiver, filter);
        }
    }

    @Override
    public final void A() {
        mCalled = true;

        if (connectivityReceiver != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
            // Clearing the field keeps a later A from unregistering the same receiver twice and
            // lets B register a new one.
            connectivityReceiver = null;
        }
        // B shows the dialog again if the app resumes offline, so the earlier one is closed here.
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
        }
    }

    public final void showNoInternetDialog() {
        // Because the dialog is not cancelable, Retry is the only way for the user to close it.
        noInternetDialog = new AlertDialog.Builder(getActivity())
                .setTitle("No Internet Connection")
                .setMessage("The app requires an active internet connection to work. Please connect to a network and try again.")
                .setPositiveButton("Retry", new RetryClickListener(this, 3))
                .setCancelable(false)
                .show();
    }

}
