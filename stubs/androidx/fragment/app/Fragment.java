// Stand-in for AndroidX's Fragment, over the platform's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public boolean C, D, F;
    public FragmentManager t;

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
        F = true;
    }

    public void B() {
        F = true;
    }

    public void A() {
        F = true;
    }

    public final Activity l() {
        return getActivity();
    }
}
