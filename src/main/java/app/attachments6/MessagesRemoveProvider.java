/*
 * On each get() a new MessageIdsRemoveMerger is created and paired, second in a kotlin.Pair, with
 * a MergeStrategyKey for MESSAGES_ICON_CHANGED and MESSAGES_REMOVE.
 */
package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageIdsRemoveMerger;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesRemoveProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        MessageIdsRemoveMerger handler = new MessageIdsRemoveMerger();
        MergeStrategyKey key = new MergeStrategyKey(
                Change.EventType.MESSAGES_ICON_CHANGED,
                UserRequest.RequestType.MESSAGES_REMOVE
        );
        return new kotlin.Pair<>(key, handler);
    }
}
