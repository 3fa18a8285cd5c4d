package app.lookup;

import app.account.DataAccountManagerApi;
import app.renrafen.CoordinatorCreator;

import injection.LazyWrapper;
import injection.Provider2;
import injection.ProviderSource;

import lazyload.DeferredInstance;

public final class LocalizedResolverProvider implements Provider2 {
    public final ProviderSource sourceProvider;
    public final Provider2<CoordinatorCreator> resolverProvider;

    public LocalizedResolverProvider(ProviderSource sourceProvider, Provider2 resolverProvider) {
        this.sourceProvider = sourceProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        // The source is fetched on every get(), while the creator is wrapped so it is obtained
        // only when a resolve call uses it.
        DataAccountManagerApi provider = (DataAccountManagerApi) sourceProvider.get();
        DeferredInstance resolverProvider = LazyWrapper.lazy(this.resolverProvider);
        return new LocalizedResolver(provider, resolverProvider);
    }
}
