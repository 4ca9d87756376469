// Stand-in for Material's BottomSheetBehavior: the state, offsets and flags that the sheet's drag
// callback, saved state and animator read, and the moves they make.
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;
import android.view.View;

import java.lang.ref.WeakReference;

import app.shape.ShapedDrawable;
import app.sheet.SheetAnimatorUpdater;

public class BottomSheetBehavior {
    public int L = 4, e, T, G, E, D, Y, d;
    public boolean b = true, I, J, K = true, a0;
    public WeakReference<View> U, V;
    public ShapedDrawable i;

    public int w() {
        return b ? D : 0;
    }

    public void C(int state) {
        L = state;
        if (i != null) {
            ValueAnimator animator = ValueAnimator.ofFloat(i.state.progress, state == 3 ? 0.0F : 1.0F);
            animator.addUpdateListener(new SheetAnimatorUpdater(this, 0));
            animator.start();
        }
    }

    public void t(int top) {
    }

    public boolean D(View child, float yvel) {
        if (J) {
            return true;
        }
        return child.getTop() + yvel * 0.1F > (G + T) / 2.0F;
    }

    /**
     * The animate flag is ignored: the child is moved to its new top at once, whereas Material's
     * sheet animates the settle.
     */
    public void E(int state, View child, boolean animate) {
        int top = state == 3 ? w() : state == 6 ? E : state == 4 ? G : T;
        child.offsetTopAndBottom(top - child.getTop());
        C(state);
    }
}
