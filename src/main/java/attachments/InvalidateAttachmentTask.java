/*
 * Handles the boxed Result of an attachment operation. On success it posts an InvalidateAttachment
 * event with the captured attachment's messageId and the captured AttachmentIdentity; on failure
 * it posts ShowGeneralError.
 */
package attachments;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import app.attachment5.AttachmentIdentity;
import ui.base.BaseViewModel;

public final class InvalidateAttachmentTask implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel viewModel;
    public final Attachment attachment;
    public final AttachmentIdentity listener;

    public InvalidateAttachmentTask(AccountAttachmentsViewModel viewModel, Attachment attachment, AttachmentIdentity listener) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1) {
        BaseViewModel liftedViewModel = viewModel;
        Attachment capturedAttachment = attachment;
        AttachmentIdentity capturedListener = listener;

        Object value = app.common.ResultBoxingKt.unboxResult(p1);

        // throwOnFailure rethrows a stored failure, and the catch also covers a value that is not
        // a Unit, so every problem inside this block ends as a general error instead of escaping
        // the callback.
        try {
            kotlin.ResultKt.throwOnFailure(value);
            kotlin.Unit unit = (kotlin.Unit) value;

            liftedViewModel.eventLiveData.post(new ScreenEvent.InvalidateAttachment(capturedAttachment.messageId, capturedListener));
        } catch (Throwable error) {
            liftedViewModel.eventLiveData.post(ScreenEvent.ShowGeneralError.INSTANCE);
        }

        return kotlin.Unit.INSTANCE;
    }
}
