// Stand-in for Material's Chip: a Button with a close icon, whose virtual views VirtualViewHelper serves.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.Button;

import touch.VirtualViewHelper;

public class Chip extends Button {
    public View.OnClickListener j;
    public boolean u = true;
    public final VirtualViewHelper t;

    public Chip(Context context) {
        super(context);
        t = new VirtualViewHelper(this);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return u && t != null ? t.getNodeProvider() : super.getAccessibilityNodeProvider();
    }
}
