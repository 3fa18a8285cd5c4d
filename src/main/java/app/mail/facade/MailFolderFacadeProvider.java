/*
 * Supplies a new ThresholdStore on each get call. Each store is built from an account id, a
 * StemSource and a DataAccountManagerApi, all read fresh from their providers.
 */
package app.mail.facade;

import javax.inject.Provider;
import app.account.DataAccountManagerApi;
import app.search2.StemSource;

public final class MailFolderFacadeProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Long> accountIdProvider;
    public final Provider accountManagerProvider;
    public final javax.inject.Provider<StemSource> stemSourceProvider;

    /**
     * Parameters arrive in a different order from the fields: the first is the account manager,
     * the second the account id, the third the stem source.
     */
    public MailFolderFacadeProvider(Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.accountIdProvider = provider2;
        this.stemSourceProvider = provider3;
        this.accountManagerProvider = provider;
    }

    /**
     * A null Long from accountIdProvider throws NullPointerException when unboxed. An account
     * manager that is not a DataAccountManagerApi fails the cast with ClassCastException.
     */
    @Override
    public final Object get() {
        long longValue = this.accountIdProvider.get().longValue();
        return new ThresholdStore(longValue, this.stemSourceProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
