/*
 * A thin wrapper over an AccessibilityNodeInfo that exposes info and copies its bounds in the
 * parent into a caller's Rect.
 */
package nodeinfo;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public final void getBoundsInParent(Rect outBounds) {
        info.getBoundsInParent(outBounds);
    }
}
