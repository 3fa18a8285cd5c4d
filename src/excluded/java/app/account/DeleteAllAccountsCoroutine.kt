package app.account

import app.mail.data.copy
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
  // Waits for any pending initialization job before taking the lock.
  manager.initJob?.join()

  val result = manager.mutex.withLock {
    val userIdToState = mutableMapOf<Long, Int>()
    val accountToUserIdMap = mutableMapOf<Long, String>()
    val newMap = manager.accountMap.mapValues { (userId, account) ->
      if (predicate(account)) {
        userIdToState[userId] = 3
        accountToUserIdMap[userId] = account.email
        account.copy(state = AccountState.DELETED)
      } else {
        account
      }
    }

    // If every account matches, all tokens are cleared in one query. If none matches, nothing is
    // written and the result is null.
    val query = when {
      userIdToState.size == manager.accountMap.size -> ClearTokensQuery()
      else -> {
        if (userIdToState.isEmpty()) {
          null
        } else {
          AccountTokenUpdateQuery(userIdToState)
        }
      }
    } ?: return@withLock null

    // A failed query throws here, before any analytics post or map update.
    performQuery(query, manager.database).getOrThrow()

    for (entry in accountToUserIdMap) {
      manager.analyticsReporter.reportCount(AnalyticsUser(entry.key, entry.value), 3)
    }

    manager.accountMapProperty.applyState(newMap)
    Unit
  }

  // Runs after the lock is released, even when nothing matched.
  DataAccountManager.synchronizeAccountMap(manager)
  return result
}
