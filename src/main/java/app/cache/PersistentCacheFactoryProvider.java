/*
 * Supplies a new PersistentCacheFactory on each get, reading the account id from the injected
 * provider at that moment.
 */
package app.cache;

import javax.inject.Provider;

public final class PersistentCacheFactoryProvider implements Provider {
    public final Provider<Long> accountIdProvider;

    public PersistentCacheFactoryProvider(Provider<Long> accountIdProvider) {
        this.accountIdProvider = accountIdProvider;
    }

    @Override
    public Object get() {
        // Unboxing throws NullPointerException if the provider yields null.
        long accountId = this.accountIdProvider.get().longValue();
        return new PersistentCacheFactory(accountId);
    }
}
