/*
 * A deferred read of a draft's message content. On invoke, the Lazy is forced for a content id,
 * and store.delegate.range is called with the request's draft id and that id. The Lazy supplies
 * its value once by its own rules, but every invoke repeats the range read.
 */
package app.mail.handler;

import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

public final class DraftSnapshotSupplier implements kotlin.jvm.functions.Function0 {

    public final Object lazyValue;
    public final IndexStore store;
    public final DraftUpdateUserRequest request;

    public DraftSnapshotSupplier(IndexStore store, DraftUpdateUserRequest request, kotlin.Lazy lazyValue) {
        this.lazyValue = lazyValue;
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        long draftId = this.request.arguments.draftId;
        // The Lazy's value must be a Number, which is narrowed to long.
        long contentId = ((Number) ((kotlin.Lazy) this.lazyValue).getValue()).longValue();
        return this.store.delegate.range(draftId, contentId);
    }
}
