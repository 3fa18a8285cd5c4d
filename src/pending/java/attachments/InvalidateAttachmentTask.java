package attachments;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

import app.attachment5.AttachmentIdentity;
import ui.base.BaseViewModel;

/**
 * Posts InvalidateAttachment for the captured attachment and identity once the operation
 * completes, or ShowGeneralError if it fails.
 */
public final class InvalidateAttachmentTask implements r5.l_2 {
    public final AccountAttachmentsViewModel viewModel;
    public final Attachment attachment;
    public final AttachmentIdentity listener;

    public InvalidateAttachmentTask(AccountAttachmentsViewModel viewModel, Attachment attachment, AttachmentIdentity listener) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.listener = listener;
    }

    @Override
    public final Object g(Object p1) {
        BaseViewModel liftedViewModel = viewModel;
        Attachment capturedAttachment = attachment;
        AttachmentIdentity capturedListener = listener;

        Object value = ((c5.l_2) p1).s;

        try {
            c5.m_2.a(value);
            // Any value other than the unit result fails the cast and also ends in
            // ShowGeneralError.
            c5.z_2 unit = (c5.z_2) value;

            liftedViewModel.eventLiveData.post(new ScreenEvent.InvalidateAttachment(capturedAttachment.messageId, capturedListener));
        } catch (Throwable error) {
            liftedViewModel.eventLiveData.post(ScreenEvent.ShowGeneralError.INSTANCE);
        }

        return c5.z_2.a;
    }
}
