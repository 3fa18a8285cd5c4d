/*
 * Pairs MergeStrategyKey(MESSAGE_ADDED, MESSAGES_CHANGE_ICON) with a new
 * MessageChangeIconCountHandler and returns them as a kotlin Pair, key first.
 */
package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_CHANGE_ICON;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconCountHandler;

public final class MessagesIconRequestProvider implements Provider {
    @Override
    public Object get() {
        final MessageChangeIconCountHandler merger = new MessageChangeIconCountHandler();
        // MessagesIconAttachRequestProvider covers the ATTACH_REMOVED event for this request type.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_CHANGE_ICON);
        return new Pair<>(mergeKey, merger);
    }
}
