/*
 * Identifies an attachment in one of two ways: by a single file id, or by a message id plus an
 * attachment id within that message. Both forms can be passed between Android components as
 * Parcelables. Each implementation writes its longs in writeToParcel, and its static CREATOR reads
 * them back in the same order to rebuild an equal value. Both compare by value over their longs,
 * so references built from the same numbers work the same as map keys.
 */
package app.attachment5;

import J1.ToStringHelper;

import android.os.Parcel;
import android.os.Parcelable;

public interface AttachmentRef extends Parcelable {
    final class FileId implements AttachmentRef {
        /**
         * Android finds this static field by the name CREATOR when unmarshalling, so it must stay
         * public, static and keep that name.
         */
        public static final Parcelable.Creator<FileId> CREATOR = new FileIdCreator();
        public final long fileId;

        public FileId(long fileId) {
            this.fileId = fileId;
        }

        @Override
        public final int describeContents() {
            // 0 means the parcel holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FileId)) {
                return false;
            } else {
                return this.fileId == ((FileId) other).fileId;
            }
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.fileId);
        }

        @Override
        public final String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("File(fileId="), this.fileId, ")");
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Only the id is written, so createFromParcel must read exactly one long to stay in
            // step.
            dest.writeLong(this.fileId);
        }

        public static final class FileIdCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                return new FileId(source.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                // The platform uses this to build typed arrays when reading Parcelable arrays.
                return new FileId[size];
            }
        }
    }

    final class MessageAttachmentId implements AttachmentRef {
        public static final Parcelable.Creator<MessageAttachmentId> CREATOR = new MessageAttachmentIdCreator();
        public final long messageId;
        public final long attachmentId;

        public MessageAttachmentId(long messageId, long attachmentId) {
            this.messageId = messageId;
            this.attachmentId = attachmentId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof MessageAttachmentId)) {
                    return false;
                }
                MessageAttachmentId id = (MessageAttachmentId) other;
                if (messageId != id.messageId) {
                    return false;
                } else {
                    return this.attachmentId == id.attachmentId;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Example: messageId 1 and attachmentId 2 give 1 * 31 + 2 = 33.
            int result = Long.hashCode(messageId);
            result = result * 31 + Long.hashCode(attachmentId);
            return result;
        }

        @Override
        public final String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("Attachment(messageId=").append(messageId).append(", attachmentId="), attachmentId, ")");
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order is messageId then attachmentId, and the creator must read in that
            // same order.
            dest.writeLong(messageId);
            dest.writeLong(attachmentId);
        }

        public static final class MessageAttachmentIdCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel source) {
                // Java evaluates arguments left to right, so the first readLong fills messageId
                // and the second fills attachmentId, matching writeToParcel.
                return new MessageAttachmentId(source.readLong(), source.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MessageAttachmentId[size];
            }
        }
    }
}
