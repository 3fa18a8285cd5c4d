/*
 * A parcelable saved state that carries, beside its base state, a map from string keys to Bundles.
 * The constructor reads a count, then a string array and a Bundle array of that length, and pairs
 * them by index. writeToParcel writes the base state and then the same three pieces in the same
 * order, so the two methods must change together.
 */
package app.state4;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collection.IndexedArrayMap;
import app.savedstate.SavedStateBase;

public final class ExtendableSavedState extends SavedStateBase {
    /**
     * The ClassLoaderCreator overload passes the loader on to the base state, while the plain
     * overload passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final IndexedArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        // readStringArray fills a caller-made array whose length must match the written one, which
        // is why count is read first.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new IndexedArrayMap<>(count);

        for(int i = 0; i < count; ++i) {
            this.states.put(keys[i], bundles[i]);
        }

    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        IndexedArrayMap<String, Bundle> states = this.states;
        int count = states.size;
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];

        for(int i = 0; i < count; ++i) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }

        parcel.writeStringArray(keys);
        // Flag 0 writes the Bundles with no extra parcelable flags.
        parcel.writeTypedArray(bundles, 0);
    }
}
