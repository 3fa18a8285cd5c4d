/*
 * When a message is added to a thread that an icon-change request already counts, the request's
 * count for that thread is raised by one. The update is made in a copied map, and the change is
 * returned with the rebuilt request. If the thread is null, -1, or absent from the request's map,
 * both the change and request pass through unchanged.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import app.draft.Change;
import app.draft.MessageAddedChange;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class MessageChangeIconCountHandler extends UserRequestMerger<MessageAddedChange, MessageChangeIconUserRequest> {
    @Override
    public final MergeResult merge(final Change change, final UserRequest userRequest, final IndexStore indexStore) {
        final MessageAddedChange messageAddedChange = (MessageAddedChange) change;
        final Long threadId = messageAddedChange.threadId;
        final MessageChangeIconUserRequest src = (MessageChangeIconUserRequest) userRequest;
        // Both a null thread id and -1 leave the request unchanged.
        if (threadId != null && threadId != -1L) {
            final MessageChangeIconUserRequest.Arguments arguments = src.arguments;
            final Map<Long, Long> threadIdMessageCountMap = arguments.threadIdMessageCountMap;
            if (threadIdMessageCountMap != null && threadIdMessageCountMap.keySet().contains(threadId)) {
                // The update goes into a HashMap copy, so the request's original map is not
                // modified.
                final Map copy = new HashMap(arguments.threadIdMessageCountMap);

                // getValue cannot fail here, because the key check above guarantees the thread is
                // present.
                final Object current = kotlin.collections.MapsKt.getValue(copy, threadId);

                // For example, a count of 2 for the thread becomes 3.
                final Long value = ((Number) current).longValue() + 1L;
                copy.put(threadId, value);
                return MergeResults.of(change, MessageChangeIconUserRequest.copyWith(src,
                        MessageChangeIconUserRequest.Arguments.copyWithDefaults(arguments, null, null, null, copy, 15), 7));
            }
        }
        return MergeResults.of(change, userRequest);
    }
}
