/*
 * Merges a mark-seen request with a MessageAddedChange. If the added message belongs to a thread
 * the request already counts, that thread's count is raised by one in a copy of the request's map,
 * and the request is rebuilt around the copy. The change and the possibly rewritten request are
 * then handed to MergeResults.of.
 */
package app.mail.handler;

import java.util.HashMap;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MarkSeenReducer extends UserRequestMerger<MessageAddedChange, MessageMakeSeenUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessageAddedChange messageAdded = (MessageAddedChange) change;
        MessageMakeSeenUserRequest userRequest = (MessageMakeSeenUserRequest) request;
        Long threadId = messageAdded.threadId;
        // A null threadId or -1 means there is no thread to count, so the request is left as is.
        if (threadId != null && !threadId.equals(-1L)) {
            var args = userRequest.arguments;
            if (args.threadIdMessageCountMap != null && args.threadIdMessageCountMap.keySet().contains(threadId)) {
                var updatedMap = new HashMap<>(args.threadIdMessageCountMap);
                // Example: a thread counted at 4 becomes 5 in the copy, while the request's
                // original map keeps 4.
                long messageCount = ((Number) kotlin.collections.MapsKt.getValue(updatedMap, threadId)).longValue() + 1L;
                updatedMap.put(threadId, messageCount);
                userRequest = MessageMakeSeenUserRequest.copyWithDefaults(userRequest, null,
                        MessageMakeSeenUserRequest.Arguments.copyWithDefaults(args, null, null, null, updatedMap, 7), 7);
            }
        }
        return MergeResults.of(messageAdded, userRequest);
    }
}
