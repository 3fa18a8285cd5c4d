/*
 * Supplies the content id for a draft update: the store's position for the request's draft when
 * one exists, otherwise the content id held in the saved draft's static data. The store is read on
 * each invoke, not at construction.
 */
package app.mail.handler;

import app.draft.DraftSaved;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

public final class DraftUpdateIdSupplier implements kotlin.jvm.functions.Function0 {

    public final DraftSaved draft;
    public final IndexStore store;
    public final DraftUpdateUserRequest request;

    public DraftUpdateIdSupplier(IndexStore store, DraftUpdateUserRequest request, DraftSaved draft) {
        this.store = store;
        this.request = request;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        long draftId = this.request.arguments.draftId;
        Long position = this.store.getPosition(draftId);
        // Only a null position falls back, so a stored 0 is still used. The static data must be a
        // MessageContent.Reference2, or the cast throws.
        return position != null ? position : ((app.mail.data.MessageContent.Reference2) this.draft.messageStaticData).contentId;
    }
}
