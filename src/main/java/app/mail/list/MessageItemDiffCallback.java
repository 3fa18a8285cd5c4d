/*
 * Tells the RecyclerView's DiffUtil how message rows compare. Rows match by messageId, and a
 * matched row counts as unchanged only when every displayed field checked in areContentsTheSame
 * agrees. When contents differ, DiffUtil calls getChangePayload, which wraps each field in a
 * DeltaValue holding a value and a changed flag and bundles them into a MessageItemPayload so the
 * row can be updated in part. A row whose current item is swiped is always reported as changed and
 * gets no payload.
 */
package app.mail.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.filetype.MessageItem;
import app.model2.DeltaValue;
import net.calrarex.mail.presentation.view.message.MessageItemView;

/**
 * The callback is untyped, so every argument arrives as Object and is cast to MessageItem; any
 * other type throws ClassCastException.
 */
public final class MessageItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object old, Object current) {
        MessageItem oldItem = (MessageItem) old;
        MessageItem currentItem = (MessageItem) current;
        // A swiped current item is never equal to its old self, so the row is rebound for as long
        // as it stays swiped.
        if (currentItem.isSwiped) return false;
        // folderId matters only while the folder name is shown: if both items hide it, folderId 3
        // against 7 still counts as the same content. briefInfo, threadId, threadMessageCount and
        // highlightTermSet go through Intrinsics.areEqual, which treats two nulls as equal.
        return oldItem.isUnseen == currentItem.isUnseen
                && oldItem.isUnread == currentItem.isUnread
                && oldItem.isReplied == currentItem.isReplied
                && oldItem.isForwarded == currentItem.isForwarded
                && oldItem.folderNameIsVisible == currentItem.folderNameIsVisible
                && (!currentItem.folderNameIsVisible
                    || oldItem.folderId == currentItem.folderId)
                && oldItem.lastActionTimestamp == currentItem.lastActionTimestamp
                && oldItem.isMarked == currentItem.isMarked
                && oldItem.isMalicious == currentItem.isMalicious
                && oldItem.isSelected == currentItem.isSelected
                && oldItem.selectIsVisible == currentItem.selectIsVisible
                && oldItem.isSelectModeOn == currentItem.isSelectModeOn
                && oldItem.isOpenedVisible == currentItem.isOpenedVisible
                && oldItem.attachmentCount == currentItem.attachmentCount
                && Intrinsics.areEqual(oldItem.briefInfo, currentItem.briefInfo)
                && Intrinsics.areEqual(oldItem.threadId, currentItem.threadId)
                && Intrinsics.areEqual(oldItem.threadMessageCount, currentItem.threadMessageCount)
                && oldItem.textDataVersion == currentItem.textDataVersion
                && oldItem.isFavoriteIconClickable == currentItem.isFavoriteIconClickable
                && Intrinsics.areEqual(oldItem.highlightTermSet, currentItem.highlightTermSet);
    }

    @Override
    public boolean areItemsTheSame(Object old, Object current) {
        MessageItem oldItem = (MessageItem) old;
        MessageItem currentItem = (MessageItem) current;
        // Row identity rests on messageId alone, so two items with the same id are one row whose
        // content may change.
        return oldItem.messageId == currentItem.messageId;
    }

    @Override
    public Object getChangePayload(Object old, Object current) {
        MessageItem oldItem = (MessageItem) old;
        MessageItem currentItem = (MessageItem) current;
        // Returning null means no payload, so the adapter binds the swiped row in full.
        if (currentItem.isSwiped) return null;
        // statusIsUpdated covers only isMarked. messageStatusIsUpdated widens it to the four
        // status flags, so the isUnread, isMarked and isMalicious deltas are flagged together when
        // any one of those flags moves.
        boolean statusIsUpdated = oldItem.isMarked != currentItem.isMarked;
        boolean messageStatusIsUpdated = statusIsUpdated
                || oldItem.isUnread != currentItem.isUnread
                || oldItem.isUnseen != currentItem.isUnseen
                || oldItem.isMalicious != currentItem.isMalicious;
        DeltaValue<Boolean> isUnseenPayload;
        // There are three cases for isUnseen. If it flipped while the current item is unread, the
        // delta carries the old value: old true, current false, unread true gives value true,
        // flagged. If marked or unread changed, it carries the current value, flagged. Otherwise
        // it carries the current value, unflagged.
        if (oldItem.isUnseen != currentItem.isUnseen && currentItem.isUnread) {
            isUnseenPayload = new DeltaValue<>(oldItem.isUnseen, true);
        } else if (statusIsUpdated || oldItem.isUnread != currentItem.isUnread) {
            isUnseenPayload = new DeltaValue<>(currentItem.isUnseen, true);
        } else {
            isUnseenPayload = new DeltaValue<>(currentItem.isUnseen, false);
        }
        DeltaValue<Boolean> isUnreadPayload = new DeltaValue<>(currentItem.isUnread, messageStatusIsUpdated);
        // Each create call builds a delta from the old and current value and leaves the changed
        // flag to DeltaValue.
        DeltaValue<Boolean> isReplyPayload = DeltaValue.Companion.create(oldItem.isReplied, currentItem.isReplied);
        DeltaValue<Boolean> isForwardedPayload = DeltaValue.Companion.create(oldItem.isForwarded, currentItem.isForwarded);
        DeltaValue<Boolean> folderNameIsVisiblePayload = DeltaValue.Companion.create(oldItem.folderNameIsVisible, currentItem.folderNameIsVisible);
        DeltaValue<Long> lastActionTimestampPayload = DeltaValue.Companion.create(oldItem.lastActionTimestamp, currentItem.lastActionTimestamp);
        DeltaValue<Boolean> isMarkedPayload = new DeltaValue<>(currentItem.isMarked, messageStatusIsUpdated);
        DeltaValue<Boolean> isMalicious = new DeltaValue<>(currentItem.isMalicious, messageStatusIsUpdated);
        DeltaValue<Boolean> isSelectedPayload = DeltaValue.Companion.create(oldItem.isSelected, currentItem.isSelected);
        DeltaValue<Boolean> selectIsVisiblePayload = DeltaValue.Companion.create(oldItem.selectIsVisible, currentItem.selectIsVisible);
        DeltaValue<Boolean> isSelectModeOnPayload = DeltaValue.Companion.create(oldItem.isSelectModeOn, currentItem.isSelectModeOn);
        DeltaValue<Boolean> isOpenedVisiblePayload = DeltaValue.Companion.create(oldItem.isOpenedVisible, currentItem.isOpenedVisible);
        DeltaValue<Long> threadIdPayload = DeltaValue.Companion.create(oldItem.threadId, currentItem.threadId);
        DeltaValue<Long> threadMessageCountPayload = DeltaValue.Companion.create(oldItem.threadMessageCount, currentItem.threadMessageCount);
        DeltaValue<Long> attachmentCountPayload = DeltaValue.Companion.create(oldItem.attachmentCount, currentItem.attachmentCount);
        DeltaValue<Set<String>> highlightTermSetPayload = DeltaValue.Companion.create(oldItem.highlightTermSet, currentItem.highlightTermSet);
        // textData is flagged when folderId, briefInfo, highlightTermSet or textDataVersion
        // differ. Here folderId counts even when the folder name is hidden.
        boolean textDataIsUpdated = oldItem.folderId != currentItem.folderId
                || !Intrinsics.areEqual(oldItem.briefInfo, currentItem.briefInfo)
                || !Intrinsics.areEqual(oldItem.highlightTermSet, currentItem.highlightTermSet)
                || oldItem.textDataVersion != currentItem.textDataVersion;
        // The text delta always holds the current messageId, folderId, briefInfo and
        // highlightTermSet, so one delta carries all four inputs together.
        DeltaValue<MessageItemView.TextData> textDataPayload = new DeltaValue<>(new MessageItemView.TextData(currentItem.messageId, currentItem.folderId, currentItem.briefInfo, currentItem.highlightTermSet), textDataIsUpdated);
        DeltaValue<Boolean> isFavoriteIconClickablePayload = DeltaValue.Companion.create(oldItem.isFavoriteIconClickable, currentItem.isFavoriteIconClickable);

        // The loop only asks whether any delta is flagged and returns on the first one it finds,
        // so the order of this list does not change the result.
        for (DeltaValue<?> payload : CollectionsKt.listOf(
                isUnseenPayload,
                isUnreadPayload,
                isReplyPayload,
                isForwardedPayload,
                folderNameIsVisiblePayload,
                lastActionTimestampPayload,
                isMarkedPayload,
                isMalicious,
                isSelectedPayload,
                selectIsVisiblePayload,
                isSelectModeOnPayload,
                isOpenedVisiblePayload,
                threadIdPayload,
                threadMessageCountPayload,
                attachmentCountPayload,
                textDataPayload,
                isFavoriteIconClickablePayload,
                highlightTermSetPayload)) {
            if (payload.isChanged) {
                // The arguments follow the constructor's order, which puts attachmentCount ahead
                // of threadId and threadMessageCount, unlike the list above.
                return new MessageItemPayload(
                        currentItem.messageId,
                        isUnseenPayload,
                        isUnreadPayload,
                        isReplyPayload,
                        isForwardedPayload,
                        folderNameIsVisiblePayload,
                        lastActionTimestampPayload,
                        isMarkedPayload,
                        isMalicious,
                        isSelectedPayload,
                        selectIsVisiblePayload,
                        isSelectModeOnPayload,
                        isOpenedVisiblePayload,
                        attachmentCountPayload,
                        threadIdPayload,
                        threadMessageCountPayload,
                        textDataPayload,
                        isFavoriteIconClickablePayload,
                        highlightTermSetPayload);
            }
        }
        // No delta is flagged, so no payload is reported and the row is bound without one.
        return null;
    }

}
