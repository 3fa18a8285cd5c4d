package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageListRemoveHandler;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by MESSAGES_FLAGS_CHANGED with MESSAGES_REMOVE, holding a new
 * MessageListRemoveHandler per call.
 */
public final class FlagsChangedRemoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_REMOVE), new MessageListRemoveHandler());
    }
}
