/*
 * Immutable account summary (id, email, state) that Android can pass between components as a
 * Parcelable, with value equality and hashing. writeToParcel and the nested creator must use the
 * same field order: id as a long, email as a string, then the state's own parcel form.
 */
package account.preview;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPreview implements Parcelable {
    public static final Parcelable.Creator<AccountPreview> CREATOR = new AccountPreviewCreator();

    public final long id;
    public final String email;
    public final AccountState state;

    public AccountPreview(long id, String email, AccountState state) {
        this.id = id;
        this.email = email;
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPreview)) {
            return false;
        }
        AccountPreview accountPreview = (AccountPreview) obj;
        // state is compared with ==, so only the same state object counts as equal; the email
        // comparison accepts null on both sides.
        return this.id == accountPreview.id && Intrinsics.areEqual(this.email, accountPreview.email) && this.state == accountPreview.state;
    }

    @Override
    public final int hashCode() {
        // The id is folded to 32 bits by XORing its two halves and then multiplied by 31; for
        // example, id 4294967297 (2^32 + 1) folds to 1 and enters as 31. state's hash is added
        // last, so state must be non-null.
        return this.state.hashCode() + HashCombiner.combine(((int) (this.id ^ (this.id >>> 32))) * 31, this.email, 31);
    }

    @Override
    public final String toString() {
        return "AccountPreview(id=" + this.id + ", email=" + this.email + ", state=" + this.state + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.email);
        // State writes itself after id and email, so reading must follow the same order.
        this.state.writeToParcel(dest, flags);
    }

    public static final class AccountPreviewCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which matches the write order of id, email
            // and state.
            return new AccountPreview(parcel.readLong(), parcel.readString(), AccountState.CREATOR.createFromParcel(parcel));

        }
        @Override
        public final Object[] newArray(int size) {
            // Lets the platform create correctly typed arrays when reading previews from a parcel.
            return new AccountPreview[size];
        }
    }
}
