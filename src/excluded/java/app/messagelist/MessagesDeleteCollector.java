/*
 * Turns the outcome of a delete request into presenter feedback. On success it weighs
 * moved-to-trash and removed counts against the cancel-send count to pick between a selection
 * update, an undoable snackbar, a plain snackbar and an unsupported-operation error. A throw
 * anywhere in the try block shows a failure snackbar sized by folder instead. Both paths then push
 * a rebuilt view state if one exists, and finally clear messageJob.
 */
package app.messagelist;

import androidx.lifecycle.D_2;
import app.async.CancelableData;
import app.async.CancelableResult;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.mail.MessageCancelSendEffect;
import app.mail.MessageDeleteEffect;
import app.mail.MessageDeleteResult;
import app.ui.compat.ListSizeCalculator;
import java.util.List;

public final class MessagesDeleteCollector implements r5.l_2 {
    public final AbstractMessageListPresenter owner;
    public final ItemFilter folder;

    public MessagesDeleteCollector(AbstractMessageListPresenter abstractMessageListPresenter, ItemFilter itemFilter) {
        this.owner = abstractMessageListPresenter;
        this.folder = itemFilter;
    }

    @Override
    public final Object g(Object object) {
        AbstractMessageListPresenter presenter = this.owner;
        Object value = ((c5.l_2) object).s;
        try {
            c5.m_2.a(value);
            MessageDeleteResult result = (MessageDeleteResult) value;
            CancelableResult cancelableResult = result.deleteResult;
            MessageCancelSendEffect cancelSendEffect = result.cancelSendEffect;
            MessageDeleteEffect deleteEffect = (MessageDeleteEffect) cancelableResult.value;
            // Any moved or removed message counts as a delete; only when both are zero are
            // cancelled sends looked at.
            if (deleteEffect.movedToTrashCount + deleteEffect.removedCount > 0) {
                CancelableData cancelData = cancelableResult.cancelData;
                // Without cancel data there is nothing to undo, so the selection is updated and no
                // snackbar is shown.
                if (cancelData == null) {
                    presenter.updateSelectionState();
                } else {
                    Long folderId = presenter.currentFolderId;
                    int movedCount = deleteEffect.movedToTrashCount;
                    int removedCount = deleteEffect.removedCount;
                    FormattedText text;
                    // With both counts positive, two texts are joined under one argument text. For
                    // example, 3 moved and 1 removed take the plural trash id and the singular
                    // remove id.
                    if (movedCount > 0 && removedCount > 0) {
                        FormattedText.ResourceIdText movedText = new FormattedText.ResourceIdText(movedCount > 1 ? 2131886747 : 2131886748);
                        FormattedText.ResourceIdText removedText = new FormattedText.ResourceIdText(removedCount > 1 ? 2131886739 : 2131886740);
                        List list = d5.l_2.f(new FormattedText.ResourceIdText[]{movedText, removedText});
                        text = new FormattedText.ResourceArgsText(2131886719, list);
                    } else if (movedCount > 0) {
                        text = new FormattedText.ResourceIdText(movedCount > 1 ? 2131886747 : 2131886748);
                    } else {
                        // The outer check guarantees a positive sum, so with movedCount at zero
                        // removedCount must be positive; the throw guards that rule.
                        if (removedCount <= 0) {
                            throw new IllegalStateException("MessagesDeleteEffect with 0 total count must not be handled");
                        }
                        text = new FormattedText.ResourceIdText(removedCount > 1 ? 2131886739 : 2131886740);
                    }
                    presenter.onPrepareSelection();
                    MessageScreenEvent event;
                    // An undoable snackbar needs a folder id; with currentFolderId null the same
                    // text is shown without the undo data.
                    if (folderId != null) {
                        long longValue = folderId;
                        event = new MessageScreenEvent.ShowCancelSnackbar(text, longValue, cancelData);
                    } else {
                        event = new MessageScreenEvent.ShowSnackbar(text);
                    }
                    presenter.postEffect(event);
                }
            } else {
                long cancelledCount = cancelSendEffect.cancelledCount;
                // Cancelled sends produce a snackbar whose singular or plural id follows the
                // count; a result with no deletions and no cancels is reported as unsupported.
                if (cancelledCount > 0L) {
                    presenter.onPrepareSelection();
                    // The long count is cast to int before comparing; 2 or more takes the first
                    // id, 1 the second.
                    int n = (int) cancelledCount > 1 ? 2131886722 : 2131886723;
                    presenter.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(n)));
                } else {
                    presenter.postEffect(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE);
                    if (presenter.actionMessageId != null) {
                        presenter.updateSelectionState();
                    }
                }
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
        } catch (Throwable throwable) {
            presenter.onPrepareSelection();
            // Failure text follows the size of folder, not the counts, since a throw leaves no
            // result to read: 2 or more picks the first id.
            int n = ListSizeCalculator.sizeOf(this.folder) > 1 ? 2131886717 : 2131886718;
            presenter.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(n)));
            if (presenter.actionMessageId != null) {
                presenter.updateSelectionState();
            }
            D_2 viewStateLive = presenter.viewStateLive;
            Object state = viewStateLive.d();
            if (state != null) {
                viewStateLive.i(AbstractMessageListPresenter.copyState(presenter, (MessageListState) state, null, false, false, null, null, null, null, false, presenter.isLoadingOrPending(true), null, false, 7167));
            }
        }
        // Cleared after either path so the presenter drops the finished job.
        presenter.messageJob = null;
        return c5.z_2.a;
    }
}
