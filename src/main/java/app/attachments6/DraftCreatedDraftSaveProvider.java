package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftSaveHandler2;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Returns kotlin.Pair keyed by DRAFT_CREATED with DRAFT_SAVE, holding a new DraftSaveHandler2 on every
 * call.
 */
public final class DraftCreatedDraftSaveProvider implements javax.inject.Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new kotlin.Pair(new MergeStrategyKey(Change.EventType.DRAFT_CREATED, UserRequest.RequestType.DRAFT_SAVE), new DraftSaveHandler2());
    }
}
