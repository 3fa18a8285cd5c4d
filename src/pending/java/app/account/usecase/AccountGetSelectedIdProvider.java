package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

/**
 * Builds a new AccountGetSelectedIdAction on every get(); nothing is cached.
 */
public final class AccountGetSelectedIdProvider implements G4.g_2<AccountGetSelectedIdAction> {
    public final G4.g_2<DispatcherSet> dispatchers;
    public final G4.g_2<MailboxFacade> accountSelection;

    public AccountGetSelectedIdProvider(
            G4.g_2<DispatcherSet> dispatchers,
            G4.g_2<MailboxFacade> accountSelection
    ) {
        this.dispatchers = dispatchers;
        this.accountSelection = accountSelection;
    }

    @Override
    public final AccountGetSelectedIdAction get() {
        DispatcherSet dispatcherSet = dispatchers.get();
        MailboxFacade mailboxFacade = accountSelection.get();
        // The constructor takes the facade first and the dispatchers second, the reverse of the
        // fields here.
        return new AccountGetSelectedIdAction(
                mailboxFacade,
                dispatcherSet
        );
    }
}
