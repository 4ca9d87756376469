/*
 * A static helper that passes an accessibility action and its arguments to the view itself.
 */
package viewutil;

import android.os.Bundle;
import android.view.View;

public final class ViewAccessibility {

    public static boolean performAction(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }
}
