/*
 * Reports the result of an operation that returns a count. A positive count shows a snackbar, zero
 * posts an unsupported-operation error, and a throw shows a failure snackbar sized by folder.
 * After the view state refresh, the optional outbox action runs only on success and the optional
 * origin provider only on failure. messageJob is cleared at the end of either path.
 */
package app.messagelist;

import androidx.lifecycle.D_2;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.ui.compat.ListSizeCalculator;

public final class RefreshResultCollector implements r5.l_2 {
    public final AbstractMessageListPresenter owner;
    public final OutboxEffectAction outboxAction;
    public final ItemFilter folder;
    public final FolderOriginProvider originAction;

    public RefreshResultCollector(AbstractMessageListPresenter abstractMessageListPresenter, OutboxEffectAction outboxEffectAction, ItemFilter itemFilter, FolderOriginProvider folderOriginProvider) {
        this.owner = abstractMessageListPresenter;
        this.outboxAction = outboxEffectAction;
        this.folder = itemFilter;
        this.originAction = folderOriginProvider;
    }

    @Override
    public final Object g(Object object) {
        AbstractMessageListPresenter presenter = this.owner;
        Object value = ((c5.l_2) object).s;
        try {
            c5.m_2.a(value);
            long count = ((Number) value).longValue();
            // A count of 1 takes the singular id and 3 the plural; zero or less leads to the error
            // branch.
            if (count > 0L) {
                presenter.onPrepareSelection();
                presenter.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(count > 1L ? 2131886722 : 2131886723)));
            } else {
                presenter.postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE);
                if (presenter.actionMessageId != null) {
                    presenter.updateSelectionState();
                }
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
            // Runs after the state push, so the outbox action sees the refreshed state; a null
            // action is skipped.
            OutboxEffectAction outboxEffectAction = this.outboxAction;
            if (outboxEffectAction != null) {
                outboxEffectAction.c();
            }
        } catch (Throwable throwable) {
            presenter.onPrepareSelection();
            // Failure text depends on sizeOf(folder): 2 or more picks the first id, otherwise the
            // second.
            int n = ListSizeCalculator.sizeOf(this.folder) > 1 ? 2131886720 : 2131886721;
            presenter.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(n)));
            if (presenter.actionMessageId != null) {
                presenter.updateSelectionState();
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
            // Called only on failure, so in mode 0 the presenter's isNavigating is reset after an
            // error; null is skipped.
            FolderOriginProvider folderOriginProvider = this.originAction;
            if (folderOriginProvider != null) {
                folderOriginProvider.c();
            }
        }
        presenter.messageJob = null;
        return c5.z_2.a;
    }
}
