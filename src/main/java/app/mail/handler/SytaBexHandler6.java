/*
 * Merges a server DraftCreated change with a pending SytaBex request, and the change is always
 * kept as is. A request aimed at the change's old draft id is moved to the new draft id, with its
 * dynamic data copied to that id and the change's thread id. A request for a different draft whose
 * dynamic data shares the change's thread gets its thread message count raised by one. All other
 * requests pass through unchanged.
 */
package app.mail.handler;

import app.data.revision.ListWrapper;
import app.draft.Change;
import app.draft.DraftCreated;
import app.mail.data.MessageDynamicData;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class SytaBexHandler6 extends UserRequestMerger<DraftCreated, SytaBexUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        DraftCreated serverChange = (DraftCreated) change;
        SytaBexUserRequest request = (SytaBexUserRequest) userRequest;
        ListWrapper changes = new ListWrapper.SingletonList(serverChange);
        final long ar = request.arguments.draftId;
        final Long ta = serverChange.threadId;
        ListWrapper list;
        Long oldDraftId = serverChange.oldDraftId;
        if (oldDraftId != null && ar == oldDraftId.longValue()) {
            MessageDynamicData replyDynamicData = null;
            MessageDynamicData messageDynamicData = request.arguments.messageDynamicData;
            long serverDraftId = serverChange.draftId;
            if (messageDynamicData != null) {
                // A change thread id of -1 becomes null in the copied data, while null and any
                // other value carry over; absent dynamic data stays null.
                replyDynamicData = MessageDynamicData.copy(messageDynamicData, serverDraftId, 0L, 0, (byte) 0, null, ta == null || ta.longValue() != -1L ? ta : null, 0L, 446);
            }
            list = new ListWrapper.SingletonList(SytaBexUserRequest.copyRequest(request, SytaBexUserRequest.Arguments.copyWithDefaults(request.arguments, serverDraftId, replyDynamicData, null, null, null, 60), 7));
        } else {
            long serverDraftId = serverChange.draftId;
            // A request that is already on the new draft id is left untouched.
            if (request.arguments.draftId != serverDraftId) {
                MessageDynamicData requestDynamicData = request.arguments.messageDynamicData;
                Long dynamicThreadId = requestDynamicData == null ? null : requestDynamicData.threadId;
                if (dynamicThreadId != null && dynamicThreadId.equals(ta)) {
                    Long count = request.arguments.threadMessageCount;
                    // No count means no increment; a count of 3 becomes 4.
                    if (count != null) {
                        request = SytaBexUserRequest.copyRequest(request, SytaBexUserRequest.Arguments.copyWithDefaults(request.arguments, 0L, null, null, null, Long.valueOf(count.longValue() + 1L), 47), 7);
                    }
                }
            }
            list = new ListWrapper.SingletonList(request);
        }
        return new MergeResult(changes, list, false);
    }
}
