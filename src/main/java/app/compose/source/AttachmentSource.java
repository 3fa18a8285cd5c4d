/*
 * Models where an attachment comes from, as three immutable Parcelable variants: a single Uri, a
 * copy of an existing attachment keyed by message id, attachment id and file name, or a file keyed
 * by id, name and size. Each variant writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order before passing them to the constructor, so the write
 * and read sides must change together. Equality, hashing and toString cover every field. That lets
 * a variant act as a value and still compare equal after a parcel round trip.
 */
package app.compose.source;

import hashing.HashCombiner;

import format.ToStringHelper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own; all data lives in the three nested final subclasses.
 */
public abstract class AttachmentSource implements Parcelable {
    public static final class ExternalFileSource extends AttachmentSource {
        /**
         * Android looks up the creator through the public static field named CREATOR, so the field
         * name and its static modifier must stay as they are.
         */
        public static final Parcelable.Creator<ExternalFileSource> CREATOR;
        public final Uri fileUri;

        public static final class ExternalFileSourceCreator implements Parcelable.Creator<ExternalFileSource> {
            @Override // android.os.Parcelable.Creator
            public ExternalFileSource createFromParcel(Parcel source) {
                // The ExternalFileSource class loader is handed to readParcelable so it can
                // rebuild the Uri written by writeToParcel; a null written there comes back as
                // null.
                return new ExternalFileSource((Uri) source.readParcelable(ExternalFileSource.class.getClassLoader()));
            }

            @Override // android.os.Parcelable.Creator
            public ExternalFileSource[] newArray(int size) {
                return new ExternalFileSource[size];
            }
        }

        static {
            CREATOR = new ExternalFileSourceCreator();
        }

        public ExternalFileSource(Uri fileUri) {
            this.fileUri = fileUri;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // The Uri is the whole payload, and the creator reads it back as the only field.
            dest.writeParcelable(fileUri, flags);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExternalFileSource)) {
                return false;
            }
            ExternalFileSource o = (ExternalFileSource) other;
            // Intrinsics.areEqual treats two null Uris as equal, so fileUri alone decides
            // equality.
            return Intrinsics.areEqual(fileUri, o.fileUri);
        }

        public int hashCode() {
            // Uses the Uri's own hash, so equal sources hash alike; fileUri must be non-null when
            // this runs, since it is dereferenced directly.
            return fileUri.hashCode();
        }

        public String toString() {
            return "ExternalFile(uri=" + fileUri + ")";
        }
    }

    public static final class CloneSource extends AttachmentSource {
        public static final Parcelable.Creator<CloneSource> CREATOR;
        public final String fileName;
        public final long sourceAttachmentId;
        public final long sourceMessageId;

        public static final class CloneSourceCreator implements Parcelable.Creator<CloneSource> {
            @Override // android.os.Parcelable.Creator
            public CloneSource createFromParcel(Parcel source) {
                // Reads message id, attachment id and then name, mirroring writeToParcel, and
                // reorders them into the constructor's name-first arguments.
                long messageId = source.readLong();
                long attachmentId = source.readLong();
                String name = source.readString();
                return new CloneSource(name, messageId, attachmentId);
            }

            @Override // android.os.Parcelable.Creator
            public CloneSource[] newArray(int size) {
                return new CloneSource[size];
            }
        }

        static {
            CREATOR = new CloneSourceCreator();
        }

        /**
         * Argument order is name, message id, attachment id, which differs from both the field
         * declaration order and the parcel order, so callers must not pass them positionally by
         * the parcel layout.
         */
        public CloneSource(String name, long messageId, long attachmentId) {
            this.fileName = name;
            this.sourceMessageId = messageId;
            this.sourceAttachmentId = attachmentId;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel order is message id, attachment id, name; the creator depends on exactly this
            // sequence.
            dest.writeLong(this.sourceMessageId);
            dest.writeLong(this.sourceAttachmentId);
            dest.writeString(this.fileName);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CloneSource)) {
                return false;
            }
            CloneSource o = (CloneSource) other;
            // All three fields take part, and the name comparison is null-safe through
            // Intrinsics.areEqual.
            return this.sourceMessageId == o.sourceMessageId
                    && this.sourceAttachmentId == o.sourceAttachmentId
                    && Intrinsics.areEqual(this.fileName, o.fileName);
        }

        public int hashCode() {
            // With messageId 1 and attachmentId 2 the long hashes are 1 and 2, so the numeric part
            // is (1 * 31 + 2) * 31 = 1023, and the name's hash is added to that; fileName must be
            // non-null here.
            return this.fileName.hashCode() + (((Long.hashCode(this.sourceMessageId) * 31) + Long.hashCode(this.sourceAttachmentId)) * 31);
        }

        public String toString() {
            StringBuilder m = new StringBuilder("Clone(sourceMessageId=").append(this.sourceMessageId).append(", sourceAttachmentId=");
            m.append(this.sourceAttachmentId);
            m.append(", fileName=");
            return ArgumentAppender.finish(m, this.fileName, ")");
        }
    }

    public static final class MailboxFileSource extends AttachmentSource {
        public static final Parcelable.Creator<MailboxFileSource> CREATOR;
        public final long fileId;
        public final String fileName;
        public final long fileSize;

        public static final class MailboxFileSourceCreator implements Parcelable.Creator<MailboxFileSource> {
            @Override // android.os.Parcelable.Creator
            public MailboxFileSource createFromParcel(Parcel source) {
                // Read order is id, name, size, matching writeToParcel, and the values are then
                // reordered into the constructor's name-first arguments.
                long fileId = source.readLong();
                String fileName = source.readString();
                long fileSize = source.readLong();
                return new MailboxFileSource(fileName, fileId, fileSize);
            }

            @Override // android.os.Parcelable.Creator
            public MailboxFileSource[] newArray(int size) {
                return new MailboxFileSource[size];
            }
        }

        static {
            CREATOR = new MailboxFileSourceCreator();
        }

        /**
         * Takes the name first although both the fields and the parcel put the id first.
         */
        public MailboxFileSource(String fileName, long fileId, long fileSize) {
            this.fileId = fileId;
            this.fileName = fileName;
            this.fileSize = fileSize;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            // The creator reads these three values back in this same order.
            dest.writeLong(this.fileId);
            dest.writeString(this.fileName);
            dest.writeLong(this.fileSize);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MailboxFileSource)) {
                return false;
            }
            MailboxFileSource o = (MailboxFileSource) other;
            return this.fileId == o.fileId
                    && Intrinsics.areEqual(this.fileName, o.fileName)
                    && this.fileSize == o.fileSize;
        }

        public int hashCode() {
            // The hash of fileId times 31 and the name go through HashCombiner.combine with
            // multiplier 31, and the hash of fileSize is added to that result, so all three fields
            // that equals compares feed the hash.
            return HashCombiner.combine(Long.hashCode(this.fileId) * 31, this.fileName, 31)
                    + Long.hashCode(this.fileSize);
        }

        public String toString() {
            StringBuilder m = new StringBuilder("MailboxFile(fileId=").append(this.fileId).append(", name=");
            m.append(this.fileName);
            m.append(", size=");
            return ToStringHelper.finish(m, this.fileSize, ")");
        }
    }
}
