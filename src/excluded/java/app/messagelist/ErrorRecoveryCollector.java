/*
 * Reacts to the result held in the incoming object's s field after a presenter action. A zero
 * integer result may post an unsupported-operation error, and anything thrown in the try block
 * leads instead to a snackbar whose text depends on archiveFlag and on the size of folder. Both
 * paths refresh the selection when actionMessageId is set and push a rebuilt view state when one
 * exists. Both end by clearing the presenter's messageJob.
 */
package app.messagelist;

import androidx.lifecycle.D_2;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.ui.compat.ListSizeCalculator;

public final class ErrorRecoveryCollector implements r5.l_2 {
    public final boolean retry;
    public final AbstractMessageListPresenter owner;
    public final boolean archiveFlag;
    public final ItemFilter folder;

    public ErrorRecoveryCollector(boolean bl, AbstractMessageListPresenter abstractMessageListPresenter, boolean bl2, ItemFilter itemFilter) {
        this.retry = bl;
        this.owner = abstractMessageListPresenter;
        this.archiveFlag = bl2;
        this.folder = itemFilter;
    }

    @Override
    public final Object g(Object object) {
        AbstractMessageListPresenter presenter = this.owner;
        Object value = ((c5.l_2) object).s;
        try {
            c5.m_2.a(value);
            // Only a zero result is acted on here; any other value goes straight to the state
            // refresh. With retry false, even a zero result posts no error.
            if (((Number) value).intValue() == 0) {
                if (this.retry) {
                    presenter.postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE);
                }
                if (presenter.actionMessageId != null) {
                    presenter.updateSelectionState();
                }
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            // The holder's state is rewritten only when it already has a value; with none, nothing
            // is pushed and the flag from isLoadingOrPending(true) is not applied.
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
        } catch (Throwable throwable) {
            // Reached when anything in the try block throws, including the call on value and the
            // cast to Number.
            presenter.onPrepareSelection();
            ItemFilter itemFilter = this.folder;
            FormattedText.ResourceIdText text;
            if (this.archiveFlag) {
                // Picks the plural or singular text by size: sizeOf(folder) of 2 or more takes the
                // first id, 1 or 0 the second; archiveFlag only chooses which pair is used.
                int n = ListSizeCalculator.sizeOf(itemFilter) > 1 ? 2131886728 : 2131886729;
                text = new FormattedText.ResourceIdText(n);
            } else {
                int n = ListSizeCalculator.sizeOf(itemFilter) > 1 ? 2131886749 : 2131886750;
                text = new FormattedText.ResourceIdText(n);
            }
            presenter.postEffect(new MessageScreenEvent.ShowSnackbar(text));
            if (presenter.actionMessageId != null) {
                presenter.updateSelectionState();
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
        }
        // Runs after both the success and the failure path, so the presenter never keeps a
        // finished job here.
        presenter.messageJob = null;
        return c5.z_2.a;
    }
}
