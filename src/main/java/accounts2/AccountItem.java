/*
 * Describes one account entry in an account list and carries it across Android parcels. The
 * constructor copies each argument into a final field and sets id and requiresLogin from accountId
 * and isLocked. equals, hashCode and toString cover only the nine constructor values, so the two
 * derived fields need no separate comparison. writeToParcel and the nested creator must keep the
 * same field order, because a parcel holds values in sequence without names.
 */
package accounts2;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountItem implements Parcelable {
    public static final Parcelable.Creator<AccountItem> CREATOR = new AccountItemCreator();
    public final long accountId;
    public final String accountName;
    public final String email;
    public final ProfileImage image;
    public final boolean isLocked;
    public final boolean isLogout;
    public final boolean isSelected;
    /**
     * Null means no progress value. In a parcel it is written as a presence flag followed by the
     * number.
     */
    public final Integer preloadProgress;
    public final long unreadCount;

    public AccountItem(long accountId, String accountName, String email, ProfileImage image, long unreadCount, boolean isSelected, boolean isLocked, boolean isLogout, Integer preloadProgress) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.email = email;
        this.image = image;
        this.unreadCount = unreadCount;
        this.isSelected = isSelected;
        this.isLocked = isLocked;
        this.isLogout = isLogout;
        this.preloadProgress = preloadProgress;
        // Both derived fields come from the same arguments as accountId and isLocked, so they
        // always agree with them.
        this.id = accountId;
        this.requiresLogin = isLocked;
    }

    public static final class AccountItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            String name = parcel.readString();
            String email = parcel.readString();
            // readParcelable uses the class name that writeParcelable wrote to restore the
            // concrete ProfileImage subclass. It looks that class up through AccountItem's class
            // loader.
            Parcelable image = parcel.readParcelable(AccountItem.class.getClassLoader());
            // Java evaluates arguments left to right, so the remaining reads follow constructor
            // order: unread count, then the three flags as ints where any non-zero value is true,
            // then a presence flag and, only if it is non-zero, the progress value.
            return new AccountItem(id, name, email, (ProfileImage) image, parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new AccountItem[i];
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountItem)) {
            return false;
        }
        AccountItem accountItem = (AccountItem) other;
        return this.accountId == accountItem.accountId && Intrinsics.areEqual(this.accountName, accountItem.accountName) && Intrinsics.areEqual(this.email, accountItem.email) && Intrinsics.areEqual(this.image, accountItem.image) && this.unreadCount == accountItem.unreadCount && this.isSelected == accountItem.isSelected && this.isLocked == accountItem.isLocked && this.isLogout == accountItem.isLogout && Intrinsics.areEqual(this.preloadProgress, accountItem.preloadProgress);
    }

    public final int hashCode() {
        // The long accountId is folded to an int as Long.hashCode does, by XOR of its high and low
        // 32 bits, then multiplied by 31 and combined with name and email. For accountId 5 the
        // seed is 155.
        int combined = HashCombiner.combine(HashCombiner.combine(((int) (this.accountId ^ (this.accountId >>> 32))) * 31, this.accountName, 31), this.email, 31);
        long unread = this.unreadCount;
        // Each further field is added and the sum multiplied by 31. Booleans contribute 1231 or
        // 1237, the values Boolean.hashCode gives. image is dereferenced here, so hashing needs a
        // non-null image.
        int hash = ((((((((((this.image.hashCode() + combined) * 31) + ((int) (unread ^ (unread >>> 32)))) * 31) + (this.isSelected ? 1231 : 1237)) * 31) + (this.isLocked ? 1231 : 1237)) * 31) + (this.isLogout ? 1231 : 1237)) * 31);
        Integer num = this.preloadProgress;
        // A null preloadProgress adds 0, which matches equals treating two nulls as equal.
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "AccountItem(id=" + this.accountId + ", name=" + this.accountName + ", email=" + this.email + ", image=" + this.image + ", unreadCount=" + this.unreadCount + ", isSelected=" + this.isSelected + ", isLocked=" + this.isLocked + ", isLogout=" + this.isLogout + ", preloadProgress=" + this.preloadProgress + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.accountId);
        out.writeString(this.accountName);
        out.writeString(this.email);
        out.writeParcelable(this.image, flags);
        out.writeLong(this.unreadCount);
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeInt(this.isLocked ? 1 : 0);
        out.writeInt(this.isLogout ? 1 : 0);
        Integer num = this.preloadProgress;
        // Example: null writes a single 0, while a progress of 40 writes 1 and then 40. The
        // creator's presence check reads back exactly this.
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
    }

    // The id and the locked flag under the names the account list's click handler reads: a
    // locked account needs a new login, so a click offers login or removal, as the menu's and the
    // account switcher's lists do for it.
    public final long id;
    public final boolean requiresLogin;
}
