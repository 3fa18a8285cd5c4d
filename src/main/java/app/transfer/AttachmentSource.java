/*
 * Describes where an attachment comes from, as one of two Parcelable cases that both expose a name
 * and a size. External points at a Uri and carries a shared flag. Mailbox identifies an attachment
 * by account, message and attachment ids, with optional preview and file ids. Each case's creator
 * rebuilds it by reading the parcel in exactly the order its writeToParcel writes. equals and
 * hashCode cover the same fields, so equal values hash alike.
 */
package app.transfer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import c.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentSource implements Parcelable {
    public static final class External extends AttachmentSource {
        public static final Parcelable.Creator<External> CREATOR = new ExternalCreator();
        public final Uri fileUri;
        public final boolean isShared;
        public final String name;
        public final long size;

        public static final class ExternalCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads run Uri, int, long, string,
                // mirroring writeToParcel. Any nonzero int reads as shared, and readParcelable
                // resolves the Uri with External's class loader.
                return new External((Uri) parcel.readParcelable(External.class.getClassLoader()), parcel.readInt() != 0,
                        parcel.readLong(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                return new External[size];
            }
        }
        public External(Uri uri, boolean isShared, long size, String name) {
            this.fileUri = uri;
            this.isShared = isShared;
            this.size = size;
            this.name = name;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final long getSize() {
            return this.size;
        }
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // This order is the parcel format. Changing it needs the same change in
            // ExternalCreator.createFromParcel, or every later field is read from the wrong
            // position.
            parcel.writeParcelable(this.fileUri, flags);
            parcel.writeInt(this.isShared ? 1 : 0);
            parcel.writeLong(this.size);
            parcel.writeString(this.name);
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
            if (!(obj instanceof External)) {
                return false;
            }
            External external = (External) obj;
            // fileUri and name compare null-safely through Intrinsics.areEqual, while isShared and
            // size compare by value.
            return Intrinsics.areEqual(this.fileUri, external.fileUri) && this.isShared == external.isShared && this.size == external.size && Intrinsics.areEqual(this.name, external.name);
        }
        @Override
        public final int hashCode() {
            // Combines the fields with a 31 multiplier, using 1231 and 1237 for the boolean as
            // Boolean.hashCode does. size is folded by XORing its two halves, so size 4294967297
            // (2^32 + 1) folds to 0. fileUri and name are dereferenced directly, so hashing
            // expects both to be non-null.
            int hashCode = ((this.fileUri.hashCode() * 31) + (this.isShared ? 1231 : 1237)) * 31;
            long size = this.size;
            return this.name.hashCode() + ((((int) (size ^ (size >>> 32))) + hashCode) * 31);
        }
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("External(fileUri=");
            sb.append(this.fileUri);
            sb.append(", isShared=");
            sb.append(this.isShared);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", name=");
            return StringAppender.append(sb, this.name, ")");
        }
    }
    public static final class Mailbox extends AttachmentSource {
        /**
         * The parcel layout is the constructor order: accountId, messageId, attachmentId,
         * previewFileId, fileId, size, name. previewFileId and fileId may be null.
         */
        public static final Parcelable.Creator<Mailbox> CREATOR = new MailboxCreator();
        public final long accountId;
        public final long attachmentId;
        public final Long fileId;
        public final long messageId;
        public final String name;
        public final Long previewFileId;
        public final long size;

        public static final class MailboxCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                // Each nullable id is preceded by an int marker: 0 means null with no long after
                // it, and anything else means a long follows. For example, 7, 8, 9, 0, 1, 42, 100,
                // "a.pdf" rebuilds accountId 7, messageId 8, attachmentId 9, no preview, fileId
                // 42, size 100.
                return new Mailbox(parcel.readLong(), parcel.readLong(), parcel.readLong(),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readLong(),
                        parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int size) {
                return new Mailbox[size];
            }
        }
        public Mailbox(long accountId, long messageId, long attachmentId, Long previewFileId, Long fileId, long size, String name) {
            this.accountId = accountId;
            this.messageId = messageId;
            this.attachmentId = attachmentId;
            this.previewFileId = previewFileId;
            this.fileId = fileId;
            this.size = size;
            this.name = name;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final long getSize() {
            return this.size;
        }
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(this.accountId);
            parcel.writeLong(this.messageId);
            parcel.writeLong(this.attachmentId);
            Long previewFileId = this.previewFileId;
            // A null id writes only the marker 0. Otherwise writeTaggedLong writes marker 1 and
            // then the value, matching the reads in MailboxCreator.
            if (previewFileId == null) {
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, previewFileId);
            }
            Long fileId = this.fileId;
            if (fileId == null) {
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, fileId);
            }
            parcel.writeLong(this.size);
            parcel.writeString(this.name);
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
            if (!(obj instanceof Mailbox)) {
                return false;
            }
            Mailbox mailbox = (Mailbox) obj;
            return this.accountId == mailbox.accountId && this.messageId == mailbox.messageId && this.attachmentId == mailbox.attachmentId && Intrinsics.areEqual(this.previewFileId, mailbox.previewFileId) && Intrinsics.areEqual(this.fileId, mailbox.fileId) && this.size == mailbox.size && Intrinsics.areEqual(this.name, mailbox.name);
        }
        @Override
        public final int hashCode() {
            long accountId = this.accountId;
            long messageId = this.messageId;
            long attachmentId = this.attachmentId;
            Long previewFileId = this.previewFileId;
            // Hashes the fields in equals order with a 31 multiplier, folding each long by XOR of
            // its halves and using 0 for a null id. name is dereferenced directly, so it must be
            // non-null.
            int hashCode = ((((((int) (accountId ^ (accountId >>> 32))) * 31) + ((int) (messageId ^ (messageId >>> 32)))) * 31 + ((int) (attachmentId ^ (attachmentId >>> 32)))) * 31 + (previewFileId == null ? 0 : previewFileId.hashCode())) * 31;
            Long fileId = this.fileId;
            int hashCode2 = (hashCode + (fileId == null ? 0 : fileId.hashCode())) * 31;
            long size = this.size;
            return this.name.hashCode() + ((hashCode2 + ((int) (size ^ (size >>> 32)))) * 31);
        }
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Mailbox(accountId=");
            sb.append(this.accountId);
            sb.append(", messageId=");
            sb.append(this.messageId);
            sb.append(", attachmentId=");
            sb.append(this.attachmentId);
            sb.append(", previewFileId=");
            sb.append(this.previewFileId);
            sb.append(", fileId=");
            sb.append(this.fileId);
            sb.append(", size=");
            sb.append(this.size);
            sb.append(", name=");
            return StringAppender.append(sb, this.name, ")");
        }
    }

    /**
     * Each subtype returns the name it was constructed or unparceled with.
     */
    public abstract String getName();

    public abstract long getSize();
}
