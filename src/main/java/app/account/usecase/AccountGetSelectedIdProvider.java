/*
 * Builds an AccountGetSelectedIdAction from two injected providers. Each get asks both providers
 * again and creates a new action, passing the facade first and the dispatchers second to match the
 * action's constructor, whose order differs from this class's field order.
 */
package app.account.usecase;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class AccountGetSelectedIdProvider implements javax.inject.Provider<AccountGetSelectedIdAction> {
    public final javax.inject.Provider<DispatcherSet> dispatchers;
    public final javax.inject.Provider<MailboxFacade> accountSelection;

    public AccountGetSelectedIdProvider(
            javax.inject.Provider<DispatcherSet> dispatchers,
            javax.inject.Provider<MailboxFacade> accountSelection
    ) {
        this.dispatchers = dispatchers;
        this.accountSelection = accountSelection;
    }

    @Override
    public final AccountGetSelectedIdAction get() {
        DispatcherSet dispatcherSet = dispatchers.get();
        MailboxFacade mailboxFacade = accountSelection.get();
        return new AccountGetSelectedIdAction(
                mailboxFacade,
                dispatcherSet
        );
    }
}
