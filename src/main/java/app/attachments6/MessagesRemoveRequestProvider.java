/*
 * Supplies a Pair keyed by MESSAGE_ADDED and MESSAGES_REMOVE whose value is a new
 * RemoveMessageReducer, with the key first and the reducer second.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveMessageReducer;

public final class MessagesRemoveRequestProvider implements Provider {
    @Override
    public Object get() {
        final RemoveMessageReducer merger = new RemoveMessageReducer();
        // The ATTACH_REMOVED variant of this request type uses MessageRemoveHandler4.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_REMOVE);
        return new Pair<>(mergeKey, merger);
    }
}
