/*
 * Identifies the attachment being viewed in one of two forms: an Attachment key built from
 * account, message and extended id, or a File key built from account and file id, each also
 * carrying a flag. Both forms are Parcelable: writeToParcel writes the fields in a fixed order and
 * the matching Creator reads them back in that same order, so the two must be changed together.
 * equals and hashCode cover every field, and the class check in equals keeps an Attachment from
 * ever equalling a File with the same account id.
 */
package app.attachment3;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.AttachmentExtendedId;

import formatting.ToStringHelper;

/**
 * The base class holds no state; each subclass answers the account id and flag from its own final
 * fields.
 */
public abstract class AttachmentKey implements Parcelable {
    public abstract long getAccountId();

    public abstract boolean getShouldListenIntentAction();

    /** The flag under the name the outlook view model reads it by. */
    public final boolean shouldListenIntentAction() {
        // Delegates to the abstract getter, so both names return the same value for any key.
        return getShouldListenIntentAction();
    }

    public static final class Attachment extends AttachmentKey {
        /**
         * Android reads this static field by name to rebuild an Attachment from a Parcel.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new AttachmentCreator();
        public final long accountId;
        public final boolean shouldListenIntentAction;

        public final long messageId;

        public final AttachmentExtendedId attachmentExtendedId;

        /**
         * Arguments run in parcel order (account id, flag, message id, extended id), which lets
         * AttachmentCreator pass its reads straight through.
         */
        public Attachment(long j, boolean z, long j2, AttachmentExtendedId attachmentExtendedId) {
            super();
            this.accountId = j;
            this.shouldListenIntentAction = z;
            this.messageId = j2;
            this.attachmentExtendedId = attachmentExtendedId;
        }

        @Override // app.attachment3.AttachmentKey
        public final boolean getShouldListenIntentAction() {
            return this.shouldListenIntentAction;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Attachment)) {
                return false;
            }
            Attachment attachment = (Attachment) obj;
            // Account id is compared first as an early exit; the remaining fields must all match,
            // with the extended id compared null-tolerantly.
            if (this.accountId != attachment.accountId) {
                return false;
            }
            return this.shouldListenIntentAction == attachment.shouldListenIntentAction && this.messageId == attachment.messageId && kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentExtendedId, attachment.attachmentExtendedId);
        }

        @Override // app.attachment3.AttachmentKey
        public final long getAccountId() {
            return this.accountId;
        }

        public final int hashCode() {
            long j = this.accountId;
            // 1231 and 1237 are what Boolean.hashCode gives for true and false. Example: accountId
            // 1, flag false, messageId 2 give (2 + (1*31 + 1237)*31)*31 = (2 + 39308)*31 =
            // 1218610, to which the extended id's hash is added.
            return ((Long.hashCode(this.messageId) + (((Long.hashCode(j) * 31) + (this.shouldListenIntentAction ? 1231 : 1237)) * 31)) * 31) + this.attachmentExtendedId.hashCode();
        }

        public final String toString() {
            return "Attachment(accountId=" + this.accountId + ", shouldListenIntentAction=" + this.shouldListenIntentAction + ", messageId=" + this.messageId + ", attachmentExtendedId=" + this.attachmentExtendedId + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // This order is the contract with AttachmentCreator: long, flag as int, long, then the
            // nested Parcelable.
            parcel.writeLong(this.accountId);
            // The flag goes out as 1 or 0; the reader takes any non-zero int as true.
            parcel.writeInt(this.shouldListenIntentAction ? 1 : 0);
            parcel.writeLong(this.messageId);
            parcel.writeParcelable(this.attachmentExtendedId, flags);
        }

        public static final class AttachmentCreator implements Parcelable.Creator<Attachment> {
            public Attachment createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads happen in the order
                // writeToParcel wrote them; Attachment's class loader is given so the nested
                // extended id can be resolved.
                return new Attachment(parcel.readLong(), parcel.readInt() != 0, parcel.readLong(), (AttachmentExtendedId) parcel.readParcelable(Attachment.class.getClassLoader()));
            }

            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        }
    }

    public static final class File extends AttachmentKey {
        public static final Parcelable.Creator<File> CREATOR = new FileCreator();
        public final long accountId;
        public final long fileId;
        public final boolean shouldListenIntentAction;

        /**
         * The constructor takes the file id before the flag, while the parcel stores the flag
         * before the file id.
         */
        public File(long j, long j2, boolean z) {
            super();
            this.accountId = j;
            this.shouldListenIntentAction = z;
            this.fileId = j2;
        }

        @Override // app.attachment3.AttachmentKey
        public final boolean getShouldListenIntentAction() {
            return this.shouldListenIntentAction;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof File)) {
                return false;
            }
            File file = (File) obj;
            if (this.accountId != file.accountId) {
                return false;
            }
            return this.shouldListenIntentAction == file.shouldListenIntentAction && this.fileId == file.fileId;
        }

        @Override // app.attachment3.AttachmentKey
        public final long getAccountId() {
            return this.accountId;
        }

        public final int hashCode() {
            long j = this.accountId;
            // Example: accountId 1, flag true, fileId 2 give (1*31 + 1231)*31 + 2 = 1262*31 + 2 =
            // 39124.
            return Long.hashCode(this.fileId) + (((Long.hashCode(j) * 31) + (this.shouldListenIntentAction ? 1231 : 1237)) * 31);
        }

        public final String toString() {
            return ToStringHelper.append(new StringBuilder("File(accountId=").append(this.accountId).append(", shouldListenIntentAction=")
                    .append(this.shouldListenIntentAction).append(", fileId="), this.fileId, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(this.accountId);
            parcel.writeInt(this.shouldListenIntentAction ? 1 : 0);
            parcel.writeLong(this.fileId);
        }

        public static final class FileCreator implements Parcelable.Creator<File> {
            public File createFromParcel(Parcel parcel) {
                // Reads into locals first because the parcel order (account, flag, file id)
                // differs from the constructor order (account, file id, flag).
                long accountId = parcel.readLong();
                boolean shouldListenIntentAction = parcel.readInt() != 0;
                long fileId = parcel.readLong();
                return new File(accountId, fileId, shouldListenIntentAction);
            }

            public File[] newArray(int size) {
                return new File[size];
            }
        }
    }
}
