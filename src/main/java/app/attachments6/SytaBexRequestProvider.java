package app.attachments6;

import static app.draft.Change.EventType.MESSAGE_ADDED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SEND;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.SytaBexHandler3;
import app.mail.handler.MergeStrategyKey;

public final class SytaBexRequestProvider implements Provider {
    /**
     * A fresh handler and key on every call. SytaBexAttachRequestProvider pairs DRAFT_SEND with
     * ATTACH_REMOVED instead.
     */
    @Override
    public Object get() {
        final SytaBexHandler3 merger = new SytaBexHandler3();
        final MergeStrategyKey mergeKey = new MergeStrategyKey(MESSAGE_ADDED, DRAFT_SEND);
        return new Pair<>(mergeKey, merger);
    }
}
