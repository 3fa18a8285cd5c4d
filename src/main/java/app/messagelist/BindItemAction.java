/*
 * Applies a new list state to the message list view once the list has been submitted. It sets the
 * title and action bar only when each was computed for the same folder as the list data. Then it
 * dispatches MessageListSubmitted with the stored position and list key, and clears the fragment's
 * load-more flag and visible range.
 */
package app.messagelist;

import android.content.Context;
import actionbar.ActionBarState;
import app.format2.FormattedText;
import app.ui.compat.ActionBarStyler;

public final class BindItemAction
implements kotlin.jvm.functions.Function0 {
    public final AbstractMessagesFragment owner;
    public final MessageListState message;
    public final MessageListView holder;
    public final int position;

    public BindItemAction(AbstractMessagesFragment abstractMessagesFragment, MessageListState messageListState, MessageListView messageListView, int n) {
        this.owner = abstractMessagesFragment;
        this.message = messageListState;
        this.holder = messageListView;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        Context context = this.owner.getContext();
        MessageListView messageListView = this.holder;
        kotlin.collections.EmptyList list = kotlin.collections.EmptyList.INSTANCE;
        MessageListState messageListState = this.message;
        // Needs a context, a header whose folder id matches the list data's folder id, and a
        // non-null title; otherwise the title view keeps its old text.
        if (context != null && kotlin.jvm.internal.Intrinsics.areEqual(messageListState.getHeaderNameWithFolderId().getSecond(), messageListState.getMessageItemListData().folderId) && messageListState.getHeaderNameWithFolderId().getFirst() != null) {
            FormattedText title = messageListState.getHeaderNameWithFolderId().getFirst();
            CharSequence sequence;
            // format may still return null, and then an empty string is shown rather than nothing.
            if (title == null || (sequence = title.format(context, list)) == null) {
                sequence = "";
            }
            // A screen without a title view (the thread) gets no title, as in renderState.
            if (messageListView.getTitleView() != null) {
                messageListView.getTitleView().setText(sequence);
            }
        }
        // The action bar follows the same folder check as the title; a mode left from another
        // folder is not applied.
        if (context != null && kotlin.jvm.internal.Intrinsics.areEqual(messageListState.getActionBarModeWithFolderId().getSecond(), messageListState.getMessageItemListData().folderId)) {
            ActionBarStyler.applyState(messageListView.getActionBar(), messageListState.getActionBarModeWithFolderId().getFirst(), list);
            // Only a default action bar in select mode gets the drawable background; every other
            // combination gets a plain color.
            if (messageListState.getActionBarModeWithFolderId().getFirst() instanceof ActionBarState.DefaultState && messageListState.isSelectModeEnabled()) {
                messageListView.getRootLayout().setBackground(context.getDrawable(2131230921));
            } else {
                messageListView.getRootLayout().setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, 2131099712));
            }
        }
        AbstractMessageListPresenter.MessageIdKey messageKey = messageListState.getMessageItemListData().messageListKey;
        // The submit action is sent even when context is null, so the flags below are reset in
        // every case.
        this.owner.dispatchAction(new MessageListAction.MessageListSubmitted(this.position, messageKey));
        this.owner.isLoadingMore = false;
        this.owner.visibleRange = null;
        return kotlin.Unit.INSTANCE;
    }

    /** The commit callback form the fragment hands submitList: it applies the state as invoke does. */
    public final void onListCommitted() {
        invoke();
    }
}
