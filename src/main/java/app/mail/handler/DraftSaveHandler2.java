/*
 * Merges a server DraftCreated change with a pending draft-save request. When both thread ids are
 * present and equal, and the change's is not -1, each side's threadMessageCount is raised by one
 * in a copy. In every other case both objects pass through unchanged.
 */
package app.mail.handler;

import app.draft.Change;
import app.draft.DraftCreated;
import mail.modification.merge.MergeResult;
import app.store.IndexStore;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import mail.modification.merge.MergeResults;

public final class DraftSaveHandler2 extends UserRequestMerger<DraftCreated, DraftSaveUserRequest> {
    @Override
    public final MergeResult merge(Change change, UserRequest userRequest, IndexStore store) {
        DraftCreated draftCreated = (DraftCreated) change;
        DraftSaveUserRequest request = (DraftSaveUserRequest) userRequest;
        final Long ta = draftCreated.threadId;
        final Long tr = request.arguments.threadId;
        // A change thread id of -1 never counts as a match, even when the request also holds -1.
        final boolean sameThread = ta != null && ta.longValue() != -1L && tr != null && ta.equals(tr);
        DraftCreated newChange = draftCreated;
        if (sameThread) {
            final Long serverCount = draftCreated.threadMessageCount;
            // Both counts must be present once the threads match; a null count throws
            // IllegalArgumentException instead of being treated as zero. For example, a server
            // count of 2 becomes 3.
            if (serverCount == null) throw new IllegalArgumentException("Required value was null.");
            newChange = DraftCreated.copy(newChange, null, null, null, serverCount.longValue() + 1L, null, null, 28671);
        }
        DraftSaveUserRequest newRequest = request;
        if (sameThread) {
            final Long clientCount = request.arguments.threadMessageCount;
            if (clientCount == null) throw new IllegalArgumentException("Required value was null.");
            newRequest = DraftSaveUserRequest.copy4(newRequest, DraftSaveUserRequest.Arguments.withOverrides(request.arguments, null, clientCount.longValue() + 1L, 511), 7);
        }
        return MergeResults.of(newChange, newRequest);
    }
}
