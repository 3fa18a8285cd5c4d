/*
 * A Parcelable pair of a background resource id and placeholder text. writeToParcel and
 * Creator.createFromParcel must keep the same order, the int then the string, or fields are read
 * back into the wrong slots.
 */
package avatar2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarViewPlaceholder implements Parcelable {

    public static final Parcelable.Creator<AvatarViewPlaceholder> CREATOR = new AvatarViewPlaceholder.Creator();

    public final int backgroundResourceId;
    public final String text;

    public AvatarViewPlaceholder(int backgroundResourceId, String text) {
        this.backgroundResourceId = backgroundResourceId;
        this.text = text;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarViewPlaceholder)) {
            return false;
        }
        AvatarViewPlaceholder avatarviewplaceholder = (AvatarViewPlaceholder) other;
        if (this.backgroundResourceId != avatarviewplaceholder.backgroundResourceId) {
            return false;
        }
        return Intrinsics.areEqual(this.text, avatarviewplaceholder.text);
    }

    public final int hashCode() {
        // Example: id 2 and text 'AB' give 62 plus 'AB'.hashCode() 2081, which is 2143.
        return this.text.hashCode() + (this.backgroundResourceId * 31);
    }

    public final String toString() {
        return "AvatarViewPlaceholder(backgroundResourceId=" + this.backgroundResourceId + ", text=" + this.text + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is not read; the two fields are written the same way for every flag value.
        parcel.writeInt(this.backgroundResourceId);
        parcel.writeString(this.text);
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new AvatarViewPlaceholder(parcel.readInt(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Builds typed arrays for the Parcelable machinery; every slot starts out null.
            return new AvatarViewPlaceholder[size];
        }
    }
}
