/*
 * Builds a new DataMailConfigFacade on each get() from a Moshi instance and the account manager,
 * pulling a fresh value from both providers.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;

public final class ConfigFacadeProvider implements javax.inject.Provider {
    public final javax.inject.Provider<com.squareup.moshi.Moshi> moshi;
    public final javax.inject.Provider accountManager;

    /**
     * The first argument is the account manager and the second is Moshi, which is the reverse of
     * the field order.
     */
    public ConfigFacadeProvider(javax.inject.Provider pVar, javax.inject.Provider pVar2) {
        this.moshi = pVar2;
        this.accountManager = pVar;
    }

    @Override
    public final Object get() {
        // accountManager is a raw provider, so its value is cast, and any other type fails here
        // with ClassCastException.
        return new DataMailConfigFacade(this.moshi.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
