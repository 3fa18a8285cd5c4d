/*
 * Merges a message-remove request with a MessageAddedChange when the added message's thread is one
 * the request tracks. In that case two updates happen. The change's threadMessageCount is reduced
 * by the number of entries in the request's dynamic-data map that belong to the same thread. The
 * request's own count for that thread is raised by one in a copied map. Otherwise both go to
 * MergeResults.of untouched.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.mail.data.MessageDynamicData;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class RemoveMessageReducer extends UserRequestMerger<MessageAddedChange, MessageRemoveUserRequest> {

    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore indexStore) {
        MessageAddedChange messageAdded = (MessageAddedChange) change;
        MessageRemoveUserRequest userRequest = (MessageRemoveUserRequest) request;
        Long threadId = messageAdded.threadId;
        MessageRemoveUserRequest.Arguments args = userRequest.arguments;
        // Needs a non-null thread id other than -1 that is a key in the request's map; both blocks
        // below run only when this holds.
        boolean isExistThread = threadId != null && !threadId.equals(-1L) && args.threadIdMessageCountMap != null && args.threadIdMessageCountMap.containsKey(threadId);

        if (isExistThread) {
            if (threadId == null)
                throw new IllegalArgumentException("Change was not extended properly");
            Long sourceThreadCount = messageAdded.threadMessageCount;
            // Only the matched case requires the change's threadMessageCount and the request's
            // dynamic-data map, and a missing one throws.
            if (sourceThreadCount == null)
                throw new IllegalArgumentException("Change was not extended properly");
            Map<Long, MessageDynamicData> dynamicDataMap = args.messageDynamicDataMap;
            if (dynamicDataMap == null)
                throw new IllegalArgumentException("User request was not extended properly");
            long count = 0L;
            // areEqual compares the boxed thread ids by value, so entries with a null threadId
            // never match. Example: change count 10 with three dynamic-data entries in the thread
            // gives 7.
            for (MessageDynamicData value : dynamicDataMap.values())
                if (kotlin.jvm.internal.Intrinsics.areEqual(value.threadId, threadId)) count++;
            messageAdded = MessageAddedChange.copy(messageAdded, null, null, null, null, sourceThreadCount - count, 4095);
        }

        if (isExistThread) {
            if (threadId == null)
                throw new IllegalArgumentException("Change was not extended properly");
            Map threadIdMessageCountMap = args.threadIdMessageCountMap;
            if (threadIdMessageCountMap == null)
                throw new IllegalArgumentException("User request was not extended properly");
            // The request's original map stays unchanged; only the copy gets the incremented
            // count.
            HashMap updatedThreadMap = new HashMap<>(threadIdMessageCountMap);
            // adds the new message to the thread's count in the copied map
            updatedThreadMap.put(threadId, ((Number) kotlin.collections.MapsKt.getValue(args.threadIdMessageCountMap, threadId)).longValue() + 1L);
            userRequest = MessageRemoveUserRequest.copy(userRequest, MessageRemoveUserRequest.Arguments.copyWithDefaults(args, null, null, null, null, updatedThreadMap, 15), 7);
        }

        // The returned change carries the reduced count from the first block, and the request
        // carries the raised count from the second.
        return MergeResults.of(messageAdded, userRequest);
    }
}
