/*
 * Orders accessibility nodes for traversal by their bounds in the parent: top edge first, then
 * left edge, then bottom, then right. In right-to-left layouts the horizontal comparisons are
 * reversed, so nodes further right come first. The two Rect fields are refilled on every call, so
 * one instance compares one pair at a time.
 */
package app.accessibility;

import android.graphics.Rect;

import java.util.Comparator;

import focus.FocusBoundsSource;

import nodeinfo.NodeInfo;

public final class RectOrderComparator implements Comparator {
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final FocusBoundsSource parent;
    public final boolean rtl;

    public RectOrderComparator(boolean rtl, FocusBoundsSource parent) {
        this.rtl = rtl;
        this.parent = parent;
    }

    @Override
    public final int compare(Object first, Object second) {
        NodeInfo firstNode = (NodeInfo) first;
        NodeInfo secondNode = (NodeInfo) second;
        this.parent.getClass();
        Rect firstRect = this.firstBounds;
        firstNode.getBoundsInParent(firstRect);
        Rect secondRect = this.secondBounds;
        secondNode.getBoundsInParent(secondRect);
        int firstTop = firstRect.top;
        int secondTop = secondRect.top;
        if (firstTop < secondTop) {
            return -1;
        }
        if (firstTop > secondTop) {
            return 1;
        }
        int firstLeft = firstRect.left;
        int secondLeft = secondRect.left;
        boolean rightToLeft = this.rtl;
        // For example, two nodes with top 0 and lefts 10 and 50 return -1 in left-to-right order,
        // putting the left one first, and 1 when rtl is set.
        if (firstLeft < secondLeft) {
            return rightToLeft ? 1 : -1;
        }
        if (firstLeft > secondLeft) {
            return rightToLeft ? -1 : 1;
        }
        int firstBottom = firstRect.bottom;
        int secondBottom = secondRect.bottom;
        if (firstBottom < secondBottom) {
            return -1;
        }
        if (firstBottom > secondBottom) {
            return 1;
        }
        int firstRight = firstRect.right;
        int secondRight = secondRect.right;
        if (firstRight < secondRight) {
            return rightToLeft ? 1 : -1;
        }
        if (firstRight > secondRight) {
            return rightToLeft ? -1 : 1;
        }
        // Bounds equal on all four edges compare as 0.
        return 0;
    }
}
