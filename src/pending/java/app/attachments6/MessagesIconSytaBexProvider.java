package app.attachments6;

import app.draft.Change;
import app.mail.handler.SytaBexHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Each get() builds a fresh SytaBexHandler keyed by MESSAGES_ICON_CHANGED with DRAFT_SEND.
 */
public final class MessagesIconSytaBexProvider implements G4.g_2 {

    @Override
    public Object get() {
        SytaBexHandler handler = new SytaBexHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.DRAFT_SEND
        );
        return new c5.k_2<>(key, handler);
    }
}
