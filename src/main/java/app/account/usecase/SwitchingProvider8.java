/*
 * Chooses one of three objects to build by kind, reading first and then second once per get. Kind
 * 0 builds a MailboxCountSummaryGetUseCase. Kind 1 builds a PrivacyPolicyUrlGetAction from a
 * DispatcherSet and an EnvironmentUrlSource. Any other kind builds a StorageUsedSpaceObserver from
 * a DispatcherSet and a MessageDataSource. Untyped providers that do not match kind throw
 * ClassCastException.
 */
package app.account.usecase;

import app.concurrent.DispatcherSet;

import app.account.facade.MailboxFacade;

import app.mail.facade.MessageDataSource;

import app.storage3.StorageUsedSpaceObserver;

import app.environment.EnvironmentUrlSource;

import app.state.bind.PrivacyPolicyUrlGetAction;

public final class SwitchingProvider8 implements javax.inject.Provider {
    public final javax.inject.Provider first;

    public final javax.inject.Provider second;

    public SwitchingProvider8(javax.inject.Provider source, javax.inject.Provider second, int kind) {
        this.kind = kind;
        this.first = source;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:
                DispatcherSet storageDispatchers = (DispatcherSet) this.first.get();
                MessageDataSource messageDataSource = (MessageDataSource) this.second.get();
                return new StorageUsedSpaceObserver(storageDispatchers, messageDataSource);
            case 1:
                DispatcherSet urlDispatchers = (DispatcherSet) this.first.get();
                EnvironmentUrlSource environmentUrlSource = (EnvironmentUrlSource) this.second.get();
                return new PrivacyPolicyUrlGetAction(urlDispatchers, environmentUrlSource);
            case 0:
                DispatcherSet dispatchers = (DispatcherSet) this.first.get();
                MailboxFacade mailboxFacade = (MailboxFacade) this.second.get();
                // The mailbox facade read from second goes in first and the dispatcher set second,
                // the reverse of the read order.
                return new MailboxCountSummaryGetUseCase(mailboxFacade, dispatchers);
        }
    }

    public final int kind;
}
