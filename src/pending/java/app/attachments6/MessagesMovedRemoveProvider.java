package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveSetHandler;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedRemoveProvider implements G4.g_2 {
    @Override
    public final Object get() {
        MessageRemoveSetHandler messageRemoveSetHandler = new MessageRemoveSetHandler();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_REMOVE);
        return new c5.k_2(mergeStrategyKey, messageRemoveSetHandler);
    }
}
