/*
 * Supplies a new RequestBatchBuilder on each get() call. Each call asks the three injected
 * providers for a PairConverter, a MergerFactory and a Creator and passes them to the builder's
 * constructor in that order. Instances are not cached here.
 */
package app.mail.requests;

import mail.helper.PairConverter;

import ixviren.MergerFactory;

import app.provider.Creator;

public final class RequestBatchBuilderProvider implements javax.inject.Provider {
    public final javax.inject.Provider<PairConverter> clientProvider;
    public final javax.inject.Provider<MergerFactory> cacheFactoryProvider;
    public final javax.inject.Provider<Creator> trackerProvider;

    public RequestBatchBuilderProvider(javax.inject.Provider<PairConverter> provider2, javax.inject.Provider<MergerFactory> provider22, javax.inject.Provider<Creator> provider23) {
        this.clientProvider = provider2;
        this.cacheFactoryProvider = provider22;
        this.trackerProvider = provider23;
    }

    @Override
    public final Object get() {
        return new RequestBatchBuilder(this.clientProvider.get(), this.cacheFactoryProvider.get(), this.trackerProvider.get());
    }
}
