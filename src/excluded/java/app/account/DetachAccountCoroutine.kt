/*
 * Waits for any init job, deletes one account locally under the mutex, then synchronizes the
 * account map outside the lock.
 */
package app.account

import kotlinx.coroutines.sync.withLock

internal suspend fun detachAccount(accountId: Long, manager: DataAccountManager) {
  manager.accountMap2
  manager.initJob?.join()
  manager.mutex.withLock {
    DataAccountManager.deleteAccountLocally(manager, accountId, true)
  }

  DataAccountManager.synchronizeAccountMap(manager)
}
