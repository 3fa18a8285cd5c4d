/*
 * Long-click listener for an attachment row. It dispatches a LongClick with the matched
 * Attachment, the captured identity, and the presenter's malicious and selected flags as read at
 * press time, defaulting to false.
 */
package app.attachment.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.attachment.matcher.AttachmentMatcher;
import app.attachment4.AttachmentBrief;
import app.attachment5.ActionableAttachmentIndexItem;
import app.database.StatementBinder;

import android.view.View;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentLongClickListener implements View.OnLongClickListener {
    public final AttachmentBrief attachment;
    public final ActionableAttachmentIndexItem state;
    public final AttachmentPresenter presenter;

    public AttachmentLongClickListener(AttachmentPresenter presenter,  AttachmentBrief attachment,  ActionableAttachmentIndexItem state) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.state = state;
    }

    @Override
    public final boolean onLongClick(View view) {
        AttachmentPresenter pr = this.presenter;
        Function1<? super AttachmentAction, Unit> binder = pr.actionDispatcher;
        ActionableAttachmentIndexItem strongNull2 = this.state;
        Attachment mailAttachment = AttachmentMatcher.match(this.attachment, strongNull2.messageId);
        ActionableAttachmentIndexItem presenterState = pr.state;
        boolean isMalicious = presenterState != null ? presenterState.isMalicious : false;
        boolean isSelected = presenterState != null ? presenterState.isSelected : false;
        binder.invoke(new AttachmentAction.LongClick(mailAttachment, strongNull2.attachmentIndex, isMalicious,  isSelected));
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }
}
