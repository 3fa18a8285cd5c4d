/*
 * Provides one merge-strategy entry per call, keeping no state between calls, so separate callers
 * never share a handler instance.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.SytaBexHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Each get() builds a fresh SytaBexHandler keyed by MESSAGES_ICON_CHANGED with DRAFT_SEND.
 */
public final class MessagesIconSytaBexProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        SytaBexHandler handler = new SytaBexHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.DRAFT_SEND
        );
        // The MergeStrategyKey comes first and the handler second, the same order every
        // MergeStrategyKey provider in this package uses.
        return new kotlin.Pair<>(key, handler);
    }
}
