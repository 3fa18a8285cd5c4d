/*
 * Merges a draft-save request with a message-added change. When both name the same real thread (a
 * non-null thread id other than -1), each side's thread message count is raised by one; otherwise
 * both pass unchanged to MergeResults.of.
 */
package app.mail.handler;

import app.store.IndexStore;
import app.draft.Change;
import app.draft.MessageAddedChange;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class DraftSaveHandler extends UserRequestMerger<MessageAddedChange, DraftSaveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessageAddedChange added = (MessageAddedChange) change;
        DraftSaveUserRequest request = (DraftSaveUserRequest) userRequest;
        Long threadId = added.threadId;
        DraftSaveUserRequest.Arguments arguments = request.arguments;
        boolean isThreadInfoCompatible = threadId != null && threadId.longValue() != -1L
                && threadId.equals(arguments.threadId);
        if (isThreadInfoCompatible) {
            Long threadMessageCount = added.threadMessageCount;
            // The change's count is checked before the request's, so a change with a null count
            // throws even when the request is also incomplete; counts of 3 and 3 become 4 and 4.
            if (threadMessageCount == null) {
                throw new IllegalArgumentException("Change was not extended properly");
            }
            added = MessageAddedChange.copy(added, null, null, null, null, threadMessageCount + 1L, 4095);
        }
        if (isThreadInfoCompatible) {
            Long requestThreadMessageCount = arguments.threadMessageCount;
            if (requestThreadMessageCount == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }
            request = DraftSaveUserRequest.copy(request,
                    DraftSaveUserRequest.Arguments.copy(arguments, null, requestThreadMessageCount + 1L, 511), 7);
        }
        return MergeResults.of(added, request);
    }
}
