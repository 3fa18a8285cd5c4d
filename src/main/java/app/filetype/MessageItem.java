/*
 * Holds the immutable state of one row in a message list: identity, read and reply flags, folder,
 * selection and swipe state, thread data, the brief info, highlight terms and a text data version.
 * Value equality and hashing cover every field, so two rows compare equal only when all of this
 * state matches. writeToParcel and MessageItemCreator.createFromParcel share one fixed field
 * order, and any field added to one must be added at the same position in the other.
 */
package app.filetype;

import android.os.Parcel;
import android.os.Parcelable;

import app.mail.MailParcelable;
import app.transfer.ParcelWriter;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class MessageItem implements Parcelable {

    /**
     * The creator Parcel uses to rebuild a MessageItem, including when it is nested inside another
     * parcelled object.
     */
    public static final Creator<MessageItem> CREATOR = new MessageItemCreator();

    public final long messageId;

    public final boolean isUnseen;

    public final boolean isUnread;

    public final boolean isReplied;

    public final boolean isForwarded;

    public final long folderId;

    public final boolean folderNameIsVisible;

    public final long lastActionTimestamp;

    public final boolean isMarked;

    public final boolean isMalicious;

    public final boolean isSelected;

    public final boolean selectIsVisible;

    public final boolean isSelectModeOn;

    public final boolean isSwiped;

    public final boolean isOpenedVisible;

    public final long attachmentCount;

    /**
     * Null when the message has no thread value; it is written to the Parcel behind a presence
     * flag so that null survives the round trip.
     */
    public final Long threadId;

    public final Long threadMessageCount;

    /**
     * hashCode calls its hashCode directly, so it must be non-null even though equals tolerates
     * null.
     */
    public final MailParcelable briefInfo;

    /**
     * Must be non-null, because hashCode and writeToParcel call into it directly; its iteration
     * order is the order in which terms are written to a Parcel.
     */
    public final Set<String> highlightTermSet;

    public final long textDataVersion;

    public final boolean isFavoriteIconClickable;

    /**
     * Stores each argument as given, with no validation or copying, so the caller's set stays
     * shared with this item.
     */
    public MessageItem(long messageId, boolean isUnseen, boolean isUnread, boolean isReplied, boolean isForwarded, long folderId, boolean folderNameIsVisible, long lastActionTimestamp, boolean isMarked, boolean isMalicious, boolean isSelected, boolean selectIsVisible, boolean isSelectModeOn, boolean isSwiped, boolean isOpenedVisible, long attachmentCount, Long threadId, Long threadMessageCount, MailParcelable briefInfo, Set<String> highlightTermSet, long textDataVersion, boolean isFavoriteIconClickable) {
        this.messageId = messageId;
        this.isUnseen = isUnseen;
        this.isUnread = isUnread;
        this.isReplied = isReplied;
        this.isForwarded = isForwarded;
        this.folderId = folderId;
        this.folderNameIsVisible = folderNameIsVisible;
        this.lastActionTimestamp = lastActionTimestamp;
        this.isMarked = isMarked;
        this.isMalicious = isMalicious;
        this.isSelected = isSelected;
        this.selectIsVisible = selectIsVisible;
        this.isSelectModeOn = isSelectModeOn;
        this.isSwiped = isSwiped;
        this.isOpenedVisible = isOpenedVisible;
        this.attachmentCount = attachmentCount;
        this.threadId = threadId;
        this.threadMessageCount = threadMessageCount;
        this.briefInfo = briefInfo;
        this.highlightTermSet = highlightTermSet;
        this.textDataVersion = textDataVersion;
        this.isFavoriteIconClickable = isFavoriteIconClickable;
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
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem item = (MessageItem) other;
        // Each `!a == b` test parses as `(!a) == b`, which is true exactly when a and b differ, so
        // this chain returns false at the first field that does not match; boxed and object fields
        // go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.messageId != item.messageId || !isUnseen == item.isUnseen || !isUnread == item.isUnread || !isReplied == item.isReplied || !isForwarded == item.isForwarded || this.folderId != item.folderId || !folderNameIsVisible == item.folderNameIsVisible || this.lastActionTimestamp != item.lastActionTimestamp || !isMarked == item.isMarked || !isMalicious == item.isMalicious || !isSelected == item.isSelected || !selectIsVisible == item.selectIsVisible || !isSelectModeOn == item.isSelectModeOn || !isSwiped == item.isSwiped || !isOpenedVisible == item.isOpenedVisible || this.attachmentCount != item.attachmentCount || !Intrinsics.areEqual(threadId, item.threadId) || !Intrinsics.areEqual(threadMessageCount, item.threadMessageCount) || !Intrinsics.areEqual(briefInfo, item.briefInfo) || !Intrinsics.areEqual(highlightTermSet, item.highlightTermSet) || this.textDataVersion != item.textDataVersion || !isFavoriteIconClickable == item.isFavoriteIconClickable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.messageId;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does: for id 0x100000002, the
        // high word 1 XOR the low word 2 gives 3.
        int result = (int) (id ^ (id >>> 32));
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses,
        // so each flag still changes the result; each step multiplies by 31 before adding, so
        // field order matters to the hash.
        result = result * 31 + (isUnseen ? 1231 : 1237);
        result = result * 31 + (isUnread ? 1231 : 1237);
        result = result * 31 + (isReplied ? 1231 : 1237);
        result = result * 31 + (isForwarded ? 1231 : 1237);
        long folder = this.folderId;
        result = result * 31 + (int) (folder ^ (folder >>> 32));
        result = result * 31 + (folderNameIsVisible ? 1231 : 1237);
        long timestamp = this.lastActionTimestamp;
        result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + (isMarked ? 1231 : 1237);
        result = result * 31 + (isMalicious ? 1231 : 1237);
        result = result * 31 + (isSelected ? 1231 : 1237);
        result = result * 31 + (selectIsVisible ? 1231 : 1237);
        result = result * 31 + (isSelectModeOn ? 1231 : 1237);
        result = result * 31 + (isSwiped ? 1231 : 1237);
        result = result * 31 + (isOpenedVisible ? 1231 : 1237);
        long attachments = this.attachmentCount;
        result = result * 31 + (int) (attachments ^ (attachments >>> 32));
        // The two nullable Longs contribute 0 when null, which agrees with equals treating two
        // nulls as equal.
        result = result * 31 + (threadId == null ? 0 : threadId.hashCode());
        result = result * 31 + (threadMessageCount != null ? threadMessageCount.hashCode() : 0);
        // Unlike the nullable fields above, briefInfo and highlightTermSet are dereferenced
        // without a null check, so a null in either throws NullPointerException here.
        result = result * 31 + briefInfo.hashCode();
        result = result * 31 + highlightTermSet.hashCode();
        long version = this.textDataVersion;
        result = result * 31 + (int) (version ^ (version >>> 32));
        return result * 31 + (isFavoriteIconClickable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageItem(id=");
        stringBuilder.append(this.messageId);
        stringBuilder.append(", isUnseen=");
        stringBuilder.append(this.isUnseen);
        stringBuilder.append(", isUnread=");
        stringBuilder.append(this.isUnread);
        stringBuilder.append(", isReplied=");
        stringBuilder.append(this.isReplied);
        stringBuilder.append(", isForwarded=");
        stringBuilder.append(this.isForwarded);
        stringBuilder.append(", folderId=");
        stringBuilder.append(this.folderId);
        stringBuilder.append(", folderNameIsVisible=");
        stringBuilder.append(this.folderNameIsVisible);
        stringBuilder.append(", lastActionTimestamp=");
        stringBuilder.append(this.lastActionTimestamp);
        stringBuilder.append(", isMarked=");
        stringBuilder.append(this.isMarked);
        stringBuilder.append(", isMalicious=");
        stringBuilder.append(this.isMalicious);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.isSelected);
        stringBuilder.append(", selectIsVisible=");
        stringBuilder.append(this.selectIsVisible);
        stringBuilder.append(", isSelectModeOn=");
        stringBuilder.append(this.isSelectModeOn);
        stringBuilder.append(", isSwiped=");
        stringBuilder.append(this.isSwiped);
        stringBuilder.append(", isOpenedVisible=");
        stringBuilder.append(this.isOpenedVisible);
        stringBuilder.append(", attachmentCount=");
        stringBuilder.append(this.attachmentCount);
        stringBuilder.append(", threadId=");
        stringBuilder.append(this.threadId);
        stringBuilder.append(", threadMessageCount=");
        stringBuilder.append(this.threadMessageCount);
        stringBuilder.append(", briefId=");
        stringBuilder.append(this.briefInfo);
        stringBuilder.append(", highlightTermSet=");
        stringBuilder.append(this.highlightTermSet);
        stringBuilder.append(", textDataVersion=");
        stringBuilder.append(this.textDataVersion);
        stringBuilder.append(", isFavoriteIconClickable=");
        stringBuilder.append(this.isFavoriteIconClickable);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Booleans are written as ints 1 or 0 and read back as "nonzero means true"; every write
        // here must match the read at the same position in createFromParcel.
        out.writeLong(this.messageId);
        out.writeInt(this.isUnseen ? 1 : 0);
        out.writeInt(this.isUnread ? 1 : 0);
        out.writeInt(this.isReplied ? 1 : 0);
        out.writeInt(this.isForwarded ? 1 : 0);
        out.writeLong(this.folderId);
        out.writeInt(this.folderNameIsVisible ? 1 : 0);
        out.writeLong(this.lastActionTimestamp);
        out.writeInt(this.isMarked ? 1 : 0);
        out.writeInt(this.isMalicious ? 1 : 0);
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeInt(this.selectIsVisible ? 1 : 0);
        out.writeInt(this.isSelectModeOn ? 1 : 0);
        out.writeInt(this.isSwiped ? 1 : 0);
        out.writeInt(this.isOpenedVisible ? 1 : 0);
        out.writeLong(this.attachmentCount);
        // A null thread id is written as a single 0; otherwise writeTaggedLong is called with tag
        // 1, and the creator then expects a nonzero int followed by the long.
        Long thread = this.threadId;
        if (thread == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(out, 1, thread);
        }
        Long threadCount = this.threadMessageCount;
        if (threadCount == null) {
            out.writeInt(0);
        } else {
            ParcelWriter.writeTaggedLong(out, 1, threadCount);
        }
        // Written with the caller's flags; the creator reads it back with this class's class
        // loader.
        out.writeParcelable(this.briefInfo, flags);
        // The set is written as its size followed by each term, so an empty set writes only the 0.
        Object terms = this.highlightTermSet;
        out.writeInt(((Set) terms).size());
        Iterator iterator = ((Set) terms).iterator();
        while (iterator.hasNext()) {
            out.writeString((String) iterator.next());
        }
        out.writeLong(this.textDataVersion);
        out.writeInt(this.isFavoriteIconClickable ? 1 : 0);
    }

    public static final class MessageItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            long messageId = parcel.readLong();
            boolean isUnseen = parcel.readInt() != 0;
            boolean isUnread = parcel.readInt() != 0;
            boolean isReplied = parcel.readInt() != 0;
            boolean isForwarded = parcel.readInt() != 0;
            long folderId = parcel.readLong();
            boolean folderNameIsVisible = parcel.readInt() != 0;
            long lastActionTimestamp = parcel.readLong();
            boolean isMarked = parcel.readInt() != 0;
            boolean isMalicious = parcel.readInt() != 0;
            boolean isSelected = parcel.readInt() != 0;
            boolean selectIsVisible = parcel.readInt() != 0;
            boolean isSelectModeOn = parcel.readInt() != 0;
            boolean isSwiped = parcel.readInt() != 0;
            boolean isOpenedVisible = parcel.readInt() != 0;
            long attachmentCount = parcel.readLong();
            // Reads the presence flag first and the long only when the flag is nonzero, mirroring
            // the writer; reading the long unconditionally would shift every later field.
            Long threadId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            Long threadMessageCount = null;
            if (parcel.readInt() != 0) {
                threadMessageCount = parcel.readLong();
            }
            MailParcelable briefInfo = (MailParcelable) parcel.readParcelable(MessageItem.class.getClassLoader());
            int termCount = parcel.readInt();
            // LinkedHashSet keeps the written order, so a round trip preserves term order; a
            // negative count from a malformed parcel makes this constructor throw
            // IllegalArgumentException.
            LinkedHashSet<String> terms = new LinkedHashSet<>(termCount);
            // Reads exactly termCount strings so that the parcel position ends on textDataVersion,
            // the next value the writer emitted.
            for (int i = 0; i != termCount; i++) {
                terms.add(parcel.readString());
            }
            long textDataVersion = parcel.readLong();
            boolean isFavoriteIconClickable = parcel.readInt() != 0;
            // The rebuilt item holds a fresh LinkedHashSet rather than the set that was originally
            // written.
            return new MessageItem(messageId, isUnseen, isUnread, isReplied, isForwarded, folderId, folderNameIsVisible,
                    lastActionTimestamp, isMarked, isMalicious, isSelected, selectIsVisible, isSelectModeOn, isSwiped,
                    isOpenedVisible, attachmentCount, threadId, threadMessageCount, briefInfo, terms, textDataVersion,
                    isFavoriteIconClickable);
        }

        @Override
        public final Object[] newArray(int size) {
            // Sized for Parcelable array creation; the slots start null.
            return new MessageItem[size];
        }
    }
}
