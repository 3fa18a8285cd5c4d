/*
 * Defers store.getIds for the request's draft until invoke, so the ids reflect the store at call
 * time. Each invoke reads the store again.
 */
package app.mail.handler;

import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

public final class DraftUpdateLookupSupplier implements kotlin.jvm.functions.Function0 {

    public final IndexStore store;

    public final DraftUpdateUserRequest request;

    public DraftUpdateLookupSupplier(IndexStore store, DraftUpdateUserRequest request) {
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        long draftId = this.request.arguments.draftId;
        return this.store.getIds(draftId);
    }
}
