/*
 * Uses three untyped providers and builds, by kind, an AccountIdMapUseCase for kind 0 or a
 * StorageUsedSpaceGetUseCase for any other kind. Each get reads first, second and third once, in
 * that order. first is a DispatcherSet in both branches, while second and third change type with
 * kind.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import app.facade.ApplicationFacade;

import app.mail.facade.MessageDataSource;

import app.mail.facade.MessageDao;

import app.storage3.StorageUsedSpaceGetUseCase;

public final class SwitchingProvider9 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public final javax.inject.Provider third;

    public SwitchingProvider9(javax.inject.Provider source, javax.inject.Provider second, javax.inject.Provider third, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:

                DispatcherSet storageDispatchers = (DispatcherSet) this.first.get();
                ApplicationFacade applicationFacade = (ApplicationFacade) this.second.get();
                MessageDataSource messageDataSource = (MessageDataSource) this.third.get();
                return new StorageUsedSpaceGetUseCase(storageDispatchers, applicationFacade, messageDataSource);
            case 0:

                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.second.get();
                MessageDao messageDao = (MessageDao) this.third.get();
                // The constructor takes the values in read order: dispatcher set, then mailbox
                // facade, then message DAO.
                return new AccountIdMapUseCase(dispatchers, mailboxFacade, messageDao);
        }
    }

    public final int kind;
}
