/*
 * Serves two jobs picked by mode. In mode 0 it reports a result holding a count and optional
 * cancel data to the presenter, much as the delete collectors do, and clears messageJob at the
 * end. In any other mode it maps one map entry's MessageIndex and bumps the version of entries in
 * the event's folder. For those matches it also sets a shared flag held in folder.
 */
package app.messagelist;

import androidx.lifecycle.D_2;
import app.async.CancelableData;
import app.async.CancelableResult;
import app.format2.FormattedText;
import app.mail.ItemFilter;
import app.mail.MessageIndex;
import app.ui.compat.ListSizeCalculator;
import chunk.ChatEvent;
import java.util.Map;

public final class UnseenCountUpdater implements r5.l_2 {
    /**
     * 0 makes owner a presenter and folder an ItemFilter; any other value makes owner a
     * FolderRenamedEvent and folder the object whose s field is set on a match.
     */
    public final int mode;
    public final Object owner;
    public final Object folder;

    public UnseenCountUpdater(int mode, Object owner, Object folder) {
        this.mode = mode;
        this.owner = owner;
        this.folder = folder;
    }

    @Override
    public final Object g(Object object) {
        switch (this.mode) {
            default: {
                MessageIndex messageIndex = (MessageIndex) ((Map.Entry) object).getValue();
                // Only entries whose folderId equals the event's are changed; all others come back
                // as the same object.
                if (messageIndex.folderId == ((ChatEvent.FolderRenamedEvent) this.owner).folderId) {
                    // The copy takes version plus one, for example 7 becomes 8.
                    messageIndex = MessageIndex.copy(messageIndex, 0L, 0L, null, null, (byte) 0, 0L, null, messageIndex.version + 1L, 255);
                    ((s5.s_2) this.folder).s = true;
                }
                return messageIndex;
            }
            case 0: {
                AbstractMessageListPresenter presenter = (AbstractMessageListPresenter) this.owner;
                Object value = ((c5.l_2) object).s;
                try {
                    c5.m_2.a(value);
                    CancelableResult cancelableResult = (CancelableResult) value;
                    // A positive count leads to a snackbar or a selection update, and zero or less
                    // to the unsupported-operation error.
                    if (((Number) cancelableResult.value).intValue() > 0) {
                        CancelableData cancelData = cancelableResult.cancelData;
                        // Without cancel data there is no undo, so only the selection is updated;
                        // with it, the undo snackbar also needs currentFolderId, or a plain
                        // snackbar is used.
                        if (cancelData != null) {
                            Long folderId = presenter.currentFolderId;
                            // Count 1 takes the singular id, 2 or more the plural.
                            FormattedText.ResourceIdText text = new FormattedText.ResourceIdText(((Number) cancelableResult.value).intValue() > 1 ? 2131886739 : 2131886740);
                            presenter.onPrepareSelection();
                            presenter.postEffect(folderId != null ? new MessageScreenEvent.ShowCancelSnackbar(text, folderId.longValue(), cancelData) : new MessageScreenEvent.ShowSnackbar(text));
                        } else {
                            presenter.updateSelectionState();
                        }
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
                } catch (Throwable throwable) {
                    presenter.onPrepareSelection();
                    // Failure text follows sizeOf(folder): 2 or more picks the first id.
                    presenter.postEffect(new MessageScreenEvent.ShowSnackbar(new FormattedText.ResourceIdText(ListSizeCalculator.sizeOf((ItemFilter) this.folder) > 1 ? 2131886737 : 2131886738)));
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
    }
}
