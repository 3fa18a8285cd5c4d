/*
 * Provider that builds a new MailRemoteSource on every get(), combining a StemSource and a
 * DataAccountManagerApi pulled from the two injected providers.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.search2.StemSource;

public final class ContactFacadeFactory implements javax.inject.Provider {
    public final javax.inject.Provider<StemSource> contactFacadeProvider;
    public final javax.inject.Provider accountProvider;

    /**
     * The arguments are crossed: the first provider supplies the account and the second the
     * StemSource.
     */
    public ContactFacadeFactory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.contactFacadeProvider = provider2;
        this.accountProvider = provider;
    }

    @Override
    public final Object get() {
        StemSource stemSource = this.contactFacadeProvider.get();
        return new MailRemoteSource(stemSource, (DataAccountManagerApi) this.accountProvider.get());
    }
}
