/*
 * Every get() returns a kotlin.Pair with a MergeStrategyKey for MESSAGES_ICON_CHANGED and
 * MESSAGES_MOVE first and a freshly made MessageMoveHandler2 second.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMoveHandler2;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMoveProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageMoveHandler2 handler = new MessageMoveHandler2();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.MESSAGES_MOVE
        );
        return new kotlin.Pair<>(key, handler);
    }
}
