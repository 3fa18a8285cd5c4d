package app.attachments6;

import app.draft.Change;
import app.mail.handler.SytaBexHandler6;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with DRAFT_SEND, holding a new SytaBexHandler6 per call.
 */
public final class DraftCreatedSytaBexProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.DRAFT_SEND), new SytaBexHandler6());
    }
}
