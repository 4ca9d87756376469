package app.compat;

import android.app.Activity;

import androidx.fragment.app.m0_2;

public class CompatActivity extends Activity {

    public m0_2 fragmentManager;

    public final m0_2 k() {
        if (fragmentManager == null) {
            fragmentManager = new m0_2(getFragmentManager());
        }
        return fragmentManager;
    }
}
