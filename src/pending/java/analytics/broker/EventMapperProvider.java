package analytics.broker;

import C4.H_2;

import app.mail.handler.AttachmentCloneHandler5;
import app.mail.handler.CombinedProvider;
import app.mail.handler.MergeStrategyKey;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Provider switched on kind. Kind 0 builds an EventMessageMapper from the source's value, and
 * every other kind builds a c5.k_2.
 */
public final class EventMapperProvider implements G4.g_2 {
    public final int kind;
    public final G4.g_2 source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                H_2 moshi = (H_2) this.source.get();
                return new EventMessageMapper(moshi);
            }
            default: {
                // For any kind other than 0, source must be a CombinedProvider, or this cast
                // throws ClassCastException.
                MergeStrategyKey mergeStrategyKey = (MergeStrategyKey) ((CombinedProvider) this.source).get();
                // The handler is fixed to the attachment-added change and the attachment-clone
                // request kind.
                AttachmentCloneHandler5 handler = new AttachmentCloneHandler5(Change.Type.ATTACH_ADDED, UserRequest.RequestType.ATTACHMENT_CLONE);
                return new c5.k_2<>(handler, mergeStrategyKey);
            }
        }
    }

    public EventMapperProvider(G4.g_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
