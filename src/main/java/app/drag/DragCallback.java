/*
 * Declares the hooks a drag helper calls while a view is dragged: which view may be captured, how
 * its position is clamped on each axis, and the vertical drag range. It also declares notices for
 * drag-state changes, position changes and release.
 */
package app.drag;

import android.view.View;

public abstract class DragCallback {

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract int getViewVerticalDragRange();

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(int pointerId, View child);
}
