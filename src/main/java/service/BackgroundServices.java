/*
 * Supplies a new ScopedLauncher on each get(), from a DispatcherSet and an ImnRepository that its
 * two providers are asked for at that moment.
 */
package service;

import app.concurrent.DispatcherSet;
import app.mail.facade.ImnRepository;
import app.wiring.ScopedLauncher;
import javax.inject.Provider;

/**
 * Builds a new ScopedLauncher on every get(), from the dispatchers and the IMN repository.
 */
public final class BackgroundServices implements Provider {
    public final Provider dispatchersProvider;
    public final Provider configProvider;

    public BackgroundServices(Provider dispatchersProvider, Provider configProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so a provider that yields another type fails here with a
        // ClassCastException.
        return new ScopedLauncher((DispatcherSet) this.dispatchersProvider.get(), (ImnRepository) this.configProvider.get());
    }
}
