/*
 * Connects a drag helper's events to a BottomSheetBehavior and keeps no state of its own: every
 * read and write goes to the behavior held in sheet. Horizontal movement is pinned to the child's
 * current left. Vertical movement is limited between sheet.w() and a lower bound chosen by
 * sheet.I, and each new top is passed on to sheet.t. On release, a target state number is picked
 * from the velocity and position and handed to sheet.E. Capture is refused when sheet.L is 1, when
 * sheet.a0 is set, or when the nested view can still scroll up. Otherwise only the view that
 * sheet.U refers to is captured.
 */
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
        // Returning the current left for any requested left keeps the child from moving sideways.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        int topBound = sheet.w();
        int bottomBound = getViewVerticalDragRange();
        // The upper bound is sheet.w() and the lower bound is the same value
        // getViewVerticalDragRange reports, so both methods agree on how far the sheet can travel.
        return MathUtil.clamp(top, topBound, bottomBound);
    }

    @Override
    public final int getViewVerticalDragRange() {
        // The lower bound is sheet.T when sheet.I is set and sheet.G otherwise.
        if (sheet.I) {
            return sheet.T;
        } else {
            return sheet.G;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Reacts only to state 1, and only while sheet.K is set.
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
        // A negative yvel means an upward fling, since screen y grows downward. With sheet.b set
        // the target is always 3. Otherwise it is 6 while the top is still below sheet.E, and 3
        // once it is at or above it.
        if (yvel < 0.0f) {
            if (sheet.b) {
                targetState = 3;
            } else {
                int currentTop = releasedChild.getTop();
                if (currentTop > sheet.E) {
                    targetState = 6;
                } else {
                    targetState = 3;
                }
            }
        } else if (sheet.I && sheet.D(releasedChild, yvel)) {
            // A mainly vertical fling faster than sheet.d goes straight to 5; anything slower is
            // decided by position.
            if (Math.abs(xvel) < Math.abs(yvel) && yvel > sheet.d) {
                targetState = 5;
            } else {
                boolean movedDownEnough =
                        releasedChild.getTop() > (sheet.T + sheet.w()) / 2;
                if (!movedDownEnough) {
                    if (sheet.b
                            || Math.abs(releasedChild.getTop() - sheet.w())
                                    < Math.abs(releasedChild.getTop() - sheet.E)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else {
                    targetState = 5;
                }
            }
        } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
            if (sheet.b) {
                targetState = 4;
            } else if (Math.abs(releasedChild.getTop() - sheet.E)
                    < Math.abs(releasedChild.getTop() - sheet.G)) {
                targetState = 6;
            } else {
                targetState = 4;
            }
        } else {
            // Zero vertical velocity, or a mainly horizontal release: the target comes from
            // distance alone.
            int currentTop = releasedChild.getTop();
            if (sheet.b) {
                if (Math.abs(currentTop - sheet.D) < Math.abs(currentTop - sheet.G)) {
                    targetState = 3;
                } else {
                    targetState = 4;
                }
            } else {
                int expandedOffset = sheet.E;
                if (currentTop < expandedOffset) {
                    // The top is compared with its distance to sheet.G. For example, with a top of
                    // 150 and sheet.G at 800, 150 < 650 gives 3.
                    if (currentTop < Math.abs(currentTop - sheet.G)) {
                        targetState = 3;
                    } else {
                        targetState = 6;
                    }
                } else if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - sheet.G)) {
                    targetState = 6;
                } else {
                    targetState = 4;
                }
            }
        }

        // Every branch passes true as the third argument.
        sheet.E(targetState, releasedChild, true);
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        if (sheet.L == 1) {
            return false;
        }

        if (sheet.a0) {
            return false;
        }

        // The scroll check applies only in state 3, for the pointer id stored in sheet.Y. A null
        // or cleared reference skips it.
        if (sheet.L == 3 && sheet.Y == pointerId) {
            Reference reference = sheet.V;
            View scroll = null;
            if (reference != null) {
                scroll = (View) reference.get();
            }

            if (scroll != null && scroll.canScrollVertically(-1)) {
                // The nested scrolling child can still scroll up
                return false;
            }
        }

        Reference viewRef = sheet.U;
        // A null or cleared reference refuses the capture, and so does any view other than the
        // exact one referenced.
        return viewRef != null && viewRef.get() == child;
    }
}
