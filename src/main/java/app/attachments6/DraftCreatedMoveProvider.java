package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MoveCounterHandler;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with MESSAGES_MOVE, holding a new MoveCounterHandler per
 * call.
 */
public final class DraftCreatedMoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.MESSAGES_MOVE), new MoveCounterHandler());
    }
}
