/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and DRAFT_SEND and whose value is
 * a SytaBexStatusReducer; every get() call creates a new key and reducer.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.SytaBexStatusReducer;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentSendProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        SytaBexStatusReducer sytaBexStatusReducer = new SytaBexStatusReducer();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.DRAFT_SEND);
        return new kotlin.Pair(mergeStrategyKey, sytaBexStatusReducer);
    }
}
