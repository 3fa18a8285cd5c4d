/*
 * Each get() makes a new MessageChangeFlagsHandler and returns a kotlin.Pair whose first element
 * is a MergeStrategyKey for MESSAGES_ICON_CHANGED with MESSAGES_CHANGE_FLAGS and whose second is
 * that handler.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MessageChangeFlagsHandler;
import app.mail.handler.MergeStrategyKey;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesChangeFlagsProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageChangeFlagsHandler handler = new MessageChangeFlagsHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.MESSAGES_CHANGE_FLAGS
        );
        return new kotlin.Pair<>(key, handler);
    }
}
