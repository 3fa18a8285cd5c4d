/*
 * Marks each account that matches the predicate as DELETED. The work is done under the manager's
 * mutex, after waiting for any init job. If every account matches, all tokens are cleared;
 * otherwise the matched accounts' tokens are updated. Each matched account is then posted to the
 * synchronizer and the new map is applied. Returns null when no account matches and the account
 * map is not empty.
 */
package app.account

import app.analytics2.AnalyticsUser
import app.core.util.performQuery
import app.async.MapStateHolder
import app.mail.data.Account2
import app.mail.data.AccountState
import account.query.AccountTokenUpdateQuery
import account.query.ClearTokensQuery
import kotlinx.coroutines.sync.withLock

internal suspend fun DataAccountManager.deleteAllAccounts(predicate: (Account2) -> Boolean): Unit? {
  val manager = this
  manager.initJob?.join()

  val result = manager.mutex.withLock {
    val userIdToState = mutableMapOf<Long, Int>()
    val accountToUserIdMap = mutableMapOf<Long, String>()
    val newMap = manager.accountMap2.mapValues { (userId, account) ->
      if (predicate(account)) {
        userIdToState[userId] = 3
        accountToUserIdMap[userId] = account.email
        account.copy(state = AccountState.DELETED)
      } else {
        account
      }
    }

    // Example: a map of 3 accounts with 3 matches gives ClearTokensQuery, and 1 match gives
    // AccountTokenUpdateQuery. An empty map also takes the first branch, because both sizes are 0.
    val query = when {
      userIdToState.size == manager.accountMap2.size -> ClearTokensQuery()
      else -> {
        if (userIdToState.isEmpty()) {
          null
        } else {
          AccountTokenUpdateQuery(userIdToState)
        }
      }
    } ?: return@withLock null

    // A failed query throws out of withLock, which releases the mutex and skips the posts, the map
    // update and the later synchronization.
    performQuery(query, manager.sideEffectBus).getOrThrow()

    for (entry in accountToUserIdMap) {
      manager.accountSynchronizer.post(AnalyticsUser(entry.key, entry.value), 3)
    }

    MapStateHolder.applyState(manager.accountMapHolder, newMap)
    Unit
  }

  // This runs after the mutex is released, including when nothing matched.
  DataAccountManager.synchronizeAccountMap(manager)
  return result
}
