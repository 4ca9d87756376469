/*
 * Answers accessibility queries and actions for a chip's virtual views by delegating to a
 * VirtualViewHelper that owns the host view, the chip and both focus ids. Node creation copies the
 * owner's node info, focus lookups map the requested focus type to one of the owner's ids, and
 * actions are routed by their AccessibilityNodeInfo code to keyboard focus, accessibility focus or
 * click handling. Integer.MIN_VALUE marks that no virtual view holds a given kind of focus.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.gms.internal.ads.NodeInfoProvider;
import com.google.android.material.chip.Chip;

import nodeinfo.NodeInfo;

import touch.VirtualViewHelper;

import viewutil.ViewAccessibility;

public final class ChipAccessibilityHelper extends NodeInfoProvider {
    public final VirtualViewHelper owner;

    public ChipAccessibilityHelper(VirtualViewHelper helper) {
        super(1);
        this.owner = helper;
    }

    @Override
    public final NodeInfo createNode(int virtualViewId) {
        // Wraps a fresh copy obtained from the owner's node, so the returned NodeInfo does not
        // share the owner's AccessibilityNodeInfo instance.
        return new NodeInfo(AccessibilityNodeInfo.obtain(this.owner.obtainNode(virtualViewId).info));
    }

    @Override
    public final NodeInfo focusedNode(int focusType) {
        int virtualViewId;
        // Focus type 2 is accessibility focus; any other type reads the keyboard focus id.
        if (focusType != 2) {
            virtualViewId = owner.keyboardFocusedId;
        } else {
            virtualViewId = owner.accessibilityFocusedId;
        }
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNode(virtualViewId);
    }

    @Override
    public final boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        View view = owner.hostView;
        // Id -1 stands for the host view itself, so the action goes to the view's own handling
        // instead of to a virtual child.
        if (virtualViewId == -1) {
            return ViewAccessibility.performAction(view, action, arguments);
        }
        boolean handled = true;
        boolean clicked = false;
        if (action != 1) {
            if (action != 2) {
                if (action != 64) {
                    if (action != 128) {
                        // Click: id 0 clicks the chip as a whole, while id 1 plays the click sound
                        // and runs the chip's stored click listener, returning true only if that
                        // listener exists; any other id returns false.
                        if (action == 16) {
                            Chip chip = owner.chip;
                            if (virtualViewId == 0) {
                                return chip.performClick();
                            }
                            if (virtualViewId == 1) {
                                chip.playSoundEffect(0);
                                View.OnClickListener onClickListener = chip.j;
                                if (onClickListener != null) {
                                    onClickListener.onClick(chip);
                                    clicked = true;
                                }
                                if (chip.u) {
                                    chip.t.sendEvent(1, 1);
                                }
                            }
                            return clicked;
                        }
                        handled = false;
                    } else if (owner.accessibilityFocusedId == virtualViewId) {
                        owner.accessibilityFocusedId = Integer.MIN_VALUE;
                        view.invalidate();
                        owner.sendEvent(virtualViewId, 65536);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                AccessibilityManager accessibilityManager = owner.accessibilityManager;
                // Accessibility focus is only moved while touch exploration is on; otherwise the
                // action is refused.
                if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                    return false;
                }
                int focusedId = owner.accessibilityFocusedId;
                if (focusedId != virtualViewId) {
                    // The previous holder loses focus first and gets a focus-cleared event (65536)
                    // before the new id is set and announced with 32768, so at most one virtual
                    // view holds accessibility focus.
                    if (focusedId != Integer.MIN_VALUE) {
                        owner.accessibilityFocusedId = Integer.MIN_VALUE;
                        owner.hostView.invalidate();
                        owner.sendEvent(focusedId, 65536);
                    }
                    owner.accessibilityFocusedId = virtualViewId;
                    view.invalidate();
                    owner.sendEvent(virtualViewId, 32768);
                    return true;
                }
                return false;
            }
            return owner.clearKeyboardFocus(virtualViewId);
        }
        return owner.requestKeyboardFocus(virtualViewId);
    }
}
