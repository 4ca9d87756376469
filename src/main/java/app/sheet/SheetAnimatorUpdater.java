/*
 * An animator listener whose kind selects the target. Kind 0 feeds each animated float into the
 * progress of the drawable held in a BottomSheetBehavior's i. Any other kind feeds it to a
 * TextInputLayout's collapsing text expansion fraction.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.shape.ShapedDrawable;

public final class SheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SheetAnimatorUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue;
        switch (this.kind) {
            case 0:
                animatedValue = (Float) animation.getAnimatedValue();
                ShapedDrawable drawable = ((BottomSheetBehavior) this.target).i;
                // Skips work when there is no drawable or the progress is unchanged. Otherwise it
                // stores the value, sets dirty and calls invalidateSelf so the drawable is
                // redrawn.
                if (drawable != null && drawable.state.progress != animatedValue) {
                    drawable.state.progress = animatedValue;
                    drawable.dirty = true;
                    drawable.invalidateSelf();
                    return;
                }
                return;
            default:
                animatedValue = (Float) animation.getAnimatedValue();
                // Every kind except 0 casts the target to TextInputLayout, so any other target
                // type throws ClassCastException.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.collapsingTextHelper.setExpansionFraction(animatedValue);
                return;
        }
    }
}
