/*
 * Computes, when invoked, the thread message counts that a move request should carry after some
 * messages were removed. If the lazily built selection is empty, or if either the removed
 * messages' thread map or the request's count map is null, the request's counts are returned as
 * they are. Otherwise the removed messages are tallied per thread. Each of the request's count
 * entries is then passed, with that tally, to a mapper whose null results drop the entry.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.draft.MessagesRemoved;
import filter.NumberUtils;
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

public final class MoveCountHandler implements kotlin.jvm.functions.Function0 {

    public final MessagesRemoved moveState;

    public final MessageMoveUserRequest moveRequest;

    /**
     * Holds a kotlin.Lazy of a Set that invoke casts back. The Lazy computes the set the first
     * time its value is read.
     */
    public final Object selection;

    public MoveCountHandler(MessagesRemoved moveState, MessageMoveUserRequest moveRequest, kotlin.Lazy selection) {
        super();

        this.moveState = moveState;
        this.moveRequest = moveRequest;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        MessageMoveUserRequest.Arguments arguments = this.moveRequest.arguments;
        if (((Set) ((kotlin.Lazy) selection).getValue()).isEmpty()) {
            return arguments.threadIdMessageCountMap;
        }
        if (this.moveState.messageThreadIdMap == null || arguments.threadIdMessageCountMap == null) {
            return arguments.threadIdMessageCountMap;
        }
        // Count the moved messages per thread id.
        Map threadCountMap = new HashMap();
        // Messages with a null thread id are skipped. For example, {1=10, 2=10, 3=11, 4=null}
        // gives {10=2, 11=1}.
        Iterator it = this.moveState.messageThreadIdMap.entrySet().iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            Object threadId = ((Map.Entry) obj).getValue();
            if (threadId != null) {
                threadCountMap.put(threadId, NumberUtils.orZero((Long) threadCountMap.get(threadId)) + 1L);
            }
        }
        // mapNotNull keeps only entries that the mapper maps to a non-null value, and toMap
        // collects them into a new map.
        return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(
                kotlin.collections.MapsKt.asSequence(arguments.threadIdMessageCountMap),
                new DbStatementFunction(0, threadCountMap)));
    }
}
