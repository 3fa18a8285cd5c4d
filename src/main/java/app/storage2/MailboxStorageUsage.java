/*
 * Immutable set of seven long usage counters that can cross Android component boundaries as a
 * Parcelable. writeToParcel and Creator.createFromParcel must agree on field order: dynamic,
 * static, regular, inline, preview, avatars, other. equals and hashCode both cover all seven
 * values, so instances with equal counters behave as the same map key.
 */
package app.storage2;

import J1.LongAppender;

import android.os.Parcel;
import android.os.Parcelable;

public final class MailboxStorageUsage implements Parcelable {
    public final long attachmentInline;
    public final long attachmentPreview;
    public final long attachmentRegular;
    public final long avatars;
    public final long dynamicUsage;
    public final long other;
    public final long staticUsage;
    
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public and static.
     */
    public static final Parcelable.Creator<MailboxStorageUsage> CREATOR = new Creator();
    
    public MailboxStorageUsage(long dynamicUsage, long staticUsage, long attachmentRegular, long attachmentInline, long attachmentPreview, long avatars, long other) {
        this.dynamicUsage = dynamicUsage;
        this.staticUsage = staticUsage;
        this.attachmentRegular = attachmentRegular;
        this.attachmentInline = attachmentInline;
        this.attachmentPreview = attachmentPreview;
        this.avatars = avatars;
        this.other = other;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxStorageUsage)) {
            return false;
        }
        MailboxStorageUsage mailboxStorageUsage = (MailboxStorageUsage) obj;
        // Compares the seven counters exactly, one by one, and returns false at the first
        // mismatch.
        if (this.dynamicUsage != mailboxStorageUsage.dynamicUsage) {
            return false;
        }
        if (this.staticUsage != mailboxStorageUsage.staticUsage) {
            return false;
        }
        if (this.attachmentRegular != mailboxStorageUsage.attachmentRegular) {
            return false;
        }
        if (this.attachmentInline != mailboxStorageUsage.attachmentInline) {
            return false;
        }
        if (this.attachmentPreview != mailboxStorageUsage.attachmentPreview) {
            return false;
        }
        if (this.avatars != mailboxStorageUsage.avatars) {
            return false;
        }
        return this.other == mailboxStorageUsage.other;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as high 32 bits XOR low 32 bits, the same way
        // Long.hashCode does, and the folds are combined as h * 31 + next in field order. With
        // dynamic = 1 and all others 0, the result is 31^6 = 887503681; larger values wrap around
        // silently in int arithmetic.
        long dynamic = this.dynamicUsage;
        int hash1 = ((int) (dynamic ^ (dynamic >>> 32))) * 31;
        long staticValue = this.staticUsage;
        int hash2 = (hash1 + ((int) (staticValue ^ (staticValue >>> 32)))) * 31;
        long regular = this.attachmentRegular;
        int hash3 = (hash2 + ((int) (regular ^ (regular >>> 32)))) * 31;
        long inline = this.attachmentInline;
        int hash4 = (hash3 + ((int) (inline ^ (inline >>> 32)))) * 31;
        long preview = this.attachmentPreview;
        int hash5 = (hash4 + ((int) (preview ^ (preview >>> 32)))) * 31;
        long avatarBytes = this.avatars;
        int hash6 = (hash5 + ((int) (avatarBytes ^ (avatarBytes >>> 32)))) * 31;
        long otherBytes = this.other;
        return hash6 + ((int) (otherBytes ^ (otherBytes >>> 32)));
    }

    @Override
    public String toString() {
        return LongAppender.append(new StringBuilder("MailboxStorageUsage(dynamic=").append(this.dynamicUsage).append(", static=").append(this.staticUsage)
                .append(", attachmentRegular=").append(this.attachmentRegular).append(", attachmentInline=").append(this.attachmentInline)
                .append(", attachmentPreview=").append(this.attachmentPreview).append(", avatars=").append(this.avatars).append(", other="), this.other, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the wire format. createFromParcel reads the values back in exactly
        // this order, so reordering only one side would silently swap values between fields.
        parcel.writeLong(this.dynamicUsage);
        parcel.writeLong(this.staticUsage);
        parcel.writeLong(this.attachmentRegular);
        parcel.writeLong(this.attachmentInline);
        parcel.writeLong(this.attachmentPreview);
        parcel.writeLong(this.avatars);
        parcel.writeLong(this.other);
    }

    public static final class Creator implements Parcelable.Creator<MailboxStorageUsage> {
        @Override
        public MailboxStorageUsage createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the seven readLong calls fill the
            // constructor parameters in the order writeToParcel wrote them.
            return new MailboxStorageUsage(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public MailboxStorageUsage[] newArray(int i) {
            // Returns an array of nulls with the requested length.
            return new MailboxStorageUsage[i];
        }
    }
}
