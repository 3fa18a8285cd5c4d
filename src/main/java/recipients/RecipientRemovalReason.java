/*
 * A single constant, and Creator turns the stored name back into it, so renaming the constant
 * breaks parcels written under the old name, while adding constants does not.
 */
package recipients;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why recipients were removed from a draft; parcels carry name().
 */
public enum RecipientRemovalReason implements Parcelable {
    ADDRESSES_STRING_LENGTH_EXCEEDED;

    public static final Parcelable.Creator<RecipientRemovalReason> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<RecipientRemovalReason> {
        @Override
        public final RecipientRemovalReason createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // when readString returns null.
            return RecipientRemovalReason.valueOf(parcel.readString());
        }

        @Override
        public final RecipientRemovalReason[] newArray(int size) {
            return new RecipientRemovalReason[size];
        }
    }
}
