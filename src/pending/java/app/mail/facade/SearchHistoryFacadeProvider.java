package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.search2.StemSource;
import mail.helper.TermSource;

public final class SearchHistoryFacadeProvider implements G4.g_2 {
    public final G4.g_2<TermSource> termSource;
    public final G4.g_2<StemSource> stemSource;
    public final G4.b_2 accountManager;

    /**
     * The first parameter becomes accountManager. The second and third feed termSource and
     * stemSource.
     */
    public SearchHistoryFacadeProvider(G4.b_2 pVar, G4.g_2 pVar2, G4.g_2 pVar3) {
        this.termSource = pVar2;
        this.stemSource = pVar3;
        this.accountManager = pVar;
    }

    @Override
    public final Object get() {
        return new DataMailSearchHistoryFacade(this.termSource.get(), this.stemSource.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
