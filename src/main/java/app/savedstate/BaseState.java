/*
 * Base class for saved view state that carries the parent's state. One constructor wraps that
 * state directly, and the other reads it from a Parcel with the given loader, so it must be the
 * first value in the parcel.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseState implements Parcelable {
    public final Parcelable superState;

    public BaseState(Parcelable superState) {
        this.superState = superState;
    }

    public BaseState(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
