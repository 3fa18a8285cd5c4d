package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.search2.StemSource;

/**
 * The constructor takes the account provider first and the stem source provider second.
 */
public final class ContactFacadeFactory implements G4.g_2 {
    public final G4.g_2<StemSource> contactFacadeProvider;
    public final G4.b_2 accountProvider;

    public ContactFacadeFactory(G4.b_2 provider, G4.g_2 provider2) {
        this.contactFacadeProvider = provider2;
        this.accountProvider = provider;
    }

    @Override
    public final Object get() {
        StemSource stemSource = this.contactFacadeProvider.get();
        return new DataMailContactFacade(stemSource, (DataAccountManagerApi) this.accountProvider.get());
    }
}
