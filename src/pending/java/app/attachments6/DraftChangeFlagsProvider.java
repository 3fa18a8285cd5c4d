package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeFlagsHandler3;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Each get() builds a new MessageChangeFlagsHandler3, keyed by DRAFT_SAVED with
 * MESSAGES_CHANGE_FLAGS.
 */
public final class DraftChangeFlagsProvider implements G4.g_2 {

    @Override
    public Object get() {
        MessageChangeFlagsHandler3 handler = new MessageChangeFlagsHandler3();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.DRAFT_SAVED,
                UserRequest.RequestType.MESSAGES_CHANGE_FLAGS
        );
        return new c5.k_2<>(key, handler);
    }
}
