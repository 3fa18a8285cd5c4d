/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and DRAFT_UPDATE and whose value
 * is a DraftUpdateReducer; every get() call creates a new key and reducer.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.DraftUpdateReducer;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentUpdateProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        DraftUpdateReducer draftUpdateReducer = new DraftUpdateReducer();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.DRAFT_UPDATE);
        return new kotlin.Pair(mergeStrategyKey, draftUpdateReducer);
    }
}
