package app.mail.facade;

import G4.b_2;
import G4.g_2;
import app.account.DataAccountManagerApi;
import app.search2.StemSource;

public final class MailFolderFacadeProvider implements g_2 {
    public final g_2<Long> accountIdProvider;
    public final b_2 accountManagerProvider;
    public final g_2<StemSource> stemSourceProvider;

    /**
     * Parameter order differs from field order: the first is the account manager, the second the
     * account id.
     */
    public MailFolderFacadeProvider(b_2 provider, g_2 provider2, g_2 provider3) {
        this.accountIdProvider = provider2;
        this.stemSourceProvider = provider3;
        this.accountManagerProvider = provider;
    }

    @Override
    public final Object get() {
        // Each get() reads the current account id and builds a new facade; nothing is cached.
        long longValue = this.accountIdProvider.get().longValue();
        return new DataMailFolderFacade(longValue, this.stemSourceProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get());
    }
}
