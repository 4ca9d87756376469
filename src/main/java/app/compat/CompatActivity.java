/*
 * Supplies a FragmentManager wrapper over the platform fragment manager. The wrapper is created on
 * the first getSupportFragmentManager call and reused after that.
 */
package app.compat;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class CompatActivity extends Activity {

    public FragmentManager fragmentManager;

    public final FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(getFragmentManager());
        }
        return fragmentManager;
    }
}
