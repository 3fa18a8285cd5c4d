/*
 * Returns a Pair of MergeStrategyKey(ATTACH_REMOVED, MESSAGES_CHANGE_FLAGS) and a new
 * MessageFlagHandler, built anew on each call.
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_FLAGS;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageFlagHandler;

public final class MessagesFlagsAttachRequestProvider implements Provider {
    @Override
    public Object get() {
        final MessageFlagHandler merger = new MessageFlagHandler();
        // MessagesFlagsRequestProvider pairs the same request type with MESSAGE_ADDED and a
        // different handler.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, MESSAGES_CHANGE_FLAGS);
        return new Pair<>(mergeKey, merger);
    }
}
