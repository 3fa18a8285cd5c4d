/*
 * Installed as the attachment view's action-button listener. When invoked with a FrameData, it
 * matches the captured brief to a mail Attachment using the captured item's message id. It then
 * sends an ActionButtonClick through the presenter's action dispatcher, carrying the captured
 * identity and the frame.
 */
package app.attachment.ui2;

import app.attachment.matcher.AttachmentMatcher;
import app.attachment4.AttachmentBrief;
import app.attachment5.ActionableAttachmentIndexItem;
import kotlin.Unit;
import app.di.factories.FrameData;
import app.database.StatementBinder;
import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentActionClickAction implements Function1 {
    public final AttachmentBrief attachment;
    public final ActionableAttachmentIndexItem state;
    public final AttachmentPresenter presenter;

    public AttachmentActionClickAction(AttachmentPresenter presenter,  AttachmentBrief attachment,  ActionableAttachmentIndexItem state) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        FrameData frame = (FrameData) o;
        AttachmentPresenter pr = this.presenter;
        Function1<? super AttachmentAction, Unit> binder = pr.actionDispatcher;
        ActionableAttachmentIndexItem strongNull2 = this.state;
        Attachment mailAttachment = AttachmentMatcher.match(this.attachment, strongNull2.messageId);
        ActionableAttachmentIndexItem presenterState = pr.state;
        // The malicious flag is read from the presenter's state at click time, not from the
        // captured item, and it defaults to false while no item is bound.
        boolean isMalicious = presenterState != null ? presenterState.isMalicious : false;
        binder.invoke(new AttachmentAction.ActionButtonClick(mailAttachment, strongNull2.attachmentIndex, isMalicious, frame));
        return Unit.INSTANCE;
    }
}
