/*
 * Adapts the platform AccessibilityNodeProvider to NodeInfo wrappers. The final overrides call
 * overridable hooks and unwrap the result, so subclasses override createNode, focusedNode and
 * performNodeAction instead. By default the hooks return no node and perform no action.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import nodeinfo.NodeInfo;

public class NodeInfoProvider extends AccessibilityNodeProvider {
    public final int kind;

    public NodeInfoProvider(int kind) {
        this.kind = kind;
    }

    public NodeInfo createNode(int virtualViewId) {
        return null;
    }

    public NodeInfo focusedNode(int focusType) {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = createNode(virtualViewId);
        // A null node from the hook becomes null for the platform, meaning there is no such
        // virtual view.
        return node == null ? null : node.info;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = focusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return performNodeAction(virtualViewId, action, arguments);
    }
}
