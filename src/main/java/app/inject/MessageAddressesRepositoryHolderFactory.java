/*
 * Provider that builds a MessageAddressesRepositoryHolder from a dispatcher provider and a
 * repository provider.
 */
package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;

import javax.inject.Provider;

public final class MessageAddressesRepositoryHolderFactory implements Provider {
    public final Provider<DispatcherSet> dispatcherProvider;
    public final Provider<MessageDao> repositoryProvider;

    public MessageAddressesRepositoryHolderFactory(Provider<DispatcherSet> dispatcherProvider, Provider<MessageDao> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each get() asks both providers again and returns a new holder, so nothing is cached
        // here. Whether the dependencies are shared is up to the providers.
        return new MessageAddressesRepositoryHolder(this.dispatcherProvider.get(), this.repositoryProvider.get());
    }
}
