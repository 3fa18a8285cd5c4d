/*
 * Deferred lookup that returns the ids the index store holds for the draft named by an
 * attachment-removal request, read when invoke runs rather than when the object is built.
 */
package app.mail.handler;

import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;

public final class AttachmentRemoveRecordsSupplier implements kotlin.jvm.functions.Function0 {
    public final IndexStore store;
    public final AttachmentRemoveUserRequest request;

    public AttachmentRemoveRecordsSupplier(final IndexStore indexStore, final AttachmentRemoveUserRequest attachmentRemoveUserRequest) {
        this.store = indexStore;
        this.request = attachmentRemoveUserRequest;
    }

    @Override
    public final Object invoke() {
        final long draftId = this.request.arguments.draftId;
        return this.store.getIds(draftId);
    }
}
