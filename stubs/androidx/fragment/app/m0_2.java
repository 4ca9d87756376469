// Stand-in for AndroidX's FragmentManager, over the platform's android.app.FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class m0_2 {
    public final FragmentManager manager;
    public final Retained I = new Retained();

    public m0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public static final class Retained {
        public void b(r_2 fragment) {
            fragment.setRetainInstance(true);
        }
    }
}
