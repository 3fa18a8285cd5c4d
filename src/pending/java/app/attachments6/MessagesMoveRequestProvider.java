package app.attachments6;

import static app.draft.Change.Type.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.MESSAGES_MOVE;

import G4.g_2;
import app.common.k_2;
import app.mail.handler.MergeStrategyKey;
import app.mail.handler.MoveMessageReducer;

public final class MessagesMoveRequestProvider implements g_2 {
    @Override
    public Object get() {
        final MoveMessageReducer merger = new MoveMessageReducer();
        // Pairs MESSAGE_ADDED with MESSAGES_MOVE. Each call yields a new MoveMessageReducer and a
        // new key.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, MESSAGES_MOVE);
        return new k_2<>(mergeKey, merger);
    }
}
