/*
 * Provider whose id chooses what get builds: 0 gives a CachedUpgradeSource, and any other id gives
 * a TranslationHistoryFactory.
 */
package app.upgrade;

import app.translation3.TranslationHistoryFactory;

import app.translation.TranslationRepository;

public final class UpgradeSourceProvider implements javax.inject.Provider {
    public final int id;
    public final javax.inject.Provider provider;

    public UpgradeSourceProvider(javax.inject.Provider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                // DoubleCheck.lazy defers the wrapped provider's get until first use, then reuses
                // that value.
                dagger.Lazy lazy = dagger.internal.DoubleCheck.lazy(this.provider);
                return new CachedUpgradeSource(lazy);
            }
            default:
                return new TranslationHistoryFactory((TranslationRepository) this.provider.get());
        }
    }
}
