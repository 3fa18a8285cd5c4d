/*
 * Each get() builds a new MessageMakeSeenHandler and returns it as the second element of a
 * kotlin.Pair keyed by MESSAGES_ICON_CHANGED with MESSAGES_MAKE_SEEN.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMakeSeenHandler;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMakeSeenProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageMakeSeenHandler handler = new MessageMakeSeenHandler();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.MESSAGES_MAKE_SEEN
        );
        return new kotlin.Pair<>(key, handler);
    }
}
