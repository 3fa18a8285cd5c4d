/*
 * Completes an account's preload once any init job has finished, all under the manager's mutex: it
 * persists the new state and selection, updates the in-memory map, publishes analytics, then
 * fetches messages, drops per-account preload data and reloads accounts.
 */
package app.account

import account.query.AccountStateUpdateQuery
import app.analytics2.AnalyticsUser
import app.core.util.performQuery
import app.mail.data.AccountState
import kotlinx.coroutines.sync.withLock

internal suspend fun DataAccountManager.handleAccountPreloadCompletion(accountId: Long) {
    initJob?.join()
    mutex.withLock {
        // The account becomes selected when no other account is selected yet.
        val wasSelectedBefore = accountMap.values.none { it.isSelected }
        AccountStateUpdateQuery(
            accountId,
            1,
            isSelected = wasSelectedBefore
        ).performQuery(sideEffectBus).getOrThrow()
        // An account absent from the map skips the map update and analytics, but the steps after
        // still run.
        accountMap[accountId]?.let { account ->
            val updatedAccount = account.copy(state = AccountState.SYNCHRONIZED, isSelected = wasSelectedBefore)
            accountMapHolder.applyUpdate {
                put(accountId, updatedAccount)
            }

            // Reordering AccountState changes the published ordinal.
            accountSynchronizer.publish(AnalyticsUser(updatedAccount.id, updatedAccount.email), updatedAccount.state.ordinal)
        }
        accountMailboxService.fetchMessage(accountId)
        synchronizersByAccount.remove(accountId)
        // getValue throws if this account has no mailbox settings.
        mailboxSettingsByAccount.getValue(accountId).deletePreloadData()
        loadAccountsInitially()
    }
}
