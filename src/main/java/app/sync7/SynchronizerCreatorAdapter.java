/*
 * Adapts DataSynchronizer.Factory to SynchronizerCreator by forwarding every create call
 * unchanged.
 */
package app.sync7;

import app.account.SynchronizeDeferredJob;
import app.mailbox.AccountDatabases;

public final class SynchronizerCreatorAdapter implements SynchronizerCreator {
    public final DataSynchronizer.Factory factory;

    public SynchronizerCreatorAdapter(DataSynchronizer.Factory factory) {
        this.factory = factory;
    }

    @Override
    public final DataSynchronizer create(long accountId, AccountDatabases account, SynchronizeDeferredJob worker) {
        // The arguments keep their order: id, account, worker.
        return this.factory.create(accountId, account, worker);
    }
}
