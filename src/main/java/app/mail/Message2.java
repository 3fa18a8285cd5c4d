/*
 * Holds one mail message as an immutable value: ids, creation and modification times, seven status
 * flags, attachments, four address lists, a title and a snippet, and moves it across Android
 * parcels. writeToParcel lays the fields out in a fixed order, and MessageCreator.createFromParcel
 * reads them back in exactly that order. Nullable longs are framed by an int written ahead of
 * them, and each list by an int count. equals and hashCode cover every field, so a message read
 * back from a parcel equals the one written when its elements compare equal. The copy overloads
 * build a changed instance, taking each field either from a source message or from an argument
 * according to a bit mask.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attachment4.ParcelListIterator;
import app.attachment4.ParcelListUtils;
import app.transfer.ParcelWriter;
import hashing.HashCombiner;
import hashing.ListHashCombiner;
import strings.ArgumentAppender;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class Message2 implements Parcelable {
    public final long id;
    public final long folderId;
    /**
     * Null travels through the parcel as a single 0 int; a value travels as a nonzero int followed
     * by the long, which is what createFromParcel tests for.
     */
    @Nullable public final Long threadId;
    public final long ctime;
    public final boolean isDraft;
    public final boolean isUnread;
    public final boolean isUnseen;
    public final boolean isMarked;
    public final boolean isReplied;
    public final boolean isForwarded;
    public final boolean isMalicious;
    /**
     * Framed in the parcel like threadId: a 0 int for null, otherwise a nonzero int and then the
     * long.
     */
    @Nullable public final Long mtime;
    /**
     * The constructor stores the given list reference as it is, so the field is final but its
     * contents are whatever the caller's list holds. In a parcel it is read back as an int count
     * followed by that many Attachment entries.
     */
    public final List<Attachment> regularAttachmentList;
    public final List<MessageAddress> senderList;
    public final List<MessageAddress> recipientList;
    public final List<MessageAddress> ccList;
    public final List<MessageAddress> bccList;
    @NonNull public final String title;
    @NonNull public final String snippet;

    /**
     * Parcel looks up a public static field named CREATOR to rebuild Message2 instances, so its
     * name and modifiers must stay as they are.
     */
    @NonNull
    public static final Creator<Message2> CREATOR = new MessageCreator();

    /**
     * Reads fields in the same order writeToParcel writes them. A field added, removed or moved on
     * one side must be mirrored on the other, or every later value is read from the wrong
     * position.
     */
    public static final class MessageCreator implements Creator<Message2> {
        @NonNull
        @Override
        public Message2 createFromParcel(@NonNull Parcel in) {
            final long id = in.readLong();
            final long folderId = in.readLong();
            final Long threadId;
            // A 0 int means the writer had a null threadId and no long follows; any other int
            // means the long comes next.
            if (in.readInt() == 0) {
                threadId = null;
            } else {
                threadId = in.readLong();
            }
            final long ctime = in.readLong();
            // Each flag is one int, and any nonzero value counts as true, not only the 1 that
            // writeToParcel writes.
            final boolean isDraft = in.readInt() != 0;
            final boolean isUnread = in.readInt() != 0;
            final boolean isUnseen = in.readInt() != 0;
            final boolean isMarked = in.readInt() != 0;
            final boolean isReplied = in.readInt() != 0;
            final boolean isForwarded = in.readInt() != 0;
            final boolean isMalicious = in.readInt() != 0;
            final Long mtime;
            if (in.readInt() == 0) {
                mtime = null;
            } else {
                mtime = in.readLong();
            }
            // readItem appends one item read from the parcel and returns the advanced index
            final int attachmentCount = in.readInt();
            // A negative count from a corrupt parcel makes the ArrayList constructor throw
            // IllegalArgumentException; a count of 0 skips the loop and leaves an empty, non-null
            // list.
            final List<Attachment> regularAttachmentList = new ArrayList<>(attachmentCount);
            // The loop body is empty because readItem does both the read and the index step. The i
            // != count test only stops when a call lands on the count exactly.
            for (int i = 0; i != attachmentCount; i = ParcelListUtils.readItem(Attachment.CREATOR, in, regularAttachmentList, i, 1)) {
            }
            // Address lists follow in the order sender, recipient, cc, bcc, the same order
            // writeToParcel uses.
            final int senderCount = in.readInt();
            final List<MessageAddress> senderList = new ArrayList<>(senderCount);
            for (int i = 0; i != senderCount; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, senderList, i, 1)) {
            }
            final int recipientCount = in.readInt();
            final List<MessageAddress> recipientList = new ArrayList<>(recipientCount);
            for (int i = 0; i != recipientCount; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, recipientList, i, 1)) {
            }
            final int ccCount = in.readInt();
            final List<MessageAddress> ccList = new ArrayList<>(ccCount);
            for (int i = 0; i != ccCount; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, ccList, i, 1)) {
            }
            final int bccCount = in.readInt();
            final List<MessageAddress> bccList = new ArrayList<>(bccCount);
            for (int i = 0; i != bccCount; i = ParcelListUtils.readItem(MessageAddress.CREATOR, in, bccList, i, 1)) {
            }
            // title and snippet are the last two values, matching the end of writeToParcel.
            final String title = in.readString();
            final String snippet = in.readString();
            return new Message2(
                    id,
                    folderId,
                    threadId,
                    ctime,
                    isDraft,
                    isUnread,
                    isUnseen,
                    isMarked,
                    isReplied,
                    isForwarded,
                    isMalicious,
                    mtime,
                    regularAttachmentList,
                    senderList,
                    recipientList,
                    ccList,
                    bccList,
                    title,
                    snippet
            );
        }

        @NonNull
        @Override
        public Message2[] newArray(int size) {
            // Lets the framework allocate typed arrays when it reads Message2 arrays; every slot
            // starts as null.
            return new Message2[size];
        }
    }

    /**
     * Stores each argument without checks or copies. Lists are kept by reference, so a caller that
     * later changes a passed list also changes this message's contents and its hashCode.
     */
    public Message2(
            long id,
            long folderId,
            @Nullable Long threadId,
            long ctime,
            boolean isDraft,
            boolean isUnread,
            boolean isUnseen,
            boolean isMarked,
            boolean isReplied,
            boolean isForwarded,
            boolean isMalicious,
            @Nullable Long mtime,
            List<Attachment> regularAttachmentList,
            List<MessageAddress> senderList,
            List<MessageAddress> recipientList,
            List<MessageAddress> ccList,
            List<MessageAddress> bccList,
            @NonNull String title,
            @NonNull String snippet
    ) {
        this.id = id;
        this.folderId = folderId;
        this.threadId = threadId;
        this.ctime = ctime;
        this.isDraft = isDraft;
        this.isUnread = isUnread;
        this.isUnseen = isUnseen;
        this.isMarked = isMarked;
        this.isReplied = isReplied;
        this.isForwarded = isForwarded;
        this.isMalicious = isMalicious;
        this.mtime = mtime;
        this.regularAttachmentList = regularAttachmentList;
        this.senderList = senderList;
        this.recipientList = recipientList;
        this.ccList = ccList;
        this.bccList = bccList;
        this.title = title;
        this.snippet = snippet;
    }

    /**
     * Returns a copy of {@code copyFrom}; each set bit of {@code mask} keeps the value of
     * {@code copyFrom} instead of the given argument. ctime and isDraft are always kept.
     */
    @NonNull
    public static Message2 copy(
            @NonNull Message2 copyFrom,
            long id,
            long folderId,
            @Nullable Long threadId,
            boolean isUnread,
            boolean isUnseen,
            boolean isMarked,
            boolean isReplied,
            boolean isForwarded,
            boolean isMalicious,
            @Nullable Long mtime,
            AbstractList regularAttachmentList,
            List senderList,
            List recipientList,
            List ccList,
            List bccList,
            String title,
            String snippet,
            int mask) {
        // Bit layout: 0x1 id, 0x2 folderId, 0x4 threadId, 0x20 through 0x400 the six flags after
        // isDraft, 0x800 mtime, 0x1000 through 0x10000 the attachment and address lists, 0x20000
        // title, 0x40000 snippet. No branch tests 0x8 or 0x10.
        final long newId = (mask & 1) != 0 ? copyFrom.id : id;
        final long newFolderId = (mask & 2) != 0 ? copyFrom.folderId : folderId;
        final Long newThreadId = (mask & 4) != 0 ? copyFrom.threadId : threadId;
        final boolean newIsUnread = (mask & 0x20) != 0 ? copyFrom.isUnread : isUnread;
        final boolean newIsUnseen = (mask & 0x40) != 0 ? copyFrom.isUnseen : isUnseen;
        final boolean newIsMarked = (mask & 0x80) != 0 ? copyFrom.isMarked : isMarked;
        final boolean newIsReplied = (mask & 0x100) != 0 ? copyFrom.isReplied : isReplied;
        final boolean newIsForwarded = (mask & 0x200) != 0 ? copyFrom.isForwarded : isForwarded;
        final boolean newIsMalicious = (mask & 0x400) != 0 ? copyFrom.isMalicious : isMalicious;
        final Long newMtime = (mask & 0x800) != 0 ? copyFrom.mtime : mtime;
        // A clear bit takes the argument even when it is null, so a null list with its bit clear
        // becomes a null field in the result.
        final List newRegularAttachmentList = (mask & 0x1000) != 0 ? copyFrom.regularAttachmentList : regularAttachmentList;
        final List newSenderList = (mask & 0x2000) != 0 ? copyFrom.senderList : senderList;
        final List newRecipientList = (mask & 0x4000) != 0 ? copyFrom.recipientList : recipientList;
        final List newCcList = (mask & 0x8000) != 0 ? copyFrom.ccList : ccList;
        final List newBccList = (mask & 0x10000) != 0 ? copyFrom.bccList : bccList;
        final String newTitle = (mask & 0x20000) != 0 ? copyFrom.title : title;
        final String newSnippet = (mask & 0x40000) != 0 ? copyFrom.snippet : snippet;
        // Example: mask 0x21 keeps id and isUnread from copyFrom and takes every other field,
        // apart from ctime and isDraft, from the arguments. Mask 0x7FFFF sets every tested bit and
        // yields a message equal to copyFrom.
        return new Message2(
                newId,
                newFolderId,
                newThreadId,
                copyFrom.ctime,
                copyFrom.isDraft,
                newIsUnread,
                newIsUnseen,
                newIsMarked,
                newIsReplied,
                newIsForwarded,
                newIsMalicious,
                newMtime,
                newRegularAttachmentList,
                newSenderList,
                newRecipientList,
                newCcList,
                newBccList,
                newTitle,
                newSnippet
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because Message2 is final no subclass can make the
        // comparison one-sided.
        if (!(o instanceof Message2)) {
            return false;
        }
        final Message2 other = (Message2) o;
        // Intrinsics.areEqual is a null-safe equals. Lists compare with List.equals, element by
        // element in order and regardless of list class, so an ArrayList read from a parcel
        // matches any other List with equal elements.
        return
                id == other.id &&
                folderId == other.folderId &&
                Intrinsics.areEqual(threadId, other.threadId) &&
                ctime == other.ctime &&
                isDraft == other.isDraft &&
                isUnread == other.isUnread &&
                isUnseen == other.isUnseen &&
                isMarked == other.isMarked &&
                isReplied == other.isReplied &&
                isForwarded == other.isForwarded &&
                isMalicious == other.isMalicious &&
                Intrinsics.areEqual(mtime, other.mtime) &&
                Intrinsics.areEqual(regularAttachmentList, other.regularAttachmentList) &&
                Intrinsics.areEqual(senderList, other.senderList) &&
                Intrinsics.areEqual(recipientList, other.recipientList) &&
                Intrinsics.areEqual(ccList, other.ccList) &&
                Intrinsics.areEqual(bccList, other.bccList) &&
                Intrinsics.areEqual(title, other.title) &&
                Intrinsics.areEqual(snippet, other.snippet);
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // For example, id 0x100000002 gives 1 ^ 2 = 3.
        int result = (int)(id ^ (id >>> 32));
        result = result * 31 + (int)(folderId ^ (folderId >>> 32));
        result = result * 31 + (threadId == null ? 0 : threadId.hashCode());
        result = result * 31 + (int)(ctime ^ (ctime >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = result * 31 + (isDraft ? 1231 : 1237);
        result = result * 31 + (isUnread ? 1231 : 1237);
        result = result * 31 + (isUnseen ? 1231 : 1237);
        result = result * 31 + (isMarked ? 1231 : 1237);
        result = result * 31 + (isReplied ? 1231 : 1237);
        result = result * 31 + (isForwarded ? 1231 : 1237);
        result = result * 31 + (isMalicious ? 1231 : 1237);
        result = (result * 31 + (mtime == null ? 0 : mtime.hashCode())) * 31;
        result = ListHashCombiner.combine(regularAttachmentList, result, 31);
        result = ListHashCombiner.combine(senderList, result, 31);
        result = ListHashCombiner.combine(recipientList, result, 31);
        result = ListHashCombiner.combine(ccList, result, 31);
        result = HashCombiner.combine(ListHashCombiner.combine(bccList, result, 31), title, 31);
        // Every field compared in equals feeds the result, which keeps equal messages at equal
        // hashes. snippet.hashCode() is called directly, so snippet must be non-null here.
        return snippet.hashCode() + result;
    }

    @NonNull
    @Override
    public String toString() {
        // The prefix reads Message( rather than the class name. Fields appear in declaration
        // order, and lists print through their own toString.
        return ArgumentAppender.build(new StringBuilder("Message(id=").append(id)
                .append(", folderId=").append(folderId)
                .append(", threadId=").append(threadId)
                .append(", ctime=").append(ctime)
                .append(", isDraft=").append(isDraft)
                .append(", isUnread=").append(isUnread)
                .append(", isUnseen=").append(isUnseen)
                .append(", isMarked=").append(isMarked)
                .append(", isReplied=").append(isReplied)
                .append(", isForwarded=").append(isForwarded)
                .append(", isMalicious=").append(isMalicious)
                .append(", mtime=").append(mtime)
                .append(", regularAttachmentList=").append(regularAttachmentList)
                .append(", senderList=").append(senderList)
                .append(", recipientList=").append(recipientList)
                .append(", ccList=").append(ccList)
                .append(", bccList=").append(bccList)
                .append(", title=").append(title)
                .append(", snippet="), snippet, ")");
    }

    @Override
    public int describeContents() {
        // 0 declares that this object's parcel output carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(folderId);
        // Null is written as a lone 0 int. A value goes through writeTaggedLong with tag 1, which
        // must put a nonzero int before the long for createFromParcel to read it.
        if (threadId == null) {
            dest.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(dest, 1, threadId);
        }
        dest.writeLong(ctime);
        // true becomes 1 and false 0; the reader accepts any nonzero int as true.
        dest.writeInt(isDraft ? 1 : 0);
        dest.writeInt(isUnread ? 1 : 0);
        dest.writeInt(isUnseen ? 1 : 0);
        dest.writeInt(isMarked ? 1 : 0);
        dest.writeInt(isReplied ? 1 : 0);
        dest.writeInt(isForwarded ? 1 : 0);
        dest.writeInt(isMalicious ? 1 : 0);
        if (mtime == null) {
            dest.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(dest, 1, mtime);
        }
        // createFromParcel reads an int count before each list, so whatever
        // ParcelListIterator.begin puts in dest ahead of the elements has to be that count. The
        // cast throws ClassCastException for any element that is not an Attachment, and flags is
        // passed on unchanged to each nested write.
        final Iterator attachments = ParcelListIterator.begin(regularAttachmentList, dest);
        while (attachments.hasNext()) {
            ((Attachment) attachments.next()).writeToParcel(dest, flags);
        }
        // Address lists are written sender, recipient, cc, bcc, matching the read order.
        final Iterator senders = ParcelListIterator.begin(senderList, dest);
        while (senders.hasNext()) {
            ((MessageAddress) senders.next()).writeToParcel(dest, flags);
        }
        final Iterator recipients = ParcelListIterator.begin(recipientList, dest);
        while (recipients.hasNext()) {
            ((MessageAddress) recipients.next()).writeToParcel(dest, flags);
        }
        final Iterator ccs = ParcelListIterator.begin(ccList, dest);
        while (ccs.hasNext()) {
            ((MessageAddress) ccs.next()).writeToParcel(dest, flags);
        }
        final Iterator bccs = ParcelListIterator.begin(bccList, dest);
        while (bccs.hasNext()) {
            ((MessageAddress) bccs.next()).writeToParcel(dest, flags);
        }
        // title and snippet close the record; writeString also takes null, which readString gives
        // back as null.
        dest.writeString(title);
        dest.writeString(snippet);
    }

    /**
     * copy for callers that hold the attachment list as a plain List, for example the result of
     * CollectionsKt.plus. A list that is no AbstractList is copied into an ArrayList.
     */
    @NonNull
    public static Message2 copy(
            @NonNull Message2 copyFrom,
            long id,
            long folderId,
            @Nullable Long threadId,
            boolean isUnread,
            boolean isUnseen,
            boolean isMarked,
            boolean isReplied,
            boolean isForwarded,
            boolean isMalicious,
            @Nullable Long mtime,
            List regularAttachmentList,
            List senderList,
            List recipientList,
            List ccList,
            List bccList,
            String title,
            String snippet,
            int mask) {
        // A null list passes through as null. An AbstractList, such as an ArrayList or the result
        // of Arrays.asList, is passed as it is. Anything else is copied into a new ArrayList
        // holding the same elements.
        AbstractList attachments = regularAttachmentList == null || regularAttachmentList instanceof AbstractList
                ? (AbstractList) regularAttachmentList
                : new ArrayList(regularAttachmentList);
        // Because attachments has static type AbstractList, Java overload resolution picks the
        // more specific copy overload above, so this call delegates instead of calling itself.
        return copy(copyFrom, id, folderId, threadId, isUnread, isUnseen, isMarked, isReplied, isForwarded,
                isMalicious, mtime, attachments, senderList, recipientList, ccList, bccList, title, snippet, mask);
    }
}
