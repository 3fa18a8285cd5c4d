/*
 * Merges a request with a message-added change. When the change's thread id is non-null, not -1
 * and equal to the thread id in the request's dynamic data, the request's thread message count is
 * raised by one, so 5 becomes 6. The change is left unchanged.
 */
package app.mail.handler;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class SytaBexHandler3 extends UserRequestMerger<MessageAddedChange, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore indexStore) {
        MessageAddedChange added = (MessageAddedChange) change;
        SytaBexUserRequest request = (SytaBexUserRequest) userRequest;
        SytaBexUserRequest.Arguments arguments = request.arguments;
        MessageDynamicData messageDynamicData = arguments.messageDynamicData;
        // A request without dynamic data has no thread id and so never matches.
        Long requestThreadId = messageDynamicData != null ? messageDynamicData.threadId : null;
        Long threadId = added.threadId;
        boolean isThreadInfoCompatible = threadId != null && threadId.longValue() != -1L
                && threadId.equals(requestThreadId);
        if (isThreadInfoCompatible) {
            Long threadMessageCount = arguments.threadMessageCount;
            // A matching request must carry its count; a null count is rejected instead of being
            // treated as zero.
            if (threadMessageCount == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }
            request = SytaBexUserRequest.copy(request,
                    SytaBexUserRequest.Arguments.copy(arguments, 0L, null, null, null, threadMessageCount + 1L, 47), 7);
        }
        return MergeResults.of(added, request);
    }
}
