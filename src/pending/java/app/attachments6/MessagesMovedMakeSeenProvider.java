package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageMakeSeenExtender;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MessagesMovedMakeSeenProvider implements G4.g_2 {
    @Override
    public final Object get() {
        MessageMakeSeenExtender messageMakeSeenExtender = new MessageMakeSeenExtender();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.MESSAGES_MOVED, UserRequest.RequestType.MESSAGES_MAKE_SEEN);
        // Each get call builds a new extender paired with the key of event MESSAGES_MOVED and
        // request MESSAGES_MAKE_SEEN.
        return new c5.k_2(mergeStrategyKey, messageMakeSeenExtender);
    }
}
