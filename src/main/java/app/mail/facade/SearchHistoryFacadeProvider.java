/*
 * Builds a new ContactQueryHandler on each get() from a term source, a stem source and the account
 * manager.
 */
package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.search2.StemSource;
import mail.helper.TermSource;

public final class SearchHistoryFacadeProvider implements javax.inject.Provider {
    public final javax.inject.Provider<TermSource> termSource;
    public final javax.inject.Provider<StemSource> stemSource;
    public final javax.inject.Provider accountManager;

    /**
     * Parameter order differs from field order. The first provider is the account manager,
     * followed by the term and stem sources.
     */
    public SearchHistoryFacadeProvider(javax.inject.Provider pVar, javax.inject.Provider pVar2, javax.inject.Provider pVar3) {
        this.termSource = pVar2;
        this.stemSource = pVar3;
        this.accountManager = pVar;
    }

    @Override
    public final Object get() {
        return new ContactQueryHandler(this.termSource.get(), this.stemSource.get(), (DataAccountManagerApi) this.accountManager.get());
    }
}
