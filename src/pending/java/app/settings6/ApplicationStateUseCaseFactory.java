package app.settings6;

import app.account.facade.MailboxFacade;
import app.concurrent.DispatcherSet;

public final class ApplicationStateUseCaseFactory implements G4.g_2 {


    public final G4.g_2<DispatcherSet> accountProvider;
    public final G4.g_2<MailboxFacade> stateProvider;

    public ApplicationStateUseCaseFactory(G4.g_2<DispatcherSet> accountProvider, G4.g_2<MailboxFacade> stateProvider) {
        this.accountProvider = accountProvider;

        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        DispatcherSet dispatcher = this.accountProvider.get();
        MailboxFacade mailboxFacade = this.stateProvider.get();
        // The arguments are swapped to match ApplicationStateUseCase, which takes the facade
        // first.
        return new ApplicationStateUseCase(mailboxFacade, dispatcher);
    }
}
