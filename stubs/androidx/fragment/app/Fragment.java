// Stand-in for AndroidX's Fragment, over the platform's android.app.Fragment.
package androidx.fragment.app;

import android.os.Bundle;

/**
 * Extends the platform Fragment, which AndroidX's Fragment does not, so the framework runs its
 * lifecycle.
 */
public class Fragment extends android.app.Fragment {
    public boolean mRetainInstance, mRetainInstanceChangedWhileDetached, mCalled;
    public FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onPause() {
        super.onPause();
        A();
    }

    public void u(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void B() {
        mCalled = true;
    }

    public void A() {
        mCalled = true;
    }
}
