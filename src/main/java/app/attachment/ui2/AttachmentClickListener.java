/*
 * Click listener for an attachment row. It matches the captured brief to a mail Attachment with
 * the captured item's message id. It then dispatches a Click carrying the identity, the
 * presenter's current malicious and selected flags, and whether the row's view is mid-download.
 */
package app.attachment.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.attachment.matcher.AttachmentMatcher;
import app.attachment4.AttachmentBrief;
import app.attachment5.ActionableAttachmentIndexItem;
import app.database.StatementBinder;
import app.model2.DownloadState;

import android.view.View;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

public final class AttachmentClickListener implements View.OnClickListener {
    public final AttachmentBrief attachment;
    public final ActionableAccountAttachmentView view;
    public final ActionableAttachmentIndexItem state;
    public final AttachmentPresenter presenter;

    public AttachmentClickListener(AttachmentPresenter presenter,  AttachmentBrief attachment,  ActionableAttachmentIndexItem state,  ActionableAccountAttachmentView view) {
        this.presenter = presenter;
        this.attachment = attachment;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AttachmentPresenter pr = this.presenter;
        Function1<? super AttachmentAction, Unit> binder = pr.actionDispatcher;
        ActionableAttachmentIndexItem strongNull2 = this.state;
        Attachment mailAttachment = AttachmentMatcher.match(this.attachment, strongNull2.messageId);
        ActionableAttachmentIndexItem presenterState = pr.state;
        // Both flags come from the presenter's state at click time and default to false when no
        // item is bound. A row rebound after this listener was made therefore reports its newer
        // flags.
        boolean isMalicious = presenterState != null ? presenterState.isMalicious : false;
        boolean isSelected = presenterState != null ? presenterState.isSelected : false;
        // Only a ProgressState counts as downloading; every other download state, including null,
        // reports false.
        boolean isDownloading = this.view.downloadState instanceof DownloadState.ProgressState;
        binder.invoke(new AttachmentAction.Click(mailAttachment, strongNull2.attachmentIndex, isMalicious,  isSelected,  isDownloading));
    }
}
