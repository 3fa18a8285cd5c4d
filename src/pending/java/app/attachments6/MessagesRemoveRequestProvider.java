package app.attachments6;

import static app.draft.Change.Type.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE;

import G4.g_2;
import app.common.k_2;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.RemoveMessageReducer;

public final class MessagesRemoveRequestProvider implements g_2 {
    @Override
    public Object get() {
        final RemoveMessageReducer merger = new RemoveMessageReducer();
        // MESSAGE_ADDED with MESSAGES_REMOVE. The ATTACH_REMOVED pairing of this request type uses
        // MessageRemoveHandler4 instead.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_REMOVE);
        return new k_2<>(mergeKey, merger);
    }
}
