package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveMessageReducer2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with MESSAGES_REMOVE, holding a new RemoveMessageReducer2
 * per call.
 */
public final class DraftCreatedRemoveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.MESSAGES_REMOVE), new RemoveMessageReducer2());
    }
}
