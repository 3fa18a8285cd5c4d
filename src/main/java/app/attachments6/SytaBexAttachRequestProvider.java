package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_SEND;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.SytaBexHandler4;
import app.mail.handler.MergeStrategyKey;

public final class SytaBexAttachRequestProvider implements Provider {
    @Override
    public Object get() {
        final SytaBexHandler4 merger = new SytaBexHandler4();
        // Uses the same DRAFT_SEND request type as SytaBexRequestProvider, but is keyed to
        // ATTACH_REMOVED and handled by SytaBexHandler4.
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, DRAFT_SEND);
        return new Pair<>(mergeKey, merger);
    }
}
