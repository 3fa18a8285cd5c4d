/*
 * When a message is added to a thread that a flags-change request already counts, the request's
 * count for that thread is raised by one. The update is made in a copied map, and the change is
 * returned with the rebuilt request. If the thread is null, -1, or absent from the request's map,
 * the change and request pass through unchanged.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageChangeFlagsHandler4 extends UserRequestMerger<MessageAddedChange, MessageChangeFlagsUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessageAddedChange messageAddedChange = (MessageAddedChange) change;
        final Long threadId = messageAddedChange.threadId;
        final MessageChangeFlagsUserRequest src = (MessageChangeFlagsUserRequest) userRequest;
        // Both a null thread id and -1 skip the update.
        if (threadId != null && threadId != -1L) {
            final MessageChangeFlagsUserRequest.Arguments arguments = src.arguments;
            Map threadIdMessageCountMap = arguments.threadIdMessageCountMap;
            if (threadIdMessageCountMap != null && threadIdMessageCountMap.keySet().contains(threadId)) {
                threadIdMessageCountMap = arguments.threadIdMessageCountMap;
                // The count map is copied into a HashMap, so the request's own map is not written.
                // The copy does not keep entry order.
                final Map copy = new HashMap(threadIdMessageCountMap);

                // MapsKt.getValue throws NoSuchElementException for a missing key, but the
                // preceding key check guarantees the thread is present.
                final Object current = kotlin.collections.MapsKt.getValue(copy, threadId);

                // For example, thread 7 with a count of 3 becomes 4. Other threads keep their
                // counts.
                final Long value = ((Number) current).longValue() + 1L;
                copy.put(threadId, value);
                return MergeResults.of(change, MessageChangeFlagsUserRequest.copy5(src,
                        null, MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(arguments, 0, 0, null, null, null, copy, 31), 7));
            }
        }
        return MergeResults.of(change, userRequest);
    }
}
