package app.attachments6;

import app.draft.Change;
import app.mail.handler.FlagsChangeHandler;
import app.mail.handler.MergeStrategyKey;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentChangeFlagsProvider implements G4.g_2 {
    @Override
    public final Object get() {
        FlagsChangeHandler flagsChangeHandler = new FlagsChangeHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.MESSAGES_CHANGE_FLAGS);
        // A fresh handler on every call, keyed by event DRAFT_SENT and request
        // MESSAGES_CHANGE_FLAGS.
        return new c5.k_2(mergeStrategyKey, flagsChangeHandler);
    }
}
