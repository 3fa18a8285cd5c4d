package app.attachments6;

import static app.draft.Change.Type.ATTACH_REMOVED;
import static net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType.DRAFT_UPDATE;

import G4.g_2;
import app.common.k_2;
import app.mail.handler.ChangeProvider;
import app.mail.handler.DraftAttachmentHandler;
import app.mail.handler.MergeStrategyKey;

public final class DraftUpdateRequestProvider implements g_2 {

    public final ChangeProvider requestProvider;

    public DraftUpdateRequestProvider(ChangeProvider requestProvider) {
        super();
        this.requestProvider = requestProvider;
    }

    @Override
    public Object get() {
        // The handler comes from the injected ChangeProvider rather than new. If that yields
        // anything but a DraftAttachmentHandler, the cast throws ClassCastException.
        final DraftAttachmentHandler merger = (DraftAttachmentHandler) requestProvider.get();
        final MergeStrategyKey mergeKey = new MergeStrategyKey(ATTACH_REMOVED, DRAFT_UPDATE);
        return new k_2<>(mergeKey, merger);
    }
}
