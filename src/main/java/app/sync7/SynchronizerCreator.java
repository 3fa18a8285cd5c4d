/*
 * Builds a DataSynchronizer for one account.
 */
package app.sync7;

import app.account.SynchronizeDeferredJob;
import app.mailbox.AccountDatabases;

public interface SynchronizerCreator {
    /**
     * Takes the account id, its databases and the deferred-job worker.
     */
    DataSynchronizer create(long accountId, AccountDatabases account, SynchronizeDeferredJob worker);
}
