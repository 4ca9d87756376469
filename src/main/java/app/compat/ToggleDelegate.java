/*
 * Applies an indicator drawable and a content-description string resource to a toolbar's
 * navigation button. isNavigationVisible always returns true.
 */
package app.compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final boolean isNavigationVisible() {
        return true;
    }

    public final void setIndicator(Drawable indicator, int description) {
        toolbar.setNavigationIcon(indicator);
        // description is a string resource id, and the toolbar resolves it to text.
        toolbar.setNavigationContentDescription(description);
    }
}
