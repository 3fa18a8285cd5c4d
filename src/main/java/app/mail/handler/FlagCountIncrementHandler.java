/*
 * Merges a newly created draft into a pending flag-change request. When the draft's thread is one
 * the request already counts, the request is rebuilt with that thread's message count raised by
 * one. Any other request is returned as it is, beside the draft.
 */
package app.mail.handler;

import java.util.HashMap;
import java.util.Map;

import app.draft.Change;
import app.draft.DraftCreated;
import app.store.IndexStore;
import mail.modification.merge.MergeResult;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class FlagCountIncrementHandler extends UserRequestMerger<DraftCreated, MessageChangeFlagsUserRequest> {

    public FlagCountIncrementHandler() {
        super();
    }

    @Override
    public MergeResult merge(Change c, UserRequest request, IndexStore s) {
        DraftCreated draft = (DraftCreated) c;
        MessageChangeFlagsUserRequest flagChange = (MessageChangeFlagsUserRequest) request;

        Long l = draft.threadId;
        // A null thread id or the value -1 both mean no thread, so no count is changed.
        boolean valid = !(l == null || l.longValue() == -1);
        if (valid) {
            Map threadCounts = flagChange.arguments.threadIdMessageCountMap;
            // Keys are compared as boxed Long values. A missing map, or a thread the request does
            // not count, leaves the request unchanged.
            boolean contained = threadCounts != null && threadCounts.keySet().contains(l);
            if (contained) {
                Map counts = flagChange.arguments.threadIdMessageCountMap;
                // The count map is copied before the update, so the original request's map is not
                // modified. For example, {7=3} with thread 7 becomes {7=4} in the copy.
                Map mutable = new HashMap(counts);
                mutable.put(l, Long.valueOf(((Number) kotlin.collections.MapsKt.getValue(mutable, l)).longValue() + 1));
                MessageChangeFlagsUserRequest.Arguments arguments = flagChange.arguments;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                flagChange = MessageChangeFlagsUserRequest.copy5(flagChange, null,
                        MessageChangeFlagsUserRequest.Arguments.copyWithDefaults(arguments,
                                0, 0, null,
                                null, null, mutable,
                                31), 7);
            }
        }
        return MergeResults.of(draft, flagChange);
    }
}
