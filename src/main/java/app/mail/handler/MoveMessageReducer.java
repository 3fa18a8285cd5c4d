/*
 * Merges a message-move request with a MessageAddedChange. When the added message's thread is a
 * key in the request's thread-count map, a copied map gets that count plus one and the request is
 * rebuilt around it. Both then go to MergeResults.of.
 */
package app.mail.handler;

import java.util.HashMap;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MoveMessageReducer extends UserRequestMerger<MessageAddedChange, MessageMoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessageAddedChange messageAdded = (MessageAddedChange) change;
        MessageMoveUserRequest userRequest = (MessageMoveUserRequest) request;
        Long threadId = messageAdded.threadId;
        // Null and -1 thread ids, and threads absent from the request's map, leave the request
        // unchanged.
        if (threadId != null && !threadId.equals(-1L)) {
            var args = userRequest.arguments;
            if (args.threadIdMessageCountMap != null && args.threadIdMessageCountMap.keySet().contains(threadId)) {
                var updatedMap = new HashMap<>(args.threadIdMessageCountMap);
                // Example: a count of 0 becomes 1 in the copy. getValue cannot throw here because
                // the key check above passed.
                long messageCount = ((Number) kotlin.collections.MapsKt.getValue(updatedMap, threadId)).longValue() + 1L;
                updatedMap.put(threadId, messageCount);
                userRequest = MessageMoveUserRequest.copy(userRequest, MessageMoveUserRequest.Arguments.copyWithDefaults(args, 0L, null, null, null, null, null, updatedMap, 63), 7);
            }
        }
        return MergeResults.of(messageAdded, userRequest);
    }
}
