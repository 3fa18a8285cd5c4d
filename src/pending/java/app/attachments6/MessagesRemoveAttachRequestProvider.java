package app.attachments6;

import static app.draft.Change.Type.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_REMOVE;

import G4.g_2;
import app.common.k_2;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MessageRemoveHandler4;

public final class MessagesRemoveAttachRequestProvider implements g_2 {
    @Override
    public Object get() {
        final MessageRemoveHandler4 merger = new MessageRemoveHandler4();
        // ATTACH_REMOVED with MESSAGES_REMOVE. MessagesRemoveRequestProvider keys the same request
        // type to MESSAGE_ADDED with RemoveMessageReducer.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, MESSAGES_REMOVE);
        return new k_2<>(mergeKey, merger);
    }
}
