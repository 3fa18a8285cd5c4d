package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with MESSAGES_CHANGE_FLAGS, holding a new
 * ChangeFlagsCounterHandler per call.
 */
public final class DraftCreatedChangeFlagsProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS), new app.mail.handler.FlagCountIncrementHandler());
    }
}
