/*
 * Returns a Pair of a MergeStrategyKey for MESSAGE_ADDED and MESSAGES_MOVE and a new
 * MoveMessageReducer; both are created on each get().
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MOVE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MoveMessageReducer;

public final class MessagesMoveRequestProvider implements Provider {
    @Override
    public Object get() {
        // Unlike the remove and flag request types, move has only this MESSAGE_ADDED pairing among
        // these providers.
        final MoveMessageReducer merger = new MoveMessageReducer();
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_MOVE);
        return new Pair<>(mergeKey, merger);
    }
}
