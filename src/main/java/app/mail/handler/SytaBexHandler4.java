/*
 * Reconciles a SytaBex request with an AttachRemoved change. The request is dropped, and the flag
 * set, only when the draft ids match and the change is not marked as a user-request result.
 * Otherwise the request is kept. The change always stays.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.AttachRemoved;
import app.draft.Change;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexHandler4 extends UserRequestMerger<AttachRemoved, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final long draftId = ((SytaBexUserRequest) userRequest).arguments.draftId;
        final AttachRemoved attachRemoved = (AttachRemoved) change;
        final long draftId2 = attachRemoved.draftId;
        // Example: with both draft ids equal to 5, isUserRequestResult false drops the request,
        // while true keeps it and clears the flag.
        final boolean includeUserRequest = draftId2 == draftId;
        ListWrapper requests;
        if (includeUserRequest && !attachRemoved.isUserRequestResult()) {
            requests = new ListWrapper.EmptyList();
        } else {
            requests = new ListWrapper.SingletonList(userRequest);
        }

        return new MergeResult(new ListWrapper.SingletonList(change), requests, includeUserRequest && !attachRemoved.isUserRequestResult());
    }
}
