package analytics.broker;

import com.squareup.moshi.Moshi;

import app.mail.handler.AttachmentCloneHandler5;
import app.mail.handler.CombinedProvider;
import app.mail.handler.MergeStrategyKey;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Provider switched on kind. Kind 0 builds an EventMessageMapper from the source's value, and
 * every other kind builds a kotlin.Pair.
 */
public final class EventMapperProvider implements javax.inject.Provider {
    public final int kind;
    public final javax.inject.Provider source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Moshi moshi = (Moshi) this.source.get();
                return new EventMessageMapper(moshi);
            }
            default: {
                // For any kind other than 0, source must be a CombinedProvider, or this cast
                // throws ClassCastException.
                AttachmentCloneHandler5 handler = (AttachmentCloneHandler5) ((CombinedProvider) this.source).get();
                // The key is fixed to the attachment-added change and the attachment-clone
                // request kind.
                MergeStrategyKey mergeStrategyKey = new MergeStrategyKey(Change.EventType.ATTACH_ADDED, UserRequest.RequestType.ATTACHMENT_CLONE);
                return new kotlin.Pair<>(mergeStrategyKey, handler);
            }
        }
    }

    public EventMapperProvider(javax.inject.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
