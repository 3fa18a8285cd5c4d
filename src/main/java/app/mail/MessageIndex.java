/*
 * An immutable, parcelable record of one message's index entry: ids, folder and optional thread,
 * creation and optional modification times, an attribute byte, an attachment count, a brief
 * parcelable and a version. Three extra fields repeat ctime, the count and the brief under other
 * names, and the constructor fixes them. copy$default builds a changed copy, with a bit mask
 * choosing which fields to keep, and the is* methods read single bits of the attribute byte.
 * writeToParcel and ParcelCreator carry the nine base fields in one shared order.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.transfer.ParcelWriter;
import text.StringBuilders;

public final class MessageIndex implements Parcelable {
    public static final Parcelable.Creator<MessageIndex> CREATOR = new ParcelCreator();
    public final MailParcelable briefId;
    public final byte attributes;
    public final long ctime;
    public final long folderId;
    public final long id;
    public final Long mtime;
    public final long regularAttachmentCount;
    public final Long threadId;
    public final long version;
    /** The same values under the names the message list sync reads: ctime, the regular attachment count and the brief. */
    public final long date;
    public final long attachmentCount;
    public final MailParcelable attributesParcel;

    public MessageIndex(long id, long folderId, Long threadId, long ctime, Long mtime, byte attributes, long regularAttachmentCount, MailParcelable briefId, long version) {
        this.id = id;
        this.folderId = folderId;
        this.threadId = threadId;
        this.ctime = ctime;
        this.mtime = mtime;
        this.attributes = attributes;
        this.regularAttachmentCount = regularAttachmentCount;
        this.briefId = briefId;
        this.version = version;
        // The aliases are assigned from the same arguments, so they always equal their source
        // fields, and equals, hashCode and the parcel skip them.
        this.date = ctime;
        this.attachmentCount = regularAttachmentCount;
        this.attributesParcel = briefId;
    }

    // copy$default under the name the unseen counter calls; the mask bits are the same.
    public static MessageIndex copy(MessageIndex messageIndex, long id, long folderId, Long threadId, Long mtime, byte attributes, long regularAttachmentCount, MailParcelable briefId, long version, int mask) {
        return copy$default(messageIndex, id, folderId, threadId, mtime, attributes, regularAttachmentCount, briefId, version, mask);
    }

    // Each set bit in mask keeps the current value of the matching field; ctime is always kept.
    public static MessageIndex copy$default(MessageIndex messageIndex, long id, long folderId, Long threadId, Long mtime, byte attributes, long regularAttachmentCount, MailParcelable briefId, long version, int mask) {
        long newVersion;
        // Mask bits: 1 id, 2 folderId, 4 threadId, 16 mtime, 32 attributes, 64 count, 128 briefId,
        // 256 version. Bit 8 has no effect because the copy takes no ctime. For example, mask 471
        // (every bit but 8 and 32) keeps all fields except attributes, which comes from the
        // argument.
        long newId = (mask & 1) != 0 ? messageIndex.id : id;
        long newFolderId = (mask & 2) != 0 ? messageIndex.folderId : folderId;
        Long newThreadId = (mask & 4) != 0 ? messageIndex.threadId : threadId;
        Long newMtime = (mask & 16) != 0 ? messageIndex.mtime : mtime;
        byte newAttributes = (mask & 32) != 0 ? messageIndex.attributes : attributes;
        long newCount = (mask & 64) != 0 ? messageIndex.regularAttachmentCount : regularAttachmentCount;
        MailParcelable newBriefId = (mask & 128) != 0 ? messageIndex.briefId : briefId;
        if ((mask & 256) != 0) {
            newVersion = messageIndex.version;
        } else {
            newVersion = version;
        }
        // ctime always comes from the source, so a copy keeps the original creation time.
        return new MessageIndex(newId, newFolderId, newThreadId, messageIndex.ctime, newMtime, newAttributes, newCount, newBriefId, newVersion);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageIndex)) {
            return false;
        }
        MessageIndex other = (MessageIndex) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.folderId != other.folderId) {
            return false;
        }
        // threadId, mtime and briefId go through a null-safe comparison, but hashCode calls
        // briefId.hashCode() directly, so briefId must not be null wherever the index is hashed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, other.threadId)) {
            return false;
        }
        if (this.ctime != other.ctime) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mtime, other.mtime)) {
            return false;
        }
        if (this.attributes != other.attributes) {
            return false;
        }
        if (this.regularAttachmentCount != other.regularAttachmentCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.briefId, other.briefId)) {
            return false;
        }
        return this.version == other.version;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long folderId = this.folderId;
        Long threadId = this.threadId;
        // Each long is folded as Long.hashCode folds it, a null Long counts as 0, and the fields
        // are mixed with factor 31 in the same order and set that equals checks, so equal indexes
        // hash alike.
        int result = (((int) (id ^ id >>> 32) * 31 + (int) (folderId ^ folderId >>> 32)) * 31 + (threadId == null ? 0 : threadId.hashCode())) * 31;
        long ctime = this.ctime;
        Long mtime = this.mtime;
        int result1 = (((result + (int) (ctime ^ ctime >>> 32)) * 31 + (mtime != null ? mtime.hashCode() : 0)) * 31 + this.attributes) * 31;
        long count = this.regularAttachmentCount;
        int result2 = (this.briefId.hashCode() + (result1 + (int) (count ^ count >>> 32)) * 31) * 31;
        long version = this.version;
        return result2 + (int) (version >>> 32 ^ version);
    }

    public final Long getMtime() {
        return this.mtime;
    }

    public final long getVersion() {
        return this.version;
    }

    /**
     * Each test masks one attribute bit and checks that the byte is positive. This holds only for
     * bits up to 64, since masking 128 would give -128 after the byte cast and read as unset.
     */
    // Bit 1, set for messages in folders 10000 and 10002 (see TutorialMessageMapper).
    public final boolean isDraft() {
        return (byte) (this.attributes & 1) > 0;
    }

    /**
     * isFlag2, isFlag4, isFlag8, isFlag10, isFlag20 and isFlag40 test bits 2, 4, 8, 16, 32 and 64,
     * the same bits that FlagUtils.applyFlags writes for its matching arguments.
     */
    public final boolean isFlag10() {
        return (byte) (this.attributes & 16) > 0;
    }

    public final boolean isFlag2() {
        return (byte) (this.attributes & 2) > 0;
    }

    public final boolean isFlag20() {
        return (byte) (this.attributes & 32) > 0;
    }

    public final boolean isFlag4() {
        return (byte) (this.attributes & 4) > 0;
    }

    public final boolean isFlag40() {
        return (byte) (this.attributes & 64) > 0;
    }

    public final boolean isFlag8() {
        return (byte) (this.attributes & 8) > 0;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("MessageIndex(id=").append(this.id).append(", folderId=").append(this.folderId)
                .append(", threadId=").append(this.threadId).append(", ctime=").append(this.ctime).append(", mtime=").append(this.mtime)
                .append(", attributes=").append(this.attributes).append(", regularAttachmentCount=").append(this.regularAttachmentCount)
                .append(", briefId=").append(this.briefId).append(", version="), this.version, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeLong(this.folderId);
        Long l = this.threadId;
        // A nullable Long is written as int 0 for null; otherwise the creator expects a non-zero
        // int followed by the long, so writeTaggedLong's output must keep that shape.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(parcel, 1, l);
        }
        parcel.writeLong(this.ctime);
        Long l2 = this.mtime;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(parcel, 1, l2);
        }
        parcel.writeByte(this.attributes);
        parcel.writeLong(this.regularAttachmentCount);
        // briefId is written with its class name so that readParcelable can rebuild it using
        // MessageIndex's class loader.
        parcel.writeParcelable(this.briefId, flags);
        parcel.writeLong(this.version);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            long readLong = parcel.readLong();
            long readLong2 = parcel.readLong();
            Long l = null;
            // The read order mirrors writeToParcel: id, folderId, then a tag int and optional long
            // for threadId, then ctime and the mtime tag.
            Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            long readLong3 = parcel.readLong();
            if (parcel.readInt() != 0) {
                l = Long.valueOf(parcel.readLong());
            }
            // The remaining arguments evaluate left to right, so the attribute byte, count, brief
            // and version are read in the order they were written.
            return new MessageIndex(readLong, readLong2, valueOf, readLong3, l, parcel.readByte(), parcel.readLong(), (MailParcelable) parcel.readParcelable(MessageIndex.class.getClassLoader()), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MessageIndex[size];
        }
    }
}
