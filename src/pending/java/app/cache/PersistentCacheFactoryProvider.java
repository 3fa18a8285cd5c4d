package app.cache;

import app.di.Provider2;

public final class PersistentCacheFactoryProvider implements Provider2 {
    public final Provider2<Long> accountIdProvider;

    public PersistentCacheFactoryProvider(Provider2<Long> accountIdProvider) {
        this.accountIdProvider = accountIdProvider;
    }

    @Override
    public Object get() {
        // The id is unboxed, so a null from the provider throws NullPointerException; each get
        // makes a new factory.
        long accountId = this.accountIdProvider.get().longValue();
        return new PersistentCacheFactory(accountId);
    }
}
