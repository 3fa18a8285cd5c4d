/*
 * Merges a saved-draft change with a queued request for a draft. The change is always returned.
 * The request is dropped, with a true flag, only when the draft ids match and the change's
 * attributes are non-zero; otherwise it is kept with a false flag.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSaved;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexMerger extends UserRequestMerger<DraftSaved, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        DraftSaved draftSaved = (DraftSaved) change;
        SytaBexUserRequest sytaBexUserRequest = (SytaBexUserRequest) userRequest;
        boolean dropRequest = true;
        boolean sameDraft = draftSaved.draftId == sytaBexUserRequest.arguments.draftId;
        ListWrapper.SingletonList singletonList = new ListWrapper.SingletonList<>(draftSaved);
        // Zero attributes keep the request even for the same draft; for example, draft ids 7 and 7
        // with attributes 0 return both the change and the request.
        if (!sameDraft || draftSaved.attributes == 0) {
            dropRequest = false;
        }
        if (dropRequest) {
            return new MergeResult(singletonList, new ListWrapper.EmptyList<>(), true);
        }
        return new MergeResult(singletonList, new ListWrapper.SingletonList<>(sytaBexUserRequest), false);
    }
}
