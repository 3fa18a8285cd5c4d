/*
 * Stores the content held by the lazy value through the IndexStore and returns its index boxed as
 * a Long. After obtaining the index it calls erase on that index and then expire on the request's
 * toContentId, the same sequence DraftUpdateHandler2 runs after rebuilding a draft.
 */
package app.mail.handler;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.mail.MessageContent;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import app.store.IndexStore;

public final class FolderProcessCallable implements Function0 {
    public final IndexStore cache;
    public final AttachmentRemoveUserRequest request;
    public final Object valueLazy;

    public FolderProcessCallable(IndexStore indexStore, AttachmentRemoveUserRequest attachmentRemoveUserRequest, Lazy lazyValue) {
        this.cache = indexStore;
        this.request = attachmentRemoveUserRequest;
        this.valueLazy = lazyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long j = this.request.arguments.toContentId;
        long jIndexOf = this.cache.indexOf((MessageContent) ((Lazy) this.valueLazy).getValue());
        this.cache.erase(jIndexOf);
        this.cache.expire(j);
        return Long.valueOf(jIndexOf);
    }
}
