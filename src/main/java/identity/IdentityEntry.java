package identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One sending identity of the account as the identity list shows it. A system identity is the
 * account's own address and cannot be removed.
 */
public final class IdentityEntry implements Parcelable {
    public final String name;
    public final String email;
    public final IdentityStatus status;
    public final boolean isSystem;
    // status under the name the identity list reads: its ordinal picks the row's subtitle.
    public final IdentityStatus type;
    // True for the default identity, the one the list shows on top and the remove-all dialog names.
    public final boolean isSelected;

    public IdentityEntry(String name, String email, IdentityStatus status, boolean isSystem) {
        this.name = name;
        this.email = email;
        this.status = status;
        this.isSystem = isSystem;
        this.type = status;
        this.isSelected = status == IdentityStatus.DEFAULT;
    }

    // A bit set in mask keeps the value of entry instead of the given one: 1 name, 2 email,
    // 4 status; isSystem is always kept.
    public static IdentityEntry copy(IdentityEntry entry, String name, String email, IdentityStatus status, int mask) {
        return new IdentityEntry((mask & 1) != 0 ? entry.name : name, (mask & 2) != 0 ? entry.email : email,
                (mask & 4) != 0 ? entry.status : status, entry.isSystem);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityEntry)) {
            return false;
        }
        IdentityEntry that = (IdentityEntry) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.email, that.email)
                && this.status == that.status && this.isSystem == that.isSystem;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.email, this.status, this.isSystem);
    }

    @Override
    public String toString() {
        return "IdentityEntry(name=" + this.name + ", email=" + this.email + ", status=" + this.status
                + ", isSystem=" + this.isSystem + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The write order must match createFromParcel; the status goes by its name.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.status.name());
        parcel.writeInt(this.isSystem ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<IdentityEntry> {
        @Override
        public IdentityEntry createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            String email = parcel.readString();
            IdentityStatus status = IdentityStatus.valueOf(parcel.readString());
            boolean isSystem = parcel.readInt() != 0;
            return new IdentityEntry(name, email, status, isSystem);
        }

        @Override
        public IdentityEntry[] newArray(int size) {
            return new IdentityEntry[size];
        }
    }

    public static final Parcelable.Creator<IdentityEntry> CREATOR = new Creator();
}
