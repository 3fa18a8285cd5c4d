/*
 * Opens the messages pager from the owning presenter. When c() runs, it reads the folder-filter
 * origin, message filter and current limit from the presenter. It joins them with the stored
 * threadId, folder and timestamp into a MainScreenAction.MessagesPager and passes that to
 * navigateTo with the presenter's navigator.
 */
package app.messagelist;

import app.compose.nav.ComposeRouter;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.messages.MessageOrigin;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class ListNavigationAction implements r5.a_2 {
    public final AbstractMessageListPresenter<MessageListState, MessageListStore, SelectionStateProvider> owner;
    public final long threadId;
    public final ItemFilter folder;
    public final long timestamp;

    public ListNavigationAction(AbstractMessageListPresenter<MessageListState, MessageListStore, SelectionStateProvider> abstractMessageListPresenter, long l, ItemFilter itemFilter, long l2) {
        this.owner = abstractMessageListPresenter;
        this.threadId = l;
        this.folder = itemFilter;
        this.timestamp = l2;
    }

    @Override
    public final Object c() {
        AbstractMessageListPresenter<MessageListState, MessageListStore, SelectionStateProvider> abstractMessageListPresenter = this.owner;
        ComposeRouter composeRouter = abstractMessageListPresenter.navigator;
        MessageOrigin messageOrigin = abstractMessageListPresenter.getFolderFilter();
        MessageFilterOption messageFilter = abstractMessageListPresenter.messageFilter;
        // The limit is read when c() runs, not when the action is built, so the pager gets the
        // value current at navigation time.
        Integer n = abstractMessageListPresenter.getCurrentLimit2();
        // The sixth pager argument is always false for this action.
        MainScreenAction.MessagesPager messagesPager = new MainScreenAction.MessagesPager(messageOrigin, this.threadId, this.folder, messageFilter, this.timestamp, false, n);
        abstractMessageListPresenter.navigateTo(composeRouter, messagesPager);
        return c5.z_2.a;
    }
}
