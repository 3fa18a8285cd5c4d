/*
 * Merges a DraftCreated change into a pending move request and returns both. If the draft's thread
 * is already a key in the request's thread-to-message-count map, that count is raised by one on a
 * copy. In all other cases the request passes through unchanged.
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
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MoveCounterHandler extends UserRequestMerger<DraftCreated, MessageMoveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest request, IndexStore index) {
        Unit unit;
        DraftCreated draftCreated = (DraftCreated) change;
        MessageMoveUserRequest messageMoveUserRequest = (MessageMoveUserRequest) request;
        Long threadId = draftCreated.threadId;
        // A null thread id or -1 skips the update, as does a thread missing from the map, so no
        // key is ever added.
        if (threadId != null && threadId.longValue() != -1) {
            MessageMoveUserRequest.Arguments arguments = messageMoveUserRequest.arguments;
            Map<Long, Long> map = arguments.threadIdMessageCountMap;
            if (map != null && map.keySet().contains(threadId)) {
                // The map is copied before it changes; for example, a thread counted at 2 becomes
                // 3 only in the new request.
                HashMap hashMap = new HashMap(map);
                // The new draft adds one message to its thread
                hashMap.put(threadId, Long.valueOf(((Number) kotlin.collections.MapsKt.getValue(hashMap, threadId)).longValue() + 1));
                unit = Unit.INSTANCE;
                messageMoveUserRequest = MessageMoveUserRequest.copyWithDefaults(messageMoveUserRequest, MessageMoveUserRequest.Arguments.copyWithDefaults(arguments, 0L, null, null, null, null, null, hashMap, 63), 7);
            }
        }
        // The change is returned unchanged together with the original or updated request.
        return MergeResults.of(draftCreated, messageMoveUserRequest);
    }
}
