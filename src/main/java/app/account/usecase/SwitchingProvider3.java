/*
 * Builds, by kind, an AccountObserveSelectedIdUseCase for kind 0 or a FilterUpdater for any other
 * kind. first is always read as a DispatcherSet and second as the matching facade. A new object is
 * made on every get.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import app.mail.facade.FilterFacade;

import app.filter2.FilterUpdater;

public final class SwitchingProvider3 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider3(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                DispatcherSet filterDispatchers = (DispatcherSet) this.first.get();
                FilterFacade filterFacade = (FilterFacade) this.second.get();
                return new FilterUpdater(filterDispatchers, filterFacade);
            case 0:

                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.second.get();
                // The MailboxFacade read from second goes in before the dispatcher set read from
                // first, the reverse of the read order.
                return new AccountObserveSelectedIdUseCase(mailboxFacade, dispatchers);
        }
    }

    public final int kind;
}
