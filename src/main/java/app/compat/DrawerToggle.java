/*
 * Connects a toolbar's navigation button to a DrawerLayout. A click opens or closes the drawer.
 * Open and close events set the ShapedDrawable indicator's progress to 1 or 0, which changes its
 * corner radius on the next draw, and they pass the indicator and a matching content description
 * to the toolbar through ToggleDelegate.
 */
package app.compat;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.shape.ShapedDrawable;
import io.zaldatec.hrtech1882.Learn_SEO_Techniques.R;

public final class DrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final ShapedDrawable indicator = new ShapedDrawable();
    public final int openDescription = R.string.drawer_open;
    public final int closedDescription = R.string.drawer_closed;
    public boolean iconWarningShown;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        delegate = new ToggleDelegate(toolbar);
        // The constructor registers only the click listener. The open and close callbacks run only
        // if this object is also added to the DrawerLayout as a listener.
        toolbar.setNavigationOnClickListener(this);
    }

    public final void setPosition(float position) {
        indicator.state.progress = position;
        // Marking the drawable dirty makes its next draw recompute the corner radius from the new
        // progress, and invalidateSelf requests that draw.
        indicator.dirty = true;
        indicator.invalidateSelf();
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        delegate.setIndicator(indicator, openDescription);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        delegate.setIndicator(indicator, closedDescription);
    }

    @Override
    public final void onClick(View view) {
        View drawer = drawerLayout.findDrawerWithGravity(8388611);
        // The branch is chosen from the drawer's current state, so repeated taps alternate between
        // opening and closing.
        if (DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else {
            drawerLayout.openDrawer(drawer);
        }
    }
}
