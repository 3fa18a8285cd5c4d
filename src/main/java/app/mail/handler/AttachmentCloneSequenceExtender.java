/*
 * Merges an attachment-clone request past an earlier MessageAddedChange. If the added message
 * shares the thread named in the request's dynamic data, the request's thread message count is
 * increased by one to include it. In every case the change is returned as it came. When the
 * request has no dynamic data, its thread id is null and the count is left alone.
 */
package app.mail.handler;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class AttachmentCloneSequenceExtender extends UserRequestMerger<MessageAddedChange,
        AttachmentCloneUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        MessageAddedChange messageAddedChange = (MessageAddedChange) change;
        AttachmentCloneUserRequest request = (AttachmentCloneUserRequest) userRequest;
        MessageDynamicData dynamicMessageData = request.arguments.messageDynamicData;
        Long threadId1 = dynamicMessageData == null ? (Long) null : dynamicMessageData.threadId;
        // The change's thread id must be non-null, not -1 and equal to the request's. For example,
        // 9 against 9 raises a count of 5 to 6.
        if (messageAddedChange.threadId != null && !(messageAddedChange.threadId == -1) &&
                messageAddedChange.threadId.equals(threadId1)) {
            Long threadCount = request.arguments.threadMessageCount;
            // A matching request that lacks a count cannot be incremented and is rejected.
            if (threadCount == null) {
                throw new IllegalArgumentException("User request was not extended properly");
            }
            request = AttachmentCloneUserRequest.copyWith(request, 0L, AttachmentCloneUserRequest
                    .Arguments.copyWithDefaults(request.arguments, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            null, null, null, threadCount + 1L, null, 786431), 7);
        }
        return MergeResults.of(messageAddedChange, request);
    }
}
