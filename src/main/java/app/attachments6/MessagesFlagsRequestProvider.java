/*
 * Supplies a Pair whose key joins MESSAGE_ADDED with MESSAGES_CHANGE_FLAGS and whose value is a
 * freshly constructed MessageChangeFlagsHandler4.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_FLAGS;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeFlagsHandler4;

public final class MessagesFlagsRequestProvider implements Provider {
    @Override
    public Object get() {
        final MessageChangeFlagsHandler4 merger = new MessageChangeFlagsHandler4();
        // The ATTACH_REMOVED counterpart for this request type is
        // MessagesFlagsAttachRequestProvider.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_CHANGE_FLAGS);
        return new Pair<>(mergeKey, merger);
    }
}
