/*
 * Acts as the parcel creator for BottomSheetSavedState. Both createFromParcel overloads build one
 * straight from the parcel, and the one-argument form passes a null class loader. newArray returns
 * a typed array of the requested size.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.BottomSheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetSavedState(source, loader);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return new BottomSheetSavedState(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed BottomSheetSavedState, so a Parcelable array read back can be cast to
        // that element type.
        return new BottomSheetSavedState[size];
    }
}
