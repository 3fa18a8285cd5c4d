package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveHandler4;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by MESSAGES_FLAGS_CHANGED with MESSAGES_MOVE, holding a new
 * MessageMoveHandler4 per call.
 */
public final class FlagsChangedMoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.MESSAGES_MOVE), new MessageMoveHandler4());
    }
}
