/*
 * Turns a fresh collection of message indexes into the next list screen state. When both the
 * optional folder id and the options provider are present, each MessageIndex becomes a
 * MessageItem. That item joins the index's stored flags with presenter state: selection mode, the
 * checked set, the action and next message ids, and per-thread counts. Otherwise the list is
 * empty. The builder also stores the first message id on the presenter and passes the copied state
 * to reduceState.
 */
package app.messagelist;

import app.async.Maybe;
import app.filetype.MessageItem;
import app.indexmap.AbstractIndexMap.ValueCollection;
import app.iterator.IteratorWrapper;
import app.mail.MessageIndex;
import app.messagelist2.MessageItemListData;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageListBuilder implements r5.l_2 {
    public final AbstractMessageListPresenter viewModel;
    public final ValueCollection selectedItems;
    public final Map unreadCounts;

    public MessageListBuilder(AbstractMessageListPresenter viewModel, ValueCollection selectedItems, Map unreadCounts) {
        this.viewModel = viewModel;
        this.selectedItems = selectedItems;
        this.unreadCounts = unreadCounts;
    }

    @Override
    public final Object g(Object obj) {
        MessageListState state = (MessageListState) obj;
        AbstractMessageListPresenter viewModel = this.viewModel;
        Maybe optionalFolderId = viewModel.getOptionalFolderId();
        Maybe.Present optionsProvider = viewModel.getOptionsProvider();
        ValueCollection selectedItems = this.selectedItems;
        List messageList;
        if (optionalFolderId.present && optionsProvider.present) {
            Object folderValue = optionalFolderId.get();
            Long providerFolderId = (Long) optionsProvider.value;
            Long storeFolderId = (Long) folderValue;
            Long nextMessageId = viewModel.nextMessageId;
            Object currentItems = viewModel.currentItems;
            ArrayList items = new ArrayList<>(d5.m_2.l(selectedItems, 10));
            messageList = items;
            Iterator iterator = selectedItems.iterator();

            // The same iterator object is read through an IteratorWrapper cast for hasNext and a
            // ValueIterator cast for next, so selectedItems.iterator() must return something
            // castable to both.
            while (((IteratorWrapper) iterator).delegate.hasNext()) {
                MessageIndex ld = (MessageIndex) ((ValueCollection.ValueIterator) iterator).next();
                long messageId = ld.id;
                boolean isRead = ld.isFlag4();
                boolean hasAttachments = ld.isFlag2();
                boolean isFavorite = ld.isFlag10();
                boolean isDeleted = ld.isFlag20();
                // Depends only on storeFolderId, so every item gets the same value: true when that
                // id is absent or equals either listed constant.
                boolean includeForwardedFlag = storeFolderId == null || storeFolderId.longValue() == 20002L || storeFolderId.longValue() == 20003L;
                Long rtime;
                // Only folders in SyncTimings.primaryIds sort by mtime; elsewhere, or when mtime
                // is null, ctime is used. For example, a primary-folder item with mtime 500 and
                // ctime 100 gets sortTime 500, and a non-primary one gets 100.
                if (SyncTimings.primaryIds.contains(ld.folderId)) {
                    rtime = ld.mtime;
                } else {
                    rtime = null;
                }

                long sortTime;
                if (rtime != null) {
                    sortTime = rtime.longValue();
                } else {
                    sortTime = ld.ctime;
                }

                boolean isForwarded = ld.isFlag8();
                boolean isSpam = ld.isFlag40();
                MessageSelectionState selectionState = viewModel.selectionState;
                boolean isChecked;
                // Without a selection state every item is unchecked. In inverted mode, selectedIds
                // {7} leaves message 7 unchecked and message 8 checked.
                if (selectionState != null) {
                    boolean inverted = selectionState.isBlackList2();
                    Set selectedIds = selectionState.selectedIds;
                    // in inverted mode the set holds the ids left out of the selection
                    if (inverted) {
                        isChecked = !selectedIds.contains(messageId);
                    } else {
                        isChecked = selectedIds.contains(messageId);
                    }
                } else {
                    isChecked = false;
                }

                boolean isSelected = viewModel.isSelectedModeOn;
                Long actionMessageId = viewModel.actionMessageId;
                boolean isActionMessage = actionMessageId != null && messageId == actionMessageId.longValue();
                boolean isNextMessage = nextMessageId != null && messageId == nextMessageId.longValue();
                Long threadId = ld.threadId;
                Long threadCount;
                // Counts are looked up only when there is no provider folder id and the item has a
                // thread; the key is boxed to Long. Missing counts and counts of 1 or less become
                // null: thread 42 mapped to 3 shows 3, and mapped to 1 shows none.
                if (providerFolderId == null && threadId != null) {
                    long threadKey = threadId.longValue();
                    threadCount = (Long) this.unreadCounts.get(threadKey);
                    if (threadCount == null || threadCount.longValue() <= 1L) {
                        threadCount = null;
                    }
                } else {
                    threadCount = null;
                }

                // canSelect is the inverse of isSelectedModeOn, while isSelected fills two
                // adjacent constructor slots with the same value.
                boolean canSelect = !viewModel.isSelectedModeOn;
                items.add(new MessageItem(messageId, isRead, hasAttachments, isFavorite, isDeleted, ld.folderId, includeForwardedFlag, sortTime, isForwarded, isSpam, isChecked, isSelected, isSelected, isActionMessage, isNextMessage, ld.regularAttachmentCount, threadId, threadCount, ld.briefId, (Set) currentItems, ld.version, canSelect));
            }
        } else {
            messageList = null;
        }

        if (messageList == null) {
            messageList = d5.t_2.s;
        }

        MessageIndex firstItem = (MessageIndex) d5.r_2.y(selectedItems);
        AbstractMessageListPresenter.MessageIdKey key;
        // An empty collection has no first item, so both the key and the stored id become null.
        if (firstItem != null) {
            long firstId = firstItem.id;
            key = new AbstractMessageListPresenter.MessageIdKey(firstId);
        } else {
            key = null;
        }

        // pendingKey is reassigned only when s5.k_2.a returns false for the stored id and the new
        // first id. pendingFolderId, whatever its name, then always receives the first message id.
        if (!s5.k_2.a(viewModel.pendingFolderId, key != null ? Long.valueOf(key.messageId) : null)) {
            viewModel.pendingKey = key;
        }

        viewModel.pendingFolderId = key != null ? Long.valueOf(key.messageId) : null;
        Long folderId;
        if (optionalFolderId.present) {
            folderId = (Long) optionalFolderId.get();
        } else {
            folderId = null;
        }

        MessageItemListData data = new MessageItemListData(messageList, folderId, key);
        // Empty and error text resources are offered only for an empty list and are null
        // otherwise.
        Integer emptyText = selectedItems.isEmpty() ? viewModel.getEmptyTextRes() : null;
        Integer errorText = selectedItems.isEmpty() ? viewModel.getErrorTextRes() : null;
        // The third flag is true only for a non-empty list outside selection mode, and selection
        // mode replaces the selection status with ComposeState.GoneState.INSTANCE.
        return viewModel.reduceState(selectedItems, AbstractMessageListPresenter.copyState(viewModel, state, null, false, !selectedItems.isEmpty() && !viewModel.isSelectedModeOn, data, emptyText, errorText, null, false, viewModel.isLoadingOrPending(false), viewModel.isSelectedModeOn ? ComposeState.GoneState.INSTANCE : viewModel.getSelectionStatus(), false, 4887));
    }
}
