// Stand-in for AndroidX's fragment transaction, over the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentManager manager;
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
        transaction = manager.manager.beginTransaction();
    }

    /**
     * The op argument is ignored here, so every call is a plain platform add.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        fragment.mFragmentManager = manager;
        transaction.add(containerId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
