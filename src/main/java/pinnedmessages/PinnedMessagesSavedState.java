/*
 * Parcelable holder for one account id. The parcel holds a single long that writeToParcel writes
 * and the creator reads back, and equality and hash depend only on that id.
 */
package pinnedmessages;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

public final class PinnedMessagesSavedState implements Parcelable {

    public static final Parcelable.Creator<PinnedMessagesSavedState> CREATOR = new SavedStateCreator();

    public final long accountId;


    public static final class SavedStateCreator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Reads the one long that writeToParcel wrote. Both sides must keep the same
            // single-field layout.
            return new PinnedMessagesSavedState(parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new PinnedMessagesSavedState[i];
        }
    }

    public PinnedMessagesSavedState(long j) {
        this.accountId = j;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedMessagesSavedState)) {
            return false;
        }
        return this.accountId == ((PinnedMessagesSavedState) obj).accountId;
    }

    public final String toString() {
        return LongAppender.append(new StringBuilder("PinnedMessagesSavedState(accountId="), this.accountId, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.accountId);
    }

    public final int hashCode() {
        return Long.hashCode(this.accountId);
    }
}
