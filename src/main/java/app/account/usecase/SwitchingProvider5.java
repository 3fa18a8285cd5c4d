/*
 * Each get reads first and then second exactly once, casts them to the types the selected branch
 * needs and builds a new instance. Nothing is cached across calls. Providers whose values do not
 * match kind fail with ClassCastException at the cast.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import app.facade.ApplicationFacade;

import app.keyvaluestorage.KeyValueStorageMapper;

import app.di.binding.AccountProfileSource;

import app.tutorial2.TutorialStatusRepositoryImpl;

/**
 * kind 0 builds AccountSetSelectedIdUseCase, 1 builds AccountProfileSource, and anything else
 * builds TutorialStatusRepositoryImpl. first and second change type with kind.
 */
public final class SwitchingProvider5 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider5(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:

                KeyValueStorageMapper storageMapper = (KeyValueStorageMapper) this.first.get();
                // The value from second must be a Moshi instance for this branch.
                com.squareup.moshi.Moshi json = (com.squareup.moshi.Moshi) this.second.get();
                return new TutorialStatusRepositoryImpl(storageMapper, json);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.second.get();
                // AccountSetSelectedIdUseCase takes the mailbox facade first, so the value read
                // second is passed first.
                return new AccountSetSelectedIdUseCase(mailboxFacade, dispatchers);
            case 1:
                DispatcherSet profileDispatchers = (DispatcherSet) this.first.get();
                ApplicationFacade applicationFacade = (ApplicationFacade) this.second.get();
                // AccountProfileSource keeps the read order: dispatcher set, then
                // ApplicationFacade.
                return new AccountProfileSource(profileDispatchers, applicationFacade);
        }
    }

    public final int kind;
}
