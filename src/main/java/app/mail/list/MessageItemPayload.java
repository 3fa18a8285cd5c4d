/*
 * Holds the per-field change set that MessageItemDiffCallback.getChangePayload hands over for one
 * message row. Each field is a DeltaValue pairing a value with a changed flag, and messageId names
 * the row. All fields are final and set once in the constructor, so a payload cannot change after
 * it is built. equals, hashCode and toString cover messageId and the eighteen constructor deltas,
 * while isReplied and isSelectModeOn only alias two of them.
 */
package app.mail.list;

import java.util.Set;

import app.accounts.AccountsItemHasher;
import kotlin.jvm.internal.Intrinsics;
import app.model2.DeltaValue;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class MessageItemPayload {
    /**
     * This is the current item's id. DiffUtil only asks for a payload for rows already matched by
     * this id.
     */
    public final long messageId;
    /**
     * Unlike the other deltas, this may hold the old isUnseen value, when that flag flipped while
     * the item is unread.
     */
    public final DeltaValue<Boolean> isUnseen;
    /**
     * isUnread, isMarked and isMalicious share one changed flag, set when marked, unread, unseen
     * or malicious differs.
     */
    public final DeltaValue<Boolean> isUnread;
    /**
     * This is the same object as isReplied below.
     */
    public final DeltaValue<Boolean> isReply;
    public final DeltaValue<Boolean> isForwarded;
    public final DeltaValue<Boolean> folderNameIsVisible;
    /**
     * Built from the old and current lastActionTimestamp, typed Long.
     */
    public final DeltaValue<Long> lastActionTimestamp;
    public final DeltaValue<Boolean> isMarked;
    public final DeltaValue<Boolean> isMalicious;
    public final DeltaValue<Boolean> isSelected;
    public final DeltaValue<Boolean> selectIsVisible;
    /**
     * This is the same object as isSelectModeOn below.
     */
    public final DeltaValue<Boolean> isSelectedModeOn;
    public final DeltaValue<Boolean> isOpenedVisible;
    public final DeltaValue<Long> attachmentCount;
    public final DeltaValue<Long> threadId;
    public final DeltaValue<Long> threadMessageCount;
    /**
     * Bundles the current messageId, folderId, briefInfo and highlightTermSet, and is flagged when
     * any of them or textDataVersion changed.
     */
    public final DeltaValue<MessageItemView.TextData> textData;
    public final DeltaValue<Boolean> isFavoriteIconClickable;
    /**
     * The terms are also inside textData, so a change in the highlight terms flags both this delta
     * and textData.
     */
    public final DeltaValue<Set<String>> highlightTermSet;
    /**
     * Never set on its own: it always refers to the isReply delta.
     */
    public final DeltaValue<Boolean> isReplied;
    /**
     * Never set on its own: it always refers to the isSelectedModeOn delta.
     */
    public final DeltaValue<Boolean> isSelectModeOn;

    /**
     * Deltas are taken by position, so callers must keep this order; here attachmentCount comes
     * before threadId and threadMessageCount.
     */
    public MessageItemPayload(
            long messageId,
            DeltaValue<Boolean> isUnseen,
            DeltaValue<Boolean> isUnread,
            DeltaValue<Boolean> isReply,
            DeltaValue<Boolean> isForwarded,
            DeltaValue<Boolean> folderNameIsVisible,
            DeltaValue<Long> lastActionTimestamp,
            DeltaValue<Boolean> isMarked,
            DeltaValue<Boolean> isMalicious,
            DeltaValue<Boolean> isSelected,
            DeltaValue<Boolean> selectIsVisible,
            DeltaValue<Boolean> isSelectedModeOn,
            DeltaValue<Boolean> isOpenedVisible,
            DeltaValue<Long> attachmentCount,
            DeltaValue<Long> threadId,
            DeltaValue<Long> threadMessageCount,
            DeltaValue<MessageItemView.TextData> textData,
            DeltaValue<Boolean> isFavoriteIconClickable,
            DeltaValue<Set<String>> highlightTermSet) {
        this.messageId = messageId;
        this.isUnseen = isUnseen;
        this.isUnread = isUnread;
        this.isReply = isReply;
        this.isForwarded = isForwarded;
        this.folderNameIsVisible = folderNameIsVisible;
        this.lastActionTimestamp = lastActionTimestamp;
        this.isMarked = isMarked;
        this.isMalicious = isMalicious;
        this.isSelected = isSelected;
        this.selectIsVisible = selectIsVisible;
        this.isSelectedModeOn = isSelectedModeOn;
        this.isOpenedVisible = isOpenedVisible;
        this.attachmentCount = attachmentCount;
        this.threadId = threadId;
        this.threadMessageCount = threadMessageCount;
        this.textData = textData;
        this.isFavoriteIconClickable = isFavoriteIconClickable;
        this.highlightTermSet = highlightTermSet;
        // The adapter reads these two deltas under the names below.
        this.isReplied = isReply;
        // Sharing the objects keeps the aliases consistent with equals and hashCode, which compare
        // only the original fields.
        this.isSelectModeOn = isSelectedModeOn;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns at once; a null or non-payload argument then fails the instanceof
        // test.
        if (this == o) return true;
        if (!(o instanceof MessageItemPayload)) return false;

        MessageItemPayload another = (MessageItemPayload) o;

        // messageId is compared first as a primitive. The deltas follow through
        // Intrinsics.areEqual, which accepts null on either side and otherwise defers to
        // DeltaValue.equals.
        if (this.messageId != another.messageId) return false;
        if (!Intrinsics.areEqual(this.isUnseen, another.isUnseen)) return false;
        if (!Intrinsics.areEqual(this.isUnread, another.isUnread)) return false;
        if (!Intrinsics.areEqual(this.isReply, another.isReply)) return false;
        if (!Intrinsics.areEqual(this.isForwarded, another.isForwarded)) return false;
        if (!Intrinsics.areEqual(this.folderNameIsVisible, another.folderNameIsVisible)) return false;
        if (!Intrinsics.areEqual(this.lastActionTimestamp, another.lastActionTimestamp)) return false;
        if (!Intrinsics.areEqual(this.isMarked, another.isMarked)) return false;
        if (!Intrinsics.areEqual(this.isMalicious, another.isMalicious)) return false;
        if (!Intrinsics.areEqual(this.isSelected, another.isSelected)) return false;
        if (!Intrinsics.areEqual(this.selectIsVisible, another.selectIsVisible)) return false;
        if (!Intrinsics.areEqual(this.isSelectedModeOn, another.isSelectedModeOn)) return false;
        if (!Intrinsics.areEqual(this.isOpenedVisible, another.isOpenedVisible)) return false;
        if (!Intrinsics.areEqual(this.attachmentCount, another.attachmentCount)) return false;
        if (!Intrinsics.areEqual(this.threadId, another.threadId)) return false;
        if (!Intrinsics.areEqual(this.threadMessageCount, another.threadMessageCount)) return false;
        if (!Intrinsics.areEqual(this.textData, another.textData)) return false;
        if (!Intrinsics.areEqual(this.isFavoriteIconClickable, another.isFavoriteIconClickable)) return false;
        if (!Intrinsics.areEqual(this.highlightTermSet, another.highlightTermSet)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by xoring its halves, then scales by 31. For example,
        // messageId 5 gives 5 * 31 = 155.
        int result = (int)(messageId ^ (messageId >>> 32)) * 31;
        // Each delta is mixed into the running result with AccountsItemHasher.hashCombine and the
        // factor 31 in field order, so reordering these lines changes every hash.
        result = AccountsItemHasher.hashCombine(isUnseen, result, 31);
        result = AccountsItemHasher.hashCombine(isUnread, result, 31);
        result = AccountsItemHasher.hashCombine(isReply, result, 31);
        result = AccountsItemHasher.hashCombine(isForwarded, result, 31);
        result = AccountsItemHasher.hashCombine(folderNameIsVisible, result, 31);
        result = AccountsItemHasher.hashCombine(lastActionTimestamp, result, 31);
        result = AccountsItemHasher.hashCombine(isMarked, result, 31);
        result = AccountsItemHasher.hashCombine(isMalicious, result, 31);
        result = AccountsItemHasher.hashCombine(isSelected, result, 31);
        result = AccountsItemHasher.hashCombine(selectIsVisible, result, 31);
        result = AccountsItemHasher.hashCombine(isSelectedModeOn, result, 31);
        result = AccountsItemHasher.hashCombine(isOpenedVisible, result, 31);
        result = AccountsItemHasher.hashCombine(attachmentCount, result, 31);
        result = AccountsItemHasher.hashCombine(threadId, result, 31);
        result = AccountsItemHasher.hashCombine(threadMessageCount, result, 31);
        result = AccountsItemHasher.hashCombine(textData, result, 31);
        result = AccountsItemHasher.hashCombine(isFavoriteIconClickable, result, 31);
        // The last field is added to the result without the combine step.
        return highlightTermSet.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints messageId under the label id and leaves out the two aliases, which would repeat
        // isReply and isSelectedModeOn.
        return "MessageItemPayload(id=" + messageId
                + ", isUnseen=" + isUnseen
                + ", isUnread=" + isUnread
                + ", isReply=" + isReply
                + ", isForwarded=" + isForwarded
                + ", folderNameIsVisible=" + folderNameIsVisible
                + ", lastActionTimestamp=" + lastActionTimestamp
                + ", isMarked=" + isMarked
                + ", isMalicious=" + isMalicious
                + ", isSelected=" + isSelected
                + ", selectIsVisible=" + selectIsVisible
                + ", isSelectedModeOn=" + isSelectedModeOn
                + ", isOpenedVisible=" + isOpenedVisible
                + ", attachmentCount=" + attachmentCount
                + ", threadId=" + threadId
                + ", threadMessageCount=" + threadMessageCount
                + ", textData=" + textData
                + ", isFavoriteIconClickable=" + isFavoriteIconClickable
                + ", highlightTermSet=" + highlightTermSet + ")";
    }

}
