/*
 * Immutable Parcelable value holding an email and optional first and last names, with value
 * equality, a matching hash and a readable toString. The parcel write and the nested creator keep
 * the three strings in one fixed order, so an item survives a round trip through a Parcel or
 * Bundle.
 */
package avatar4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import strings.ArgumentAppender;

public final class AvatarItem implements Parcelable {

    public static final Parcelable.Creator<AvatarItem> CREATOR = new AvatarItemCreator();

    public final String email;

    public final String firstName;

    public final String lastName;

    public AvatarItem(String str, String str2, String str3) {
        this.email = str;
        this.firstName = str2;
        this.lastName = str3;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarItem)) {
            return false;
        }
        AvatarItem avatarItem = (AvatarItem) other;
        return Intrinsics.areEqual(this.email, avatarItem.email) && Intrinsics.areEqual(this.firstName, avatarItem.firstName) && Intrinsics.areEqual(this.lastName, avatarItem.lastName);
    }

    public int hashCode() {
        // The email is dereferenced directly, so it must not be null. Either name may be null and
        // then adds 0. With both names null the result is email.hashCode() * 961.
        int iHashCode = this.email.hashCode() * 31;
        String str = this.firstName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastName;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AvatarItem(email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        return ArgumentAppender.appendAndFinish(sb, this.lastName, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in createFromParcel: email, firstName,
        // lastName.
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    public static final class AvatarItemCreator implements Parcelable.Creator<AvatarItem> {
        @Override // android.os.Parcelable.Creator
        public AvatarItem createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the three reads map to email, first name
            // and last name in the order they were written.
            return new AvatarItem(source.readString(), source.readString(), source.readString());
        }

        @Override // android.os.Parcelable.Creator
        public AvatarItem[] newArray(int i) {
            return new AvatarItem[i];
        }
    }
}
