// Stand-in for AndroidX's fragment transaction, over the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    public final m0_2 manager;
    public final FragmentTransaction transaction;

    public a_2(m0_2 manager) {
        this.manager = manager;
        transaction = manager.manager.beginTransaction();
    }

    public void e(int containerId, r_2 fragment, String tag, int op) {
        fragment.t = manager;
        transaction.add(containerId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
