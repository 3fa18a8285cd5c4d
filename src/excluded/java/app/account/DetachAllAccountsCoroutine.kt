/*
 * Marks removed every account that matches the predicate, while holding the manager's mutex. A
 * matching PRELOAD account becomes DELETED and a matching SYNCHRONIZED one becomes DETACHED, and
 * both lose their sync token. The changed accounts go out in one token update query and are then
 * reported to analytics. The new map is applied only after both steps, and the account map is
 * synchronized once the lock is released.
 */
package app.account

import app.analytics2.AnalyticsUser
import app.core.util.performQuery
import app.mail.data.Account2
import app.mail.data.AccountState
import account.query.AccountTokenUpdateQuery

internal class DetachAllAccountsCoroutine(
    private val predicate: (Account2) -> Boolean,
    private val accountService: DataAccountManager
) {
    suspend operator fun invoke() {
        // Waits for the manager's initialization job, when one exists, before the lock is taken.
        accountService.initJob?.join()

        val mutex = accountService.mutex

        mutex.lock()
        try {
            val reportCounts = mutableMapOf<Long, Int>()
            val reportAccounts = mutableMapOf<Long, String>()

            // Builds a new map in which accounts failing the predicate, or in any other state,
            // pass through unchanged. Example: a matching PRELOAD account with id 5 records kind 3
            // under id 5 and returns a DELETED copy with a null token.
            val result = accountService.accountMap2.mapValues { (id, account) ->
                if (predicate(account)) {
                    when (account.state) {
                        AccountState.PRELOAD -> {
                            // Reported kind for a deleted account
                            reportCounts[id] = 3
                            reportAccounts[id] = account.email

                            return@mapValues account.copy(
                                syncToken = null,
                                state = AccountState.DELETED
                            )
                        }
                        AccountState.SYNCHRONIZED -> {
                            // Reported kind for a detached account
                            reportCounts[id] = 2
                            reportAccounts[id] = account.email

                            return@mapValues account.copy(
                                syncToken = null,
                                state = AccountState.DETACHED
                            )
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }

                account
            }

            // When no account changed, nothing is queried, reported or applied.
            if (reportCounts.isNotEmpty()) {
                // getOrThrow rethrows a failed query. The exception then skips the reports,
                // applyState and synchronizeAccountMap, while the finally block still unlocks the
                // mutex.
                AccountTokenUpdateQuery(reportCounts).performQuery(accountService.sideEffectBus).getOrThrow()

                reportCounts.forEach { (accountId, kind) ->
                    val accountName = reportAccounts[accountId]

                    if (accountName != null) {
                        accountService.accountSynchronizer.reportCount(AnalyticsUser(accountId, accountName), kind)
                    }
                }

                accountService.accountMapHolder.applyState(result)
            }
        } finally {
            mutex.unlock()
        }

        // Runs after unlocking on every call that does not throw, even when no account changed.
        accountService.synchronizeAccountMap()
    }
}
