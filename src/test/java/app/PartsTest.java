/*
 * Robolectric tests for bottom sheet parts and the chip accessibility helper. The first test
 * releases the drag callback's child at chosen tops and velocities and checks the value left in
 * sheet.L; it also checks vertical clamping and the view-capture rules. The second round-trips
 * BottomSheetSavedState through a Parcel, runs the sheet's indicator animation and applies one
 * animator update. The third drives the chip's node provider through focus, accessibility-focus
 * and click actions, then sorts its nodes by position.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityManager;

import app.accessibility.RectOrderComparator;
import app.shape.ShapedDrawable;
import app.sheet.BottomSheetDragCallback;
import app.sheet.BottomSheetSavedState;
import app.sheet.SheetAnimatorUpdater;
import nodeinfo.NodeInfo;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    Activity activity = Robolectric.setupActivity(Activity.class);
    BottomSheetBehavior sheet = new BottomSheetBehavior();
    BottomSheetDragCallback callback = new BottomSheetDragCallback(sheet);
    View child = new View(activity);

    /**
     * Moves the child so its top equals the given value, releases it with the given velocities,
     * and returns sheet.L for comparison.
     */
    int release(int top, float xvel, float yvel) {
        // offsetTopAndBottom moves the view by a delta, so the current top is subtracted to land
        // exactly on the requested top.
        child.offsetTopAndBottom(top - child.getTop());
        callback.onViewReleased(child, xvel, yvel);
        return sheet.L;
    }

    @Test
    public void sheetSettlesCapturesAndClamps() {
        sheet.G = 400;
        sheet.T = 1000;
        sheet.E = 300;
        sheet.d = 500;
        assertEquals(3, release(350, 0, -10));
        // The same upward release at 350 gives 3 before sheet.b is cleared and 6 after, so that
        // flag alone changes the outcome.
        sheet.b = false;
        assertEquals(6, release(350, 0, -10));
        sheet.I = true;
        assertEquals(5, release(550, 0, 2000));
        assertEquals(5, release(900, 600, 100));
        assertEquals(6, release(500, 3000, 2500));
        // A request of 1200 is clamped down to 1000 while sheet.I is true.
        assertEquals(1000, callback.clampViewPositionVertical(child, 1200));
        sheet.I = false;
        assertEquals(4, release(500, 0, 100));
        sheet.b = true;
        // Tops of 200 and 199 sit on either side of a boundary, giving 4 and 3.
        assertEquals(4, release(200, 0, 0));
        assertEquals(3, release(199, 0, 0));
        // A request of -5 is clamped up to 0.
        assertEquals(0, callback.clampViewPositionVertical(child, -5));
        sheet.U = new WeakReference<>(child);
        // Capture succeeds for the view held in sheet.U and fails for a fresh view.
        assertTrue(callback.tryCaptureView(0, child));
        assertFalse(callback.tryCaptureView(0, new View(activity)));
        // A view in sheet.V that reports it can scroll vertically makes capture of the child fail.
        sheet.V = new WeakReference<>(new View(activity) {
            @Override
            public boolean canScrollVertically(int direction) {
                return true;
            }
        });
        assertFalse(callback.tryCaptureView(0, child));
        // With sheet.L set to 1 and pointer id 1, capture fails as well.
        sheet.L = 1;
        assertFalse(callback.tryCaptureView(1, child));
    }

    @Test
    public void savedStateAndAnimationsCarryTheSheet() {
        sheet.e = 120;
        sheet.J = true;
        Parcel parcel = Parcel.obtain();
        new BottomSheetSavedState(AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0);
        // Rewinding to position 0 before reading makes the creator read back the same bytes that
        // were just written.
        parcel.setDataPosition(0);
        BottomSheetSavedState state = BottomSheetSavedState.CREATOR.createFromParcel(parcel);
        // A single assertion compares the restored state, the peek height and three flags.
        assertEquals(Arrays.asList(4, 120, true, false, true), Arrays.asList(state.state, state.peekHeight, state.fitToContents, state.hideable, state.skipCollapsed));
        sheet.i = new ShapedDrawable();
        sheet.i.state.progress = 1.0F;
        // After sheet.C(3) and one second of main-looper time, the indicator's progress has moved
        // from 1 to 0.
        sheet.C(3);
        idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.0F, sheet.i.state.progress, 0.0F);
        TextInputLayout layout = new TextInputLayout();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 0.5F);
        // setCurrentFraction(1) puts the animator at its end value of 0.5, which the updater
        // copies into the expansion fraction.
        animator.setCurrentFraction(1.0F);
        new SheetAnimatorUpdater(layout, 1).onAnimationUpdate(animator);
        assertEquals(0.5F, layout.collapsingTextHelper.expansionFraction, 0.0F);
    }

    @Test
    public void chipServesFocusActionsAndOrderedNodes() {
        Chip chip = new Chip(activity);
        chip.setText("SEO");
        activity.setContentView(chip);
        AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
        assertTrue(provider.performAction(0, 1, null));
        // Repeating the same action on view 0 returns false the second time.
        assertFalse(provider.performAction(0, 1, null));
        assertEquals("SEO", provider.findFocus(1).getText().toString());
        assertTrue(provider.performAction(0, 2, null));
        // After action 2 on view 0, findFocus(1) finds nothing.
        assertNull(provider.findFocus(1));
        // Action 64 on view 1 fails while the shadow accessibility manager is disabled.
        assertFalse(provider.performAction(1, 64, null));
        ShadowAccessibilityManager manager = shadowOf(activity.getSystemService(AccessibilityManager.class));
        manager.setEnabled(true);
        manager.setTouchExplorationEnabled(true);
        // Once the manager and touch exploration are enabled, the same action succeeds.
        assertTrue(provider.performAction(0, 64, null));
        assertTrue(provider.performAction(1, 64, null));
        // findFocus(2) now returns view 1, the remove node, with its content description.
        assertEquals("Remove", provider.findFocus(2).getContentDescription());
        assertTrue(provider.performAction(1, 128, null));
        assertNull(provider.findFocus(2));
        // get(3) reads the fourth event the shadow manager recorded.
        assertEquals(65536, manager.getSentAccessibilityEvents().get(3).getEventType());
        chip.setOnClickListener(view -> { });
        // Action 16 succeeds on view 0 once the chip has a click listener, but view 1 succeeds
        // only after chip.j is set.
        assertTrue(provider.performAction(0, 16, null));
        assertFalse(provider.performAction(1, 16, null));
        chip.j = view -> { };
        assertTrue(provider.performAction(1, 16, null));
        assertFalse(provider.performAction(0, 4096, null));
        // Laying the chip out at 200 by 40 gives view 1 the bounds 160 to 200 and view 0 the full
        // chip, so the comparator compares real rectangles.
        chip.layout(0, 0, 200, 40);
        List<NodeInfo> nodes = Arrays.asList(chip.t.obtainNode(1), chip.t.obtainNode(0));
        // With false the text node sorts first; with true the remove node does.
        nodes.sort(new RectOrderComparator(false, chip.t));
        assertEquals("SEO", nodes.get(0).info.getText().toString());
        nodes.sort(new RectOrderComparator(true, chip.t));
        assertEquals("Remove", nodes.get(0).info.getContentDescription());
    }
}
