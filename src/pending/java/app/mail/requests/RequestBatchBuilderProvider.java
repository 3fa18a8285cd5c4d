package app.mail.requests;

import mail.helper.PairConverter;

import ixviren.MergerFactory;

import app.provider.Creator;

/**
 * Builds a new RequestBatchBuilder on each get(), taking each dependency from its provider at call
 * time.
 */
public final class RequestBatchBuilderProvider implements G4.g_2 {
    public final G4.g_2<PairConverter> clientProvider;
    public final G4.g_2<MergerFactory> cacheFactoryProvider;
    public final G4.g_2<Creator> trackerProvider;

    public RequestBatchBuilderProvider(G4.g_2<PairConverter> provider2, G4.g_2<MergerFactory> provider22, G4.g_2<Creator> provider23) {
        this.clientProvider = provider2;
        this.cacheFactoryProvider = provider22;
        this.trackerProvider = provider23;
    }

    @Override
    public final Object get() {
        return new RequestBatchBuilder(this.clientProvider.get(), this.cacheFactoryProvider.get(), this.trackerProvider.get());
    }
}
