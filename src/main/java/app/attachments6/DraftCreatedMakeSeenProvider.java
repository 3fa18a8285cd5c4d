package app.attachments6;

import app.draft.Change;
import app.mail.handler.MakeSeenCounterHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with MESSAGES_MAKE_SEEN, holding a new
 * MakeSeenCounterHandler per call.
 */
public final class DraftCreatedMakeSeenProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.MESSAGES_MAKE_SEEN), new MakeSeenCounterHandler());
    }
}
