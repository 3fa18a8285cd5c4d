package loader;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;

/**
 * Builds a new MessageBodyLoader on every get(), over the account manager the provider yields then.
 */
public final class MessageBodyLoaderProvider implements Provider {
    public final Provider accountManagerProvider;

    public MessageBodyLoaderProvider(Provider accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public final Object get() {
        return new MessageBodyLoader((DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
