/*
 * Reconciles an attachment-clone request with a DraftSent change. The request is dropped, after
 * recording the draft id and attachment id in the index store, when the sent draft is the clone
 * target, or when it is the clone source and has no sent message id. When the source draft has a
 * sent message id, the request is rebuilt around that id. In all other cases it passes on
 * unchanged. The change is always kept.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftSent;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentCloneDirectHandler extends UserRequestMerger<DraftSent, AttachmentCloneUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final DraftSent draftSent = (DraftSent) change;
        final AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        final AttachmentCloneUserRequest.Arguments arguments = request.arguments;
        final long draftId = arguments.draftId;
        final boolean updateTargetIndex = draftSent.draftId == draftId;

        // clonedItem is true when the sent draft is the message the attachment is cloned from.
        final boolean clonedItem = draftSent.draftId == arguments.sourceMessageId;
        final Long sentMessageId = draftSent.sentMessageId;
        // Worked cases with draftSent.draftId 4: target 4 means drop; target 9, source 4 and
        // sentMessageId null means drop; source 4 and sentMessageId 12 means rewrite with 12;
        // source 8 means pass through.
        final boolean dropRequest = updateTargetIndex || (clonedItem && sentMessageId == null);

        final ListWrapper changes = new ListWrapper.SingletonList(draftSent);

        ListWrapper l = null;

        if (dropRequest) {
            // The index key is always the request's target draftId, even when the match was on the
            // source.
            indexStore.putIndex(arguments.draftId, arguments.attachmentId);

            l = new ListWrapper.EmptyList();
        } else {
            if (clonedItem && sentMessageId != null) {
                // The source message was sent: clone from the sent message instead
                final long longValue = sentMessageId;
                // Only the sent message id is passed as a new long value here. The other arguments
                // are zeros and nulls paired with the mask.
                final AttachmentCloneUserRequest.Arguments defaults = AttachmentCloneUserRequest.Arguments.copyWithDefaults(arguments,
                        0L, 0L, 0L, 0L,
                        longValue, 0L, 0L,
                        null, null, null, null,
                        null, 1048559);

                final AttachmentCloneUserRequest employ = AttachmentCloneUserRequest.copyWith(request, 0L, defaults, 7);
                l = new ListWrapper.SingletonList(employ);
            } else {
                l = new ListWrapper.SingletonList(request);
            }
        }

        // dropRequest is also passed as the MergeResult flag, so the flag is true exactly when no
        // request remains.
        return new MergeResult(changes, l, dropRequest);
    }
}
