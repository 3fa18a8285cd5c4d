/*
 * Produces a Pair of MergeStrategyKey(ATTACH_REMOVED, MESSAGES_CHANGE_ICON) and a new
 * MessageChangeIconHandler5; nothing is cached between calls.
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_ICON;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler5;

public final class MessagesIconAttachRequestProvider implements Provider {
    @Override
    public Object get() {
        final MessageChangeIconHandler5 merger = new MessageChangeIconHandler5();
        // When the same request type is keyed to MESSAGE_ADDED instead,
        // MessageChangeIconCountHandler handles it.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, MESSAGES_CHANGE_ICON);
        return new Pair<>(mergeKey, merger);
    }
}
