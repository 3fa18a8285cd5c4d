/*
 * Immutable value record for one message in an attachment index: message and folder ids, an
 * optional thread id, ctime, four status flags, an AttachmentsMode saying which attachments count,
 * and a version. Equality, hashing and toString cover all eleven fields, in the style of a Kotlin
 * data class, and copy$default builds changed copies by bitmask. Instances are passed as
 * Parcelables, so writeToParcel and the nested creator must handle the same fields in the same
 * order, because a Parcel carries no field names.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.mail.MailParcelable;
import strings.ToStringHelper;
import app.transfer.ParcelWriter;

public final class AttachmentMessageIndex implements Parcelable {

    /**
     * The Android framework looks this up through the static field name CREATOR when unparcelling,
     * so it must stay public and static.
     */
    public static final Parcelable.Creator<AttachmentMessageIndex> CREATOR = new AttachmentMessageIndexCreator();

    public final long messageId;

    public final MailParcelable messageBriefId;

    public final long folderId;

    /**
     * The only nullable field; writeToParcel writes a leading int before it so the reader can tell
     * null from a value.
     */
    public final Long threadId;

    public final long ctime;

    public final boolean isMarked;

    public final boolean isReplied;

    public final boolean isForwarded;

    public final boolean isMalicious;

    /**
     * Written with writeParcelable, which records the concrete class, so both Filtered and All
     * survive a round trip.
     */
    public final AttachmentsMode attachmentsMode;

    public final long version;

    public AttachmentMessageIndex(
        final long messageId,
        final MailParcelable messageBriefId,
        final long folderId,
        final Long threadId,
        final long ctime,
        final boolean isMarked,
        final boolean isReplied,
        final boolean isForwarded,
        final boolean isMalicious,
        final AttachmentsMode attachmentsMode,
        final long version
    ) {
        this.messageId = messageId;
        this.messageBriefId = messageBriefId;
        this.folderId = folderId;
        this.threadId = threadId;
        this.ctime = ctime;
        this.isMarked = isMarked;
        this.isReplied = isReplied;
        this.isForwarded = isForwarded;
        this.isMalicious = isMalicious;
        this.attachmentsMode = attachmentsMode;
        this.version = version;
    }

    // Each set bit of the mask takes the corresponding value from the source instead of the argument.
    public static AttachmentMessageIndex copy$default(
        final AttachmentMessageIndex source,
        final long messageId,
        final MailParcelable messageBriefId,
        final long folderId,
        final Long threadId,
        final long ctime,
        final boolean isMarked,
        final boolean isReplied,
        final boolean isForwarded,
        final boolean isMalicious,
        final AttachmentsMode attachmentsMode,
        final long version,
        final int mask
    ) {
        // Example: mask 0x21 takes messageId (bit 0x1) and isMarked (bit 0x20) from source and the
        // other nine values from the arguments; mask 0x7FF reproduces source.
        final long newMessageId = (mask & 1) != 0 ? source.messageId : messageId;
        final MailParcelable newMessageBriefId = (mask & 2) != 0 ? source.messageBriefId : messageBriefId;
        final long newFolderId = (mask & 4) != 0 ? source.folderId : folderId;
        final Long newThreadId = (mask & 8) != 0 ? source.threadId : threadId;
        final long newCtime = (mask & 0x10) != 0 ? source.ctime : ctime;
        final boolean newIsMarked = (mask & 0x20) != 0 ? source.isMarked : isMarked;
        final boolean newIsReplied = (mask & 0x40) != 0 ? source.isReplied : isReplied;
        final boolean newIsForwarded = (mask & 0x80) != 0 ? source.isForwarded : isForwarded;
        final boolean newIsMalicious = (mask & 0x100) != 0 ? source.isMalicious : isMalicious;
        final AttachmentsMode newAttachmentsMode = (mask & 0x200) != 0 ? source.attachmentsMode : attachmentsMode;
        final long newVersion = (mask & 0x400) != 0 ? source.version : version;
        return new AttachmentMessageIndex(newMessageId, newMessageBriefId, newFolderId, newThreadId, newCtime,
            newIsMarked, newIsReplied, newIsForwarded, newIsMalicious, newAttachmentsMode, newVersion);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentMessageIndex)) {
            return false;
        }
        final AttachmentMessageIndex that = (AttachmentMessageIndex) other;
        if (this.messageId != that.messageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageBriefId, that.messageBriefId)) {
            return false;
        }
        if (this.folderId != that.folderId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null thread id matches only another
        // null.
        if (!Intrinsics.areEqual(this.threadId, that.threadId)) {
            return false;
        }
        if (this.ctime != that.ctime) {
            return false;
        }
        if (this.isMarked != that.isMarked) {
            return false;
        }
        if (this.isReplied != that.isReplied) {
            return false;
        }
        if (this.isForwarded != that.isForwarded) {
            return false;
        }
        if (this.isMalicious != that.isMalicious) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentsMode, that.attachmentsMode)) {
            return false;
        }
        return this.version == that.version;
    }

    @Override
    public final int hashCode() {
        final long messageId = this.messageId;
        // Follows the data-class scheme: start from the messageId hash, then multiply by 31 and
        // add each next field's hash. Each long folds its two 32-bit halves with XOR, so
        // 0x100000002 hashes to 1 ^ 2 = 3; booleans use 1231 for true and 1237 for false, as
        // Boolean.hashCode does.
        final int result = (this.messageBriefId.hashCode() + (int) (messageId ^ messageId >>> 32) * 31) * 31;
        final long folderId = this.folderId;
        final Long threadId = this.threadId;
        // A null thread id contributes 0.
        final int result1 = ((result + (int) (folderId ^ folderId >>> 32)) * 31 + (threadId == null ? 0 : threadId.hashCode())) * 31;
        final long ctime = this.ctime;
        final int result2 = (((((result1 + (int) (ctime ^ ctime >>> 32)) * 31 + (this.isMarked ? 1231 : 1237)) * 31
                + (this.isReplied ? 1231 : 1237)) * 31 + (this.isForwarded ? 1231 : 1237)) * 31
                + (this.isMalicious ? 1231 : 1237)) * 31;
        // The version hash is added last without a further multiply; every field that equals
        // compares also feeds the hash.
        final int result3 = (this.attachmentsMode.hashCode() + result2) * 31;
        final long version = this.version;
        return result3 + (int) (version ^ version >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("AttachmentMessageIndex(messageId=").append(this.messageId)
                .append(", messageBriefId=").append(this.messageBriefId).append(", folderId=").append(this.folderId)
                .append(", threadId=").append(this.threadId).append(", ctime=").append(this.ctime)
                .append(", isMarked=").append(this.isMarked).append(", isReplied=").append(this.isReplied)
                .append(", isForwarded=").append(this.isForwarded).append(", isMalicious=").append(this.isMalicious)
                .append(", attachmentsMode=").append(this.attachmentsMode).append(", version="), this.version, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeLong(this.messageId);
        parcel.writeParcelable(this.messageBriefId, flags);
        parcel.writeLong(this.folderId);
        final Long threadId = this.threadId;
        // Null is written as a single int 0. The creator reads that int and reads a long only when
        // it is nonzero, so writeTaggedLong has to put a nonzero int before the value.
        if (threadId == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(parcel, 1, threadId);
        }
        parcel.writeLong(this.ctime);
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.isMarked ? 1 : 0);
        parcel.writeInt(this.isReplied ? 1 : 0);
        parcel.writeInt(this.isForwarded ? 1 : 0);
        parcel.writeInt(this.isMalicious ? 1 : 0);
        parcel.writeParcelable(this.attachmentsMode, flags);
        parcel.writeLong(this.version);
    }

    public static final class AttachmentMessageIndexCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(final Parcel parcel) {
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it. Reordering one side alone would misread
            // every later value. This class's loader is passed so the nested Parcelables can be
            // resolved.
            return new AttachmentMessageIndex(parcel.readLong(),
                    (MailParcelable) parcel.readParcelable(AttachmentMessageIndex.class.getClassLoader()),
                    parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (AttachmentsMode) parcel.readParcelable(AttachmentMessageIndex.class.getClassLoader()),
                    parcel.readLong());
        }

        @Override
        public final Object[] newArray(final int size) {
            // The framework calls this to allocate typed arrays when unparcelling arrays of this
            // type.
            return new AttachmentMessageIndex[size];
        }

    }

}
