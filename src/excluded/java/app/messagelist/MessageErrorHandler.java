/*
 * Handles the outcome of a message operation delivered in a c5.l_2 wrapper. A numeric result of 0
 * may report an unsupported operation, and any exception shows a snackbar chosen by item count and
 * by whether attachments were involved. Both paths refresh selection when an action message is set
 * and rewrite the LiveData state with a recomputed loading flag. Both then fall through to
 * clearing the presenter's messageJob.
 */
package app.messagelist;

import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.ui.compat.ListSizeCalculator;

public final class MessageErrorHandler implements r5.l_2 {
    public final boolean showNotSupported;
    public final AbstractMessageListPresenter viewModel;
    public final boolean isAttachment;
    public final ItemFilter messageInfo;

    public MessageErrorHandler(boolean showNotSupported, AbstractMessageListPresenter viewModel, boolean isAttachment, ItemFilter messageInfo) {
        this.showNotSupported = showNotSupported;
        this.viewModel = viewModel;
        this.isAttachment = isAttachment;
        this.messageInfo = messageInfo;
    }

    @Override
    public final Object g(Object obj) {
        Object result = ((c5.l_2) obj).s;
        AbstractMessageListPresenter viewModel = this.viewModel;

        try {
            // A throw from this call or from any step below jumps to the catch branch, which does
            // the failure reporting instead.
            c5.m_2.a(result);
            // A count of 0 is the only value that leads to the unsupported-operation effect, and
            // only when showNotSupported is set.
            if (((Number) result).intValue() == 0) {
                if (this.showNotSupported) {
                    viewModel.postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE);
                }

                if (viewModel.actionMessageId != null) {
                    viewModel.updateSelectionState();
                }
            }

            MessageListState state = (MessageListState) viewModel.stateLiveData.d();
            if (state != null) {
                // Skipped when the LiveData has no value yet; otherwise the state is copied with
                // isLoadingOrPending(true) passed in.
                viewModel.stateLiveData.i(AbstractMessageListPresenter.copyState(viewModel, state, null, false, false, null, null, null, null, false, viewModel.isLoadingOrPending(true), null, false, 7167));
            }
        } catch (Throwable throwable) {
            viewModel.onPrepareSelection();
            ItemFilter messageInfo = this.messageInfo;
            FormattedText.ResourceIdText messageText;
            if (!this.isAttachment) {
                // More than one item in messageInfo picks the first resource id of the pair. For
                // example, 3 items pick the first and 1 or 0 items pick the second; attachment
                // operations use their own pair.
                int stringRes = ListSizeCalculator.sizeOf(messageInfo) > 1 ? 2131886751 : 2131886752;
                messageText = new FormattedText.ResourceIdText(stringRes);
            } else {
                int stringRes = ListSizeCalculator.sizeOf(messageInfo) > 1 ? 2131886735 : 2131886736;
                messageText = new FormattedText.ResourceIdText(stringRes);
            }

            viewModel.postEffect(new MessageScreenEvent.ShowSnackbar(messageText));
            if (viewModel.actionMessageId != null) {
                viewModel.updateSelectionState();
            }

            MessageListState state = (MessageListState) viewModel.stateLiveData.d();
            if (state != null) {
                viewModel.stateLiveData.i(AbstractMessageListPresenter.copyState(viewModel, state, null, false, false, null, null, null, null, false, viewModel.isLoadingOrPending(true), null, false, 7167));
            }
        }

        // Reached on both paths, because the catch branch does not rethrow.
        viewModel.messageJob = null;
        return c5.z_2.a;
    }
}
