package preload3;

import G4.g_2;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class MailSettingsStoreProvider implements g_2 {
    public final g_2<DispatcherSet> dispatchersProvider;
    public final g_2<MailboxFacade> mailboxFacadeProvider;

    public MailSettingsStoreProvider(g_2<DispatcherSet> dispatchersProvider, g_2<MailboxFacade> mailboxFacadeProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.mailboxFacadeProvider = mailboxFacadeProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet dispatchers = dispatchersProvider.get();
        MailboxFacade mailboxFacade = mailboxFacadeProvider.get();
        return new MailSettingsStore(mailboxFacade, dispatchers);
    }
}
