/*
 * Parcelable value that pairs a forwarding e-mail address with a flag saying whether it is
 * confirmed. Equals, hashCode and the parcel format all cover both fields.
 */
package app.forwarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Forwarding implements Parcelable {

    public final String email;
    public final boolean isConfirmed;

    public Forwarding(String email, boolean isConfirmed) {
        this.email = email;
        this.isConfirmed = isConfirmed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Forwarding)) {
            return false;
        }
        Forwarding other = (Forwarding) o;
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        return isConfirmed == other.isConfirmed;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, so this is the usual
        // 31-based mix of the two field hashes.
        return email.hashCode() * 31 + (isConfirmed ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Forwarding(email=" + email + ", isConfirmed=" + isConfirmed + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        // The flag travels as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true and must read the fields in this same order.
        dest.writeInt(isConfirmed ? 1 : 0);
    }

    public static final Creator<Forwarding> CREATOR = new Creator<Forwarding>() {
        @Override
        public Forwarding createFromParcel(Parcel in) {
            // Reads the address before the flag, mirroring writeToParcel.
            return new Forwarding(in.readString(), in.readInt() != 0);
        }

        @Override
        public Forwarding[] newArray(int size) {
            return new Forwarding[size];
        }
    };

}
