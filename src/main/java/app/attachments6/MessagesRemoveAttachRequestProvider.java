/*
 * Builds a Pair of MergeStrategyKey(ATTACH_REMOVED, MESSAGES_REMOVE) and a new
 * MessageRemoveHandler4 on every call.
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler4;

public final class MessagesRemoveAttachRequestProvider implements Provider {
    @Override
    public Object get() {
        final MessageRemoveHandler4 merger = new MessageRemoveHandler4();
        // MessagesRemoveRequestProvider maps the same request type to RemoveMessageReducer under
        // MESSAGE_ADDED.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, MESSAGES_REMOVE);
        return new Pair<>(mergeKey, merger);
    }
}
