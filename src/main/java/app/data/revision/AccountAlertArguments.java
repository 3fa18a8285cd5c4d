/*
 * Carries an account's uid, login id and group id as a Parcelable value, so they can travel in a
 * Bundle; equality, hashing and toString cover all three fields. writeToParcel and the nested
 * creator must keep the same field order, because a Parcel is read back in the sequence it was
 * written.
 */
package app.data.revision;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;
import app.strings.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;

public final class AccountAlertArguments implements Parcelable {
    /**
     * Android finds this creator by the CREATOR name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<AccountAlertArguments> CREATOR = new AccountAlertArgumentsCreator();
    public final long uid;
    public final String loginId;
    public final String groupId;


    public AccountAlertArguments(long uid, String loginId, String groupId) {

        this.uid = uid;
        this.loginId = loginId;
        this.groupId = groupId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountAlertArguments)) {
            return false;
        }
        var that = (AccountAlertArguments) other;
        long otherUid = that.uid;
        if (this.uid != otherUid) {
            return false;
        }
        // Intrinsics.areEqual treats two null strings as equal, so null ids compare without
        // throwing.
        if (!Intrinsics.areEqual(loginId, that.loginId)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupId, that.groupId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds uid the way Long.hashCode does (high and low words XORed) and scales it by 31. It
        // then mixes in loginId through HashCombiner and adds groupId's hash, so equal objects
        // give equal hashes.
        return groupId.hashCode() + HashCombiner.combine((((int) (uid ^ (uid >>> 32))) * 31), loginId, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountAlertArguments(uid=");
        sb.append(uid);
        sb.append(", loginId=");
        sb.append(loginId);
        sb.append(", groupId=");
        return ArgumentAppender.append(sb, groupId, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(uid);
        parcel.writeString(loginId);
        parcel.writeString(groupId);
    }

    public static final class AccountAlertArgumentsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final AccountAlertArguments createFromParcel(Parcel parcel) {
            // Reads uid, loginId and groupId in exactly the order writeToParcel writes them;
            // swapping the two string reads would silently exchange the ids.
            return new AccountAlertArguments(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AccountAlertArguments[] newArray(int size) {
            return new AccountAlertArguments[size];
        }
    }
}
