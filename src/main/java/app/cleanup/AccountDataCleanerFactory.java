package app.cleanup;

import android.content.Context;

/**
 * Each get call returns a new AccountDataCleaner over the application context.
 */
public final class AccountDataCleanerFactory implements javax.inject.Provider {
    public final javax.inject.Provider contextProvider;

    public AccountDataCleanerFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AccountDataCleaner((Context) this.contextProvider.get());
    }
}
