/*
 * Maps a view state to a fresh one built from the attachment, an optional message id and a key,
 * without reading the state passed in. The busy flag is recomputed on every call from the view
 * model's isForwarding and isSaving fields and the shared BooleanRef, so changes made to any of
 * them after construction are seen.
 */
package app.attachment3;

import app.model2.DownloadState;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class StateBuilder implements kotlin.jvm.functions.Function1 {
    public final Attachment attachment;
    public final Attachment2 attachmentKey;

    public final Long messageId;

    public final kotlin.jvm.internal.Ref.BooleanRef sessionState;

    public final AttachmentOutlookViewModel viewModel;

    public StateBuilder(AttachmentOutlookViewModel attachmentOutlookViewModel, kotlin.jvm.internal.Ref.BooleanRef booleanRef, Attachment attachment, Long l, Attachment2 attachmentData) {
        this.viewModel = attachmentOutlookViewModel;
        this.sessionState = booleanRef;
        this.attachment = attachment;
        this.messageId = l;
        this.attachmentKey = attachmentData;
    }

    public final AttachmentOutlookViewState invoke$lambda$0(AttachmentOutlookViewState it) {
        boolean z = this.viewModel.isForwarding || this.viewModel.isSaving || this.sessionState.element;
        String str = this.attachment.name;
        Long l = this.messageId;
        // Example: messageId 42 with a null key gives SuccessState(42), true, null, true; a null
        // messageId gives NOT_ACTIVE and false for both derived flags, whatever the key.
        return new AttachmentOutlookViewState(str, l != null ? (DownloadState) new DownloadState.SuccessState(l.longValue()) : (DownloadState) DownloadState.NotActiveState.NOT_ACTIVE, l != null, this.attachmentKey, l != null && this.attachmentKey == null, z);
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke$lambda$0((AttachmentOutlookViewState) obj);
    }
}
