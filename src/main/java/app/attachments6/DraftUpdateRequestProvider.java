/*
 * Pairs MergeStrategyKey(ATTACH_REMOVED, DRAFT_UPDATE) with a handler taken from the injected
 * ChangeProvider. Unlike the other pair providers, it does not construct the handler itself.
 */
package app.attachments6;

import static app.draft.Change.EventType.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE;

import javax.inject.Provider;
import kotlin.Pair;
import app.mail.handler.ChangeProvider;
import app.mail.handler.DraftAttachmentHandler;
import app.mail.handler.MergeStrategyKey;

public final class DraftUpdateRequestProvider implements Provider {

    public final ChangeProvider requestProvider;

    public DraftUpdateRequestProvider(ChangeProvider requestProvider) {
        super();
        this.requestProvider = requestProvider;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if requestProvider yields anything other than a
        // DraftAttachmentHandler; whether the handler is new on each call depends on
        // requestProvider.
        final DraftAttachmentHandler merger = (DraftAttachmentHandler) requestProvider.get();
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, DRAFT_UPDATE);
        return new Pair<>(mergeKey, merger);
    }
}
