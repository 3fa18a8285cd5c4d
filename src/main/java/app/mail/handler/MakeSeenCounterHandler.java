/*
 * Merges a DraftCreated change into a pending make-seen request and returns both. If the draft's
 * thread already appears in the request's thread-to-message-count map, that count is raised by one
 * on a copy of the map. In every other case the request is returned unchanged.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import mail.modification.merge.MergeResults;
import kotlin.Unit;
import app.draft.Change;
import app.draft.DraftCreated;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MakeSeenCounterHandler extends UserRequestMerger<DraftCreated, MessageMakeSeenUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore index) {
        Unit unit;
        DraftCreated draftCreated = (DraftCreated) change;
        MessageMakeSeenUserRequest messageMakeSeenUserRequest = (MessageMakeSeenUserRequest) request;
        Long threadId = draftCreated.threadId;
        // A null thread id or -1 leaves the request untouched, as does a thread that is missing
        // from the map, so no new entry is ever added.
        if (threadId != null && threadId.longValue() != -1) {
            MessageMakeSeenUserRequest.Arguments arguments = messageMakeSeenUserRequest.arguments;
            Map<Long, Long> map = arguments.threadIdMessageCountMap;
            if (map != null && map.keySet().contains(threadId)) {
                // The request's map is copied, not changed in place; for example, a count of 3 for
                // the draft's thread becomes 4 in the copy only.
                HashMap hashMap = new HashMap(map);
                // The new draft adds one message to its thread
                hashMap.put(threadId, Long.valueOf(((Number) kotlin.collections.MapsKt.getValue(hashMap, threadId)).longValue() + 1));
                unit = Unit.INSTANCE;
                messageMakeSeenUserRequest = MessageMakeSeenUserRequest.copyWithDefaults(messageMakeSeenUserRequest, null, MessageMakeSeenUserRequest.Arguments.copyWithDefaults(arguments, null, null, null, hashMap, 7), 7);
            }
        }
        // The change always passes through, and the request is either the original or the copy
        // with the raised count.
        return MergeResults.of(draftCreated, messageMakeSeenUserRequest);
    }
}
