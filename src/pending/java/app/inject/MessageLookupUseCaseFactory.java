package app.inject;

import app.mail.facade.MessageDao;

import G4.d_2;
import G4.g_2;

import android.content.Context;

import content.properties.ContentResolverPropertiesRetriever;

public final class MessageLookupUseCaseFactory implements g_2 {
    public final int variant;
    public final g_2 provider;

    /**
     * Variant 0 yields MessageIdsLookupUseCase from a MessageDao provider. Any other value needs a
     * d_2 provider whose s field is read directly as the Context.
     */
    public MessageLookupUseCaseFactory(g_2 provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new MessageIdsLookupUseCase((MessageDao) this.provider.get());
            default:
                Context context = (Context) ((d_2) this.provider).s;
                return new ContentResolverPropertiesRetriever(context);
        }
    }
}
