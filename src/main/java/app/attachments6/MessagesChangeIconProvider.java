/*
 * A fresh MessageChangeIconHandler is built on every get() and returned second in a kotlin.Pair,
 * after a MergeStrategyKey that combines MESSAGES_ICON_CHANGED with MESSAGES_CHANGE_ICON.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconHandler;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesChangeIconProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageChangeIconHandler handler = new MessageChangeIconHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.MESSAGES_CHANGE_ICON
        );
        return new kotlin.Pair<>(key, handler);
    }
}
