/*
 * Supplies a new ApplicationStateUseCase on each get(), reading a DispatcherSet and a
 * MailboxFacade from its two injected providers.
 */
package app.settings6;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class ApplicationStateUseCaseFactory implements javax.inject.Provider {


    public final javax.inject.Provider<DispatcherSet> accountProvider;
    public final javax.inject.Provider<MailboxFacade> stateProvider;

    public ApplicationStateUseCaseFactory(javax.inject.Provider<DispatcherSet> accountProvider, javax.inject.Provider<MailboxFacade> stateProvider) {
        this.accountProvider = accountProvider;

        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        DispatcherSet dispatcher = this.accountProvider.get();
        MailboxFacade mailboxFacade = this.stateProvider.get();
        // The use case takes the facade first and the dispatcher second, which is the reverse of
        // this factory's own parameter order.
        return new ApplicationStateUseCase(mailboxFacade, dispatcher);
    }
}
