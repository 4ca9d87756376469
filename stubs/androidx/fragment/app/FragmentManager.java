// Stand-in for AndroidX's FragmentManager, over the platform's android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;
    public final Retained mNonConfig = new Retained();

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public static final class Retained {
        /**
         * Here this only sets retain-instance and records nothing, unlike AndroidX, which keeps
         * the fragment in a map.
         */
        public void addRetainedFragment(Fragment fragment) {
            fragment.setRetainInstance(true);
        }
    }
}
