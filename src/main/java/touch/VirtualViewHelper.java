/*
 * Exposes a Chip as two virtual accessibility views: id 1 for the remove icon and any other id for
 * the text. It tracks which view holds keyboard focus and which holds accessibility focus.
 * obtainNode builds a node from the chip's size and these tracked ids, focus changes send events
 * through the host's parent, and getNodeProvider lazily creates one ChipAccessibilityHelper bound
 * to this helper.
 */
package touch;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.accessibility.ChipAccessibilityHelper;
import focus.FocusBoundsSource;
import nodeinfo.NodeInfo;

public final class VirtualViewHelper implements FocusBoundsSource {
    public final View hostView;
    public final Chip chip;
    public final AccessibilityManager accessibilityManager;
    /**
     * Integer.MIN_VALUE means that no virtual view holds that kind of focus.
     */
    public int keyboardFocusedId = Integer.MIN_VALUE;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public ChipAccessibilityHelper nodeProvider;

    public VirtualViewHelper(Chip chip) {
        this.hostView = chip;
        this.chip = chip;
        accessibilityManager = (AccessibilityManager) chip.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public final ChipAccessibilityHelper getNodeProvider() {
        if (nodeProvider == null) {
            nodeProvider = new ChipAccessibilityHelper(this);
        }
        return nodeProvider;
    }

    public final NodeInfo obtainNode(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(hostView, virtualViewId);
        // Bounds start as the whole chip, in the chip's own coordinates.
        Rect bounds = new Rect(0, 0, chip.getWidth(), chip.getHeight());
        if (virtualViewId == 1) {
            node.setContentDescription("Remove");
            // The remove area is a square at the right end; for example, a 200 by 40 chip gives
            // left = 200 - 40 = 160.
            bounds.left = bounds.right - bounds.height();
        } else {
            node.setText(chip.getText());
        }
        node.setBoundsInParent(bounds);
        node.setClickable(true);
        // Focus flags come from the tracked ids, so a rebuilt node reflects the current focus.
        node.setFocused(keyboardFocusedId == virtualViewId);
        node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        return new NodeInfo(node);
    }

    public final boolean requestKeyboardFocus(int virtualViewId) {
        // Requesting focus for the id that already holds it changes nothing and returns false.
        if (keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            // The previous holder loses focus first; clearKeyboardFocus sends no event for that.
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        // keyboardFocusedId is updated even if the event cannot be sent.
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public final boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        return true;
    }

    public final boolean sendEvent(int virtualViewId, int eventType) {
        ViewParent parent = hostView.getParent();
        // When accessibility is off or the chip is detached from a parent, no event goes out and
        // the method returns false.
        if (!accessibilityManager.isEnabled() || parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(hostView, virtualViewId);
        // The parent decides whether to forward the event, and its answer is returned.
        return parent.requestSendAccessibilityEvent(hostView, event);
    }
}
