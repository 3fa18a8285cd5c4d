package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageChangeIconExtender;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedChangeIconProvider implements G4.g_2 {
    @Override
    public final Object get() {
        MessageChangeIconExtender messageChangeIconExtender = new MessageChangeIconExtender();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_CHANGE_ICON);
        // Each get call builds a new extender paired with the key of event MESSAGES_MOVED and
        // request MESSAGES_CHANGE_ICON.
        return new c5.k_2(mergeStrategyKey, messageChangeIconExtender);
    }
}
