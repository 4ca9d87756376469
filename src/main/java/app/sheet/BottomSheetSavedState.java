/*
 * A Parcelable snapshot of five values taken from a BottomSheetBehavior, together with the parent
 * saved state. It is built either from a live behavior or from a Parcel, and writeToParcel lays
 * the values out in the order the Parcel constructor reads them back.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.SavedStateCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.savedstate.BaseState;

public final class BottomSheetSavedState extends BaseState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new SavedStateCreator(7);

    /**
     * The Bottomsheet's state.
     */
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;


    /**
     * The reads must follow the write order in writeToParcel. Booleans travel as ints, so any
     * value other than 1 reads as false.
     */
    public BottomSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        state = source.readInt();
        peekHeight = source.readInt();
        fitToContents = source.readInt() == 1;
        hideable = source.readInt() == 1;
        skipCollapsed = source.readInt() == 1;
    }

    public BottomSheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        // Copies the current values once; later changes to the behavior are not reflected.
        state = behavior.L;
        peekHeight = behavior.e;
        fitToContents = behavior.b;
        hideable = behavior.I;
        skipCollapsed = behavior.J;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(state);
        out.writeInt(peekHeight);
        // Each boolean is written as 1 or 0 to match the == 1 checks on read.
        out.writeInt(fitToContents ? 1 : 0);
        out.writeInt(hideable ? 1 : 0);
        out.writeInt(skipCollapsed ? 1 : 0);
    }
}
