package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftUpdateHandler5;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with DRAFT_UPDATE, holding a new DraftUpdateHandler5 per
 * call.
 */
public final class DraftCreatedDraftUpdateProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.DRAFT_UPDATE), new DraftUpdateHandler5());
    }
}
