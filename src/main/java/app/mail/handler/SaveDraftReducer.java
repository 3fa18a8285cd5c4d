/*
 * Merges a draft-save request with a MessagesRemoved change. When the request names a thread that
 * the change counts, the request's threadMessageCount is lowered by the number of removed-message
 * thread ids that CallbackBridge(1, userRequest) accepts. The change and the request then go to
 * MergeResults.of.
 */
package app.mail.handler;

import java.util.Map;

import app.draft.Change;
import app.draft.MessagesRemoved;
import app.store.IndexStore;
import app.ui.CallbackBridge;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class SaveDraftReducer extends UserRequestMerger<MessagesRemoved, DraftSaveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessagesRemoved messagesRemoved = (MessagesRemoved) change;
        DraftSaveUserRequest userRequest = (DraftSaveUserRequest) request;
        Map<Long, Long> threadIdMessageCountMap = messagesRemoved.threadIdMessageCountMap;
        // The change must carry its thread-count map even when the request has no thread.
        if (threadIdMessageCountMap == null) throw new IllegalArgumentException("Change was not extended properly");
        DraftSaveUserRequest.Arguments args = userRequest.arguments;
        Long threadId = args.threadId;

        if (threadId != null && threadIdMessageCountMap.containsKey(threadId)) {
            Map<Long, Long> messageThreadIdMap = messagesRemoved.messageThreadIdMap;
            if (messageThreadIdMap == null)
                throw new IllegalArgumentException("Change was not extended properly");
            // threadMessageCount is needed only once the thread is found in the change's map.
            if (args.threadMessageCount == null)
                throw new IllegalArgumentException("User request was not extended properly");
            // Example: threadMessageCount 4 with one accepted entry gives 3, and with no accepted
            // entry the count is unchanged.
            long removedCount = kotlin.sequences.SequencesKt.count(kotlin.sequences.SequencesKt.filter(
                    kotlin.collections.CollectionsKt.asSequence(messageThreadIdMap.values()), new CallbackBridge(1, userRequest)));
            userRequest = DraftSaveUserRequest.copy(userRequest, DraftSaveUserRequest.Arguments.withOverrides(args, null, args.threadMessageCount - removedCount, 511), 7);
        }

        return MergeResults.of(messagesRemoved, userRequest);
    }
}
