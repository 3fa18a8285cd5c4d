package app.inject;

import app.concurrent.DispatcherSet;
import app.mail.facade.MessageDao;

import G4.g_2;

/**
 * Creates a new holder on each get(). Both providers are asked anew, in constructor order:
 * dispatcher first, then repository.
 */
public final class MessageAddressesRepositoryHolderFactory implements g_2 {
    public final g_2<DispatcherSet> dispatcherProvider;
    public final g_2<MessageDao> repositoryProvider;

    public MessageAddressesRepositoryHolderFactory(g_2<DispatcherSet> dispatcherProvider, g_2<MessageDao> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new MessageAddressesRepositoryHolder(this.dispatcherProvider.get(), this.repositoryProvider.get());
    }
}
