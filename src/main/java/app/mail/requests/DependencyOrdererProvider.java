/*
 * Supplies a new DependencyOrderer on every get call, each built with a MergerFactory freshly
 * requested from the injected provider.
 */
package app.mail.requests;

import ixviren.MergerFactory;

import javax.inject.Provider;

public final class DependencyOrdererProvider implements Provider<DependencyOrderer> {

    public final Provider<MergerFactory> storeProvider;

    public DependencyOrdererProvider(Provider<MergerFactory> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override public DependencyOrderer get() {
        MergerFactory store = storeProvider.get();
        return new DependencyOrderer(store);
    }
}
