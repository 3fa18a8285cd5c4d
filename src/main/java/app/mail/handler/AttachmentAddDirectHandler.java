/*
 * Reconciles an attachment-add request with a DraftSent change. When the sent draft is the draft
 * the attachment targets, the draft id and attachment id are written to the index store and no
 * request is left in the result. Otherwise the request passes through as it is. The change is kept
 * in every case.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentAddDirectHandler extends UserRequestMerger<DraftSent, AttachmentAddUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final DraftSent draftSent = (DraftSent) change;
        final AttachmentAddUserRequest request = (AttachmentAddUserRequest) userRequest;
        final AttachmentAddUserRequest.Arguments arguments = request.arguments;
        final long draftId = arguments.draftId;
        // Only the draft ids are compared; the attachment id has no part in the match.
        final boolean updateTargetIndex = draftSent.draftId == draftId;

        final ListWrapper changes = new ListWrapper.SingletonList(draftSent);

        ListWrapper l;
        if (updateTargetIndex) {
            indexStore.putIndex(arguments.draftId, arguments.attachmentId);
            l = new ListWrapper.EmptyList();
        } else {
            l = new ListWrapper.SingletonList(request);
        }

        // The third MergeResult argument always equals the match result, so it is true exactly
        // when the request was left out.
        return new MergeResult(changes, l, updateTargetIndex);
    }
}
