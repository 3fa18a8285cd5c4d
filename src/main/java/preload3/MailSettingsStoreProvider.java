/*
 * Supplies a new MailSettingsStore on every get, drawing a DispatcherSet and a MailboxFacade from
 * their providers at that moment.
 */
package preload3;

import javax.inject.Provider;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class MailSettingsStoreProvider implements Provider {
    public final Provider<DispatcherSet> dispatchersProvider;
    public final Provider<MailboxFacade> mailboxFacadeProvider;

    public MailSettingsStoreProvider(Provider<DispatcherSet> dispatchersProvider, Provider<MailboxFacade> mailboxFacadeProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.mailboxFacadeProvider = mailboxFacadeProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are fetched on each call, so any sharing depends on the given
        // providers; they are then passed facade first, as the store's constructor expects.
        DispatcherSet dispatchers = dispatchersProvider.get();
        MailboxFacade mailboxFacade = mailboxFacadeProvider.get();
        return new MailSettingsStore(mailboxFacade, dispatchers);
    }
}
