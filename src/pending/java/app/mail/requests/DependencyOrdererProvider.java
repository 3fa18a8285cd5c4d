package app.mail.requests;

import ixviren.MergerFactory;

import app.provider.Provider2;

/**
 * Builds a new orderer on each get(), asking storeProvider for the merger factory each time.
 */
public final class DependencyOrdererProvider implements Provider2<DependencyOrderer> {

    public final Provider2<MergerFactory> storeProvider;

    public DependencyOrdererProvider(Provider2<MergerFactory> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override public DependencyOrderer get() {
        MergerFactory store = storeProvider.get();
        return new DependencyOrderer(store);
    }
}
