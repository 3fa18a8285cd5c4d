/*
 * Merges an attachment-remove request past an earlier MessageAddedChange. When the added message
 * belongs to the thread in the request's dynamic data, the request's thread message count is
 * increased by one so it includes the newly added message. The change is returned unchanged, and a
 * request with no dynamic data or a different thread keeps its count.
 */
package app.mail.handler;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentRemoveSequenceExtender extends UserRequestMerger<MessageAddedChange,
        AttachmentRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        MessageAddedChange messageAddedChange = (MessageAddedChange) change;
        AttachmentRemoveUserRequest request = (AttachmentRemoveUserRequest) userRequest;
        MessageDynamicData dynamicMessageData = request.arguments.messageDynamicData;
        Long threadId1 = dynamicMessageData == null ? (Long) null : dynamicMessageData.threadId;
        // A change thread id of null or -1 never matches. Equal ids such as 12 and 12 turn a count
        // of 0 into 1.
        if (messageAddedChange.threadId != null && !(messageAddedChange.threadId == -1) &&
                messageAddedChange.threadId.equals(threadId1)) {
            Long threadCount = request.arguments.threadMessageCount;
            // A match requires the count to be present; a null count is rejected.
            if (threadCount == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }
            request = AttachmentRemoveUserRequest.copy3(request, AttachmentRemoveUserRequest
                .Arguments.copyWith(request.arguments, 0L, 0L, 0L, 0L, null, null, threadCount + 1L, 8191), 7);
        }
        return MergeResults.of(messageAddedChange, request);
    }
}
