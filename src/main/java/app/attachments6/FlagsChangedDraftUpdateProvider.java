package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftUpdateHandler4;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by MESSAGES_FLAGS_CHANGED with DRAFT_UPDATE, holding a new
 * DraftUpdateHandler4 per call.
 */
public final class FlagsChangedDraftUpdateProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.MESSAGES_FLAGS_CHANGED, UserRequest.RequestType.DRAFT_UPDATE), new DraftUpdateHandler4());
    }
}
