/*
 * Merges an attachment-remove request with a DraftSent change by comparing draft ids. The change
 * is always the single appliable item. On a match the request is dropped, giving an empty side
 * effect, and the boolean is true; otherwise the request stays as the side effect and the boolean
 * is false.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class RemoveAttachmentStatusReducer extends UserRequestMerger<DraftSent, AttachmentRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        DraftSent draftSent = (DraftSent) change;
        AttachmentRemoveUserRequest userRequest = (AttachmentRemoveUserRequest) request;
        boolean isFound = draftSent.draftId == userRequest.arguments.draftId;
        return new MergeResult(
                new ListWrapper.SingletonList<>(draftSent),
                isFound ? new ListWrapper.EmptyList<>() : new ListWrapper.SingletonList<>(userRequest),
                isFound
        );
    }
}
