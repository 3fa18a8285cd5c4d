/*
 * Creates a new LastRevisionFetcher on each get(), taking the SyncSource from the provider at that
 * moment.
 */
package revision;

import javax.inject.Provider;

import app.mail.facade.SyncSource;

public final class LastRevisionFetcherFactory implements Provider {
    public final Provider<SyncSource> serviceProvider;

    public LastRevisionFetcherFactory(Provider<SyncSource> provider2) {
        this.serviceProvider = provider2;
    }

    @Override
    public final Object get() {
        return new LastRevisionFetcher(this.serviceProvider.get());
    }
}
