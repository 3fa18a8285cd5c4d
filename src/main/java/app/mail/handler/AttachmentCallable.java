/*
 * Resolves the lazily supplied message content to its index in the store, erases that index,
 * expires the request's target content id, and returns the erased index as a Long. The erase and
 * the returned value both use the index found first, so the lookup has to come before the erase.
 */
package app.mail.handler;

import app.mail.MessageContent;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

public final class AttachmentCallable implements kotlin.jvm.functions.Function0 {
    public final Object source;
    public final IndexStore store;
    public final AttachmentAddUserRequest request;

    public AttachmentCallable(kotlin.Lazy lazyValue, IndexStore indexStore, AttachmentAddUserRequest attachmentAddUserRequest) {
        this.source = lazyValue;
        this.store = indexStore;
        this.request = attachmentAddUserRequest;
    }

    @Override
    public final Object invoke() {
        MessageContent messageContent = (MessageContent) ((kotlin.Lazy) this.source).getValue();
        long j = this.request.arguments.toContentId;
        IndexStore indexStore = this.store;
        long jIndexOf = indexStore.indexOf(messageContent);
        indexStore.erase(jIndexOf);
        indexStore.expire(j);
        return Long.valueOf(jIndexOf);
    }
}
