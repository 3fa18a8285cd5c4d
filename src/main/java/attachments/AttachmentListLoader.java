/*
 * Handles the boxed Result of loading a message's attachments for forwarding. On success it drops
 * over-size attachments that have no fileId and turns the rest into AttachmentSource values. If
 * none remain it posts ShowExpiredForwardError; otherwise it leaves select mode and pushes a
 * compose screen with the forward origin, and the analytics event is tracked in both cases. A
 * failure posts ShowGeneralError instead, and after either outcome the current view state, if any,
 * is rewritten with the view model's isBusy() value.
 */
package attachments;

import java.util.ArrayList;
import java.util.List;

import app.analytics5.SelectionState;
import app.compose.ComposeOrigin;
import app.ui.compat.AttachmentMapper;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import app.compose.source.AttachmentSource;
import app.compose.source.MessageSource;
import app.analytics2.AttachmentActionAnalyticsUserActionKey;

public final class AttachmentListLoader implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel viewModel;
    public final long messageId;

    public AttachmentListLoader(AccountAttachmentsViewModel viewModel, long messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object p) {
        Object value = app.common.ResultBoxingKt.unboxResult(p);

        boolean noSuchProperty = value instanceof kotlin.Result.Failure;
        AccountAttachmentsViewModel liftedThis = viewModel;
        if (!noSuchProperty) {
            List attachments = (List) value;

            ArrayList filtered = new ArrayList();
            for (Object element : attachments) {
                Object attachment = element;
                boolean isOverSizeLimit = AttachmentMapper.isOverSizeLimit((Attachment) attachment);

                // Over-size attachments are mapped below from their fileId alone, so one with a
                // null fileId is dropped here: of a normal A, an over-size B with fileId 7 and an
                // over-size C with none, only A and B go on.
                if (isOverSizeLimit && ((Attachment) attachment).fileId == null) {
                    // skip
                } else {
                    filtered.add(element);
                }
            }

            List filteredAttachments = filtered;

            AttachmentSource attachmentSource;
            // The filtered list is a collection, so collectionSizeOrDefault yields its size and
            // the result list is presized to fit.
            ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredAttachments, 10));
            int i = 0;
            int len = filteredAttachments.size();

            while (i < len) {
                Object item = filteredAttachments.get(i);
                i++;
                Attachment attachment = (Attachment) item;

                boolean isOverSizeLimit = AttachmentMapper.isOverSizeLimit(attachment);
                // Over-size items become MailboxFileSource(name, fileId, size); the rest become
                // CloneSource(name, messageId, attachmentId). In the example above, A gives a
                // CloneSource and B gives a MailboxFileSource with fileId 7.
                if (isOverSizeLimit) {
                    Number number = attachment.fileId;

                    AttachmentSource.MailboxFileSource mailboxFileSource;
                    if (number != null) {
                        long fileId = number.longValue();

                        String name = attachment.name;
                        long size = attachment.size;

                        mailboxFileSource = new AttachmentSource.MailboxFileSource(name, fileId, size);
                    } else {
                        // The filter above already removed over-size items without a fileId, so
                        // this throw only guards that assumption.
                        throw new IllegalArgumentException("File ID can't be null at this point");
                    }
                    attachmentSource = mailboxFileSource;
                } else {
                    long tmpMessageId = attachment.messageId;
                    long attachmentId = attachment.attachmentId;
                    String name = attachment.name;

                    attachmentSource = new AttachmentSource.CloneSource(name, tmpMessageId, attachmentId);
                }

                results.add(attachmentSource);
            }

            List attachmentList = results;

            MessageSource.NewMessageSource newMessageSource;
            // An empty list means every loaded attachment was filtered out, or none was loaded, so
            // there is nothing to forward.
            if (attachmentList.isEmpty()) {
                liftedThis.eventLiveData.post(ScreenEvent.ShowExpiredForwardError.INSTANCE);
            } else {
                liftedThis.exitSelectMode(true);

                ComposeOrigin origin = ComposeOrigin.ACCOUNT_ATTACHMENTS_LIST_FORWARD;

                newMessageSource = new MessageSource.NewMessageSource(null, null, null, null, null, attachmentList, 95);

                MainScreenAction.MessageCompose messageCompose = new MainScreenAction.MessageCompose(origin, messageId, newMessageSource);
                liftedThis.navigator.addToStack(messageCompose);
            }

            // Tracking runs on every successful load, including the empty case that only shows the
            // expired-forward error.
            SelectionState.Account2 trackableEvent = new SelectionState.Account2(messageId);
            AttachmentActionAnalyticsUserActionKey analyticsUserActionKey = new AttachmentActionAnalyticsUserActionKey(1, 1);

            liftedThis.analytics.track(
                trackableEvent,
                analyticsUserActionKey
            );
        }

        Throwable error = (value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null);
        if (error != null) {
            liftedThis.eventLiveData.post(ScreenEvent.ShowGeneralError.INSTANCE);
        }

        // This update runs after both success and failure and is skipped while the LiveData holds
        // no value; isBusy() is re-read so the copy carries the view model's current busy status.
        androidx.lifecycle.MutableLiveData stateLiveData = liftedThis.stateLiveData;
        Object state = stateLiveData.getValue();

        if (state != null) {
            state = (AccountAttachmentsViewState) state;

            boolean isBusy = liftedThis.isBusy();
            state = AccountAttachmentsViewState.copy(
                (AccountAttachmentsViewState) state, null, 0,
                false,
                false,
                false,
                false,
                isBusy, null, null, null, false, false, null, null, false,
                null, 524159
            );
            stateLiveData.setValue(state);
        }

        return kotlin.Unit.INSTANCE;
    }
}
