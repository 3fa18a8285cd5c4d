/*
 * Supplies a pair whose key is a MergeStrategyKey of DRAFT_SENT and MESSAGES_CHANGE_FLAGS and
 * whose value is a FlagsChangeHandler; every get() call creates a new key and handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.FlagsChangeHandler;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentChangeFlagsProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        FlagsChangeHandler flagsChangeHandler = new FlagsChangeHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
        return new kotlin.Pair(mergeStrategyKey, flagsChangeHandler);
    }
}
