/*
 * A Provider whose get result depends on the number fixed at construction. For 0 it wraps the
 * inner provider's Map in a new ProviderRegistry. For any other number it builds an
 * AttachmentConfirmationResolver from the inner provider's use case.
 */
package cache2;

import app.attachment.download.AttachmentConfirmationResolver;
import app.attachment2.ForwardMessageUseCase;
import app.attachment2.ForwardMessageUseCaseFactory;

import java.util.Map;

public final class CacheProvider implements javax.inject.Provider {
    public final int switching_field;
    public final javax.inject.Provider provider2;

    public CacheProvider(javax.inject.Provider provider2, int number) {
        this.switching_field = number;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (switching_field) {
            case 0:
                return new ProviderRegistry((Map) provider2.get());
            default:
                // Any non-zero number requires the inner provider itself to be a
                // ForwardMessageUseCaseFactory; any other provider fails this cast with
                // ClassCastException.
                return new AttachmentConfirmationResolver((ForwardMessageUseCase) ((ForwardMessageUseCaseFactory) provider2).get());
        }
    }
}
