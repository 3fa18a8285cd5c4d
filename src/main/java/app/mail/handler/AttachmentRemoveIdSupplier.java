/*
 * Deferred lookup of the content id an attachment-removal request should start from. It returns
 * the position the index store holds for the request's draft or, when none is stored, the content
 * id of the saved draft's static data. That data is cast to MessageContent.Reference2, so any
 * other type fails with ClassCastException.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

public final class AttachmentRemoveIdSupplier implements kotlin.jvm.functions.Function0 {
    public final IndexStore store;
    public final AttachmentRemoveUserRequest request;
    public final DraftSaved context;

    public AttachmentRemoveIdSupplier(final IndexStore indexStore, final AttachmentRemoveUserRequest attachmentRemoveUserRequest, final DraftSaved draftSaved) {
        this.store = indexStore;
        this.request = attachmentRemoveUserRequest;
        this.context = draftSaved;
    }

    @Override
    public final Object invoke() {
        final long draftId = this.request.arguments.draftId;
        final Long position = this.store.getPosition(draftId);
        return position != null ? position.longValue() : ((app.mail.data.MessageContent.Reference2) this.context.messageStaticData).contentId;
    }
}
