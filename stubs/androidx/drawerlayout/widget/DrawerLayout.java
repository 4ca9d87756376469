// Stand-in for AndroidX's DrawerLayout: children with a start or end gravity are drawers, shown or hidden.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public List<DrawerListener> mListeners;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static int gravityOf(View child) {
        return ((LayoutParams) child.getLayoutParams()).gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        if (gravityOf(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (gravityOf(getChildAt(i)) == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /**
     * Unlike AndroidX, which slides the drawer and skips a null listener list, this only toggles
     * visibility, notifies listeners at once, and throws if mListeners is null.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
        for (DrawerListener listener : mListeners) {
            listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
        for (DrawerListener listener : mListeners) {
            listener.onDrawerClosed(drawer);
        }
    }
}
