package revision;

import service.Provider2;

import app.mail.facade.SyncSource;

public final class LastRevisionFetcherFactory implements Provider2 {
    public final Provider2<SyncSource> serviceProvider;

    public LastRevisionFetcherFactory(Provider2<SyncSource> provider2) {
        this.serviceProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each call creates a new fetcher around the service the provider currently gives.
        return new LastRevisionFetcher(this.serviceProvider.get());
    }
}
