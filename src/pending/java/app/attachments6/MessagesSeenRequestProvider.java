package app.attachments6;

import static app.draft.Change.Type.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MAKE_SEEN;

import G4.g_2;
import app.common.k_2;
import app.mail.handler.MarkSeenReducer;
import app.mail.handler.MergeStrategyKey;

public final class MessagesSeenRequestProvider implements g_2 {
    @Override
    public Object get() {
        final MarkSeenReducer merger = new MarkSeenReducer();
        // Pairs MESSAGE_ADDED with MESSAGES_MAKE_SEEN. Every call builds a new MarkSeenReducer and
        // a new key.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_MAKE_SEEN);
        return new k_2<>(mergeKey, merger);
    }
}
