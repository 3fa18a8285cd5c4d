/*
 * Carries a pending navigation action together with a list of logout events so both can travel in
 * a Parcel. writeToParcel writes the action, then the event count, then each event in order, and
 * the nested Creator reads them back in that same order to rebuild an equal object. Equality,
 * hashing and toString all depend on exactly these two fields.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.filetype.NavigationAction;

import kotlin.jvm.internal.Intrinsics;

import app.model2.LogoutEvent;

public final class LockPendingData implements Parcelable {
    public static final Parcelable.Creator<LockPendingData> CREATOR = new Creator();
    /**
     * May be null: hashCode maps a null action to 0, and writeParcelable/readParcelable carry null
     * through a Parcel.
     */
    public final NavigationAction intentAction;
    public final List<LogoutEvent> logoutEventList;

    public LockPendingData(NavigationAction intentAction, List<LogoutEvent> logoutEventList) {
        this.intentAction = intentAction;
        this.logoutEventList = logoutEventList;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockPendingData)) {
            return false;
        }
        LockPendingData lockPendingData = (LockPendingData) other;
        return Intrinsics.areEqual(this.intentAction, lockPendingData.intentAction) && Intrinsics.areEqual(this.logoutEventList, lockPendingData.logoutEventList);
    }

    public final int hashCode() {
        NavigationAction intentAction = this.intentAction;
        // Hash is 31 times the action's hash (0 when null) plus the list's hash, so two instances
        // with equal fields hash alike.
        return this.logoutEventList.hashCode() + ((intentAction == null ? 0 : intentAction.hashCode()) * 31);
    }

    public final String toString() {
        return "LockPendingData(intentAction=" + this.intentAction + ", logoutEventList=" + this.logoutEventList + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.intentAction, flags);
        // The count prefix tells createFromParcel how many elements follow; the write order here
        // must match the read order in Creator.
        out.writeInt(this.logoutEventList.size());
        Iterator<LogoutEvent> it = this.logoutEventList.iterator();
        while (it.hasNext()) {
            // Each event is cast to Parcelable, so an element that does not implement it throws
            // ClassCastException while writing.
            out.writeParcelable((Parcelable) it.next(), flags);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads in the exact order writeToParcel wrote: action, count, then elements, all with
            // this class's loader.
            NavigationAction intentAction = (NavigationAction) parcel.readParcelable(LockPendingData.class.getClassLoader());
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            // Reads exactly size elements; a count of zero yields an empty list.
            for (int i2 = 0; i2 != size; i2++) {
                arrayList.add(parcel.readParcelable(LockPendingData.class.getClassLoader()));
            }
            return new LockPendingData(intentAction, arrayList);
        }

        @Override
        public final Object[] newArray(int i2) {
            return new LockPendingData[i2];
        }
    }
}
