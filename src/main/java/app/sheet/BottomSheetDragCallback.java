package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import app.drag.DragCallback;
import app.math.MathUtil;

public final class BottomSheetDragCallback extends DragCallback {
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        sheet = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Returning the current left pins the sheet horizontally, so only vertical drags move it.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        int topBound = sheet.w();
        int bottomBound = getViewVerticalDragRange();
        // The top stays between sheet.w() and the drag range below, so a drag cannot carry the
        // sheet past either bound.
        return MathUtil.clamp(top, topBound, bottomBound);
    }

    @Override
    public final int getViewVerticalDragRange() {
        if (sheet.I) {
            return sheet.T;
        } else {
            return sheet.G;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        if (state == 1 && sheet.K) {
            sheet.C(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        sheet.t(top);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int targetState;
        BottomSheetBehavior behavior = sheet;

        // A negative yvel is an upward fling, and it always ends in state 3 or 6, never in 4 or 5.
        if (yvel < 0.0f) {
            if (behavior.b) {
                targetState = 3;
            } else {
                int currentTop = releasedChild.getTop();
                System.currentTimeMillis();
                if (currentTop > behavior.E) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            }
        } else if (behavior.I && behavior.D(releasedChild, yvel)) {
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > behavior.d) {
                targetState = 5;
            } else {
                boolean movedDownEnough =
                        releasedChild.getTop() > (behavior.T + behavior.w()) / 2;
                if (!movedDownEnough) {
                    if (behavior.b
                            || Math.abs(releasedChild.getTop() - behavior.w())
                                    < Math.abs(releasedChild.getTop() - behavior.E)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else {
                    targetState = 5;
                }
            }
        } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
            if (behavior.b) {
                targetState = 4;
            } else if (Math.abs(releasedChild.getTop() - behavior.E)
                    < Math.abs(releasedChild.getTop() - behavior.G)) {
                targetState = 6;
            } else {
                targetState = 4;
            }
        } else {
            // With no usable velocity, the sheet settles by distance alone.
            int currentTop = releasedChild.getTop();
            if (behavior.b) {
                // Ties go to 4. For example, with D = 0 and G = 400, a top of 200 collapses, while
                // a top of 199 expands.
                if (Math.abs(currentTop - behavior.D) < Math.abs(currentTop - behavior.G)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else {
                int expandedOffset = behavior.E;
                if (currentTop < expandedOffset) {
                    if (currentTop < Math.abs(currentTop - behavior.G)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - behavior.G)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            }
        }

        // Every branch assigns targetState, so a release always ends in one of the states 3, 4, 5
        // or 6.
        behavior.E(targetState, releasedChild, true);
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        BottomSheetBehavior behavior = sheet;

        // Capture is refused while L is 1 or a0 is set.
        if (behavior.L == 1) {
            return false;
        }

        if (behavior.a0) {
            return false;
        }

        // In state 3, a drag by the same pointer is left to the nested scroll child while that
        // child can still scroll up.
        if (behavior.L == 3 && behavior.Y == pointerId) {
            Reference reference = behavior.V;
            View scroll = null;
            if (reference != null) {
                scroll = (View) reference.get();
            }

            if (scroll != null && scroll.canScrollVertically(-1)) {
                // The nested scrolling child can still scroll up
                return false;
            }
        }

        System.currentTimeMillis();

        // Only the view held in U can be captured, and a cleared or null reference captures
        // nothing.
        Reference ref2 = behavior.U;
        return ref2 != null && ref2.get() == child;
    }
}
