/*
 * Supplies UserRequestHandler instances for dependency injection, with the handler's two
 * dependencies taken from their own providers.
 */
package app.normemex;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;

import javax.inject.Provider;

/**
 * Each get builds a new UserRequestHandler over the dispatchers and the repository.
 */
public final class UserRequestHandlerProvider implements Provider {
    public final Provider<DispatcherSet> dispatchersProvider;
    public final Provider<ImnRepository> repositoryProvider;

    /**
     * The raw Provider arguments go into typed fields, so a provider of the wrong type fails only
     * when get reads it.
     */
    public UserRequestHandlerProvider(Provider dispatchersProvider, Provider repositoryProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are read again on each call.
        DispatcherSet dispatchers = dispatchersProvider.get();
        ImnRepository repository = repositoryProvider.get();
        return new UserRequestHandler(dispatchers, repository);
    }
}
