/*
 * Provider class shared by two bindings: variant 0 builds a MessageIdsLookupUseCase from a
 * MessageDao, and any other variant builds a ContentResolverPropertiesRetriever from a Context.
 */
package app.inject;

import app.mail.facade.MessageDao;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.content.Context;

import content.properties.ContentResolverPropertiesRetriever;

public final class MessageLookupUseCaseFactory implements Provider {
    public final int variant;
    public final Provider provider;

    public MessageLookupUseCaseFactory(Provider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new MessageIdsLookupUseCase((MessageDao) this.provider.get());
            default:
                // For any non-zero variant the wrapped provider must be an InstanceFactory holding
                // a Context. Otherwise the casts throw ClassCastException on get().
                Context context = (Context) ((InstanceFactory) this.provider).get();
                return new ContentResolverPropertiesRetriever(context);
        }
    }
}
