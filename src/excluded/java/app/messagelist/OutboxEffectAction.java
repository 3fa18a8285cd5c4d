/*
 * On c(), opens the compose screen to edit the stored threadId as an outbox item in the
 * presenter's current folder. When the presenter has no current folder, it only clears
 * isNavigating.
 */
package app.messagelist;

import app.compose.ComposeOrigin;
import app.compose.nav.ComposeRouter;
import app.compose.source.MessageSource;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class OutboxEffectAction implements r5.a_2 {
    public final AbstractMessageListPresenter owner;
    public final long threadId;

    public OutboxEffectAction(AbstractMessageListPresenter abstractMessageListPresenter, long l) {
        this.owner = abstractMessageListPresenter;
        this.threadId = l;
    }

    @Override
    public final Object c() {
        AbstractMessageListPresenter abstractMessageListPresenter = this.owner;
        Number folderId = abstractMessageListPresenter.currentFolderId;
        // Navigation needs a folder id; without one nothing opens and the isNavigating flag is
        // reset so it does not stay set.
        if (folderId != null) {
            long l = folderId.longValue();
            // The edit source is built with false as its second argument, paired with the
            // MESSAGES_LIST_ITEM_OUTBOX origin.
            MainScreenAction.MessageCompose messageCompose = new MainScreenAction.MessageCompose(ComposeOrigin.MESSAGES_LIST_ITEM_OUTBOX, l, new MessageSource.EditSource(this.threadId, false));
            ComposeRouter composeRouter = abstractMessageListPresenter.navigator;
            abstractMessageListPresenter.navigateTo(composeRouter, messageCompose);
        } else {
            abstractMessageListPresenter.isNavigating = false;
        }
        return c5.z_2.a;
    }
}
