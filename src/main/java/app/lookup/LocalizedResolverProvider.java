/*
 * Builds a new LocalizedResolver on each get. It looks up the account source at once, but wraps
 * the manager provider in DoubleCheck.lazy, so each resolver fetches the manager on first use and
 * then reuses it.
 */
package app.lookup;

import app.account.DataAccountManagerApi;
import app.renrafen.DataRenraFenManager;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.Lazy;

public final class LocalizedResolverProvider implements Provider {
    public final Provider sourceProvider;
    public final Provider<DataRenraFenManager> resolverProvider;

    public LocalizedResolverProvider(Provider sourceProvider, Provider resolverProvider) {
        this.sourceProvider = sourceProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        DataAccountManagerApi provider = (DataAccountManagerApi) sourceProvider.get();
        Lazy resolverProvider = DoubleCheck.lazy(this.resolverProvider);
        return new LocalizedResolver(provider, resolverProvider);
    }
}
