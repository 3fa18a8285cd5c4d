/*
 * Each get() returns a kotlin.Pair of a MergeStrategyKey for DRAFT_SAVED with
 * MESSAGES_CHANGE_FLAGS and a fresh MessageChangeFlagsHandler3, in that order, so no handler is
 * shared between calls.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeFlagsHandler3;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftChangeFlagsProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageChangeFlagsHandler3 handler = new MessageChangeFlagsHandler3();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.MESSAGES_CHANGE_FLAGS
        );
        return new kotlin.Pair<>(key, handler);
    }
}
