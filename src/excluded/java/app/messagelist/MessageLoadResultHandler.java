/*
 * Handles the outcome of an operation wrapped in c5.l_2 whose success value is a CancelableResult.
 * A positive count with cancel data shows a cancel snackbar, or a plain snackbar when no folder is
 * current. A positive count without cancel data only refreshes selection, and a count of zero or
 * less reports an unsupported operation. Any throw shows a failure snackbar instead. Both paths
 * then rewrite the LiveData state with a recomputed loading flag.
 */
package app.messagelist;

import app.async.CancelableData;
import app.async.CancelableResult;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.ui.compat.ListSizeCalculator;

public final class MessageLoadResultHandler implements r5.l_2 {
    public final AbstractMessageListPresenter viewModel;
    public final ItemFilter messageInfo;

    public MessageLoadResultHandler(AbstractMessageListPresenter viewModel, ItemFilter messageInfo) {
        this.viewModel = viewModel;
        this.messageInfo = messageInfo;
    }

    @Override
    public final Object g(Object obj) {
        Object result = ((c5.l_2) obj).s;
        AbstractMessageListPresenter viewModel = this.viewModel;

        try {
            c5.m_2.a(result);
            CancelableResult nextMessageId = (CancelableResult) result;
            // Example: value 3 with cancel data and currentFolderId 9 picks the plural resource
            // and posts ShowCancelSnackbar(text, 9, cancelData); value 1 picks the singular one.
            if (((Number) nextMessageId.value).intValue() > 0) {
                CancelableData cancelData = nextMessageId.cancelData;
                Long folderId;
                FormattedText messageText;
                if (cancelData != null) {
                    folderId = viewModel.currentFolderId;
                    Integer res;
                    if (((Number) nextMessageId.value).intValue() > 1) {
                        res = Integer.valueOf(2131886726);
                    } else {
                        res = Integer.valueOf(2131886727);
                    }

                    messageText = new FormattedText.ResourceIdText(res.intValue());
                    viewModel.onPrepareSelection();
                    // The current folder id fills the accountId slot of ShowCancelSnackbar, and
                    // onPrepareSelection runs before the effect is posted.
                    viewModel.postEffect(folderId != null ? (MessageScreenEvent) (new MessageScreenEvent.ShowCancelSnackbar(messageText, folderId.longValue(), cancelData)) : (MessageScreenEvent) (new MessageScreenEvent.ShowSnackbar(messageText)));
                } else {
                    viewModel.updateSelectionState();
                }
            } else {
                viewModel.postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE);
                // Here selection is refreshed only when an action message is set, unlike the
                // positive path without cancel data.
                if (viewModel.actionMessageId != null) {
                    viewModel.updateSelectionState();
                }
            }

            MessageListState state = (MessageListState) viewModel.stateLiveData.d();
            if (state != null) {
                viewModel.stateLiveData.i(AbstractMessageListPresenter.copyState(viewModel, state, null, false, false, null, null, null, null, false, viewModel.isLoadingOrPending(true), null, false, 7167));
            }

            return c5.z_2.a;
        } catch (Throwable throwable) {
            viewModel.onPrepareSelection();
            // The failure text depends on the size of messageInfo: more than one item picks the
            // first resource id, and otherwise the second is used.
            viewModel.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(ListSizeCalculator.sizeOf(this.messageInfo) > 1 ? 2131886724 : 2131886725)));
            if (viewModel.actionMessageId != null) {
                viewModel.updateSelectionState();
            }

            MessageListState state = (MessageListState) viewModel.stateLiveData.d();
            if (state != null) {
                viewModel.stateLiveData.i(AbstractMessageListPresenter.copyState(viewModel, state, null, false, false, null, null, null, null, false, viewModel.isLoadingOrPending(true), null, false, 7167));
            }

            return c5.z_2.a;
        }
    }
}
