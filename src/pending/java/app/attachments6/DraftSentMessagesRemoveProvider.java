package app.attachments6;

import app.draft.Change;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler3;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DraftSentMessagesRemoveProvider implements G4.g_2 {
    @Override
    public final Object get() {
        MessageRemoveHandler3 messageRemoveHandler3 = new MessageRemoveHandler3();
        MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.DRAFT_SENT, UserRequest.RequestType.MESSAGES_REMOVE);
        // A fresh handler on every call, keyed by event DRAFT_SENT and request MESSAGES_REMOVE.
        return new c5.k_2(mergeStrategyKey, messageRemoveHandler3);
    }
}
