/*
 * Resets a synchronized account back to the uninitialized state, holding the manager's mutex once
 * any init job has finished. It runs avatar and state-update queries on a shared set of
 * transactions. It then swaps in a copied account map that marks the account uninitialized and
 * flags the other account, if one is found, as synced. After the swap it tears down the account's
 * session, avatar handler and databases and builds a fresh avatar handle.
 */
package app.account

import app.analytics2.AnalyticsUser
import app.common.requireValue
import app.core.util.performQuery
import app.mail.data.AccountState
import account.query.AccountStateUpdateQuery
import account.query.UpdateAvatarQuery
import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException

suspend fun DataAccountManager.handleAccountPreloadNeeded(accountId: Long) {
    // Waits for initialization so accountMap2 is filled before it is read.
    initJob?.join()
    mutex.lock()
    try {
        val account = accountMap2[accountId]
        // A missing account also returns here, because a null state is never SYNCHRONIZED.
        if (account?.state != AccountState.SYNCHRONIZED) {
            return
        }
        val transactions = sideEffectBus.flowResults()
        val otherAccountId = findOtherSyncedAccountId(accountId, transactions)
        performQuery(UpdateAvatarQuery(accountId, null, null), transactions)
        val stateUpdate = performQuery(AccountStateUpdateQuery(accountId, 0, false), transactions)
        // Any failure from here on rolls the transaction back; it is rethrown on cancellation or
        // once the new account map has been swapped in.
        var mapSwapped = false
        try {
            // A failed state update goes to the catch below, where it is swallowed because
            // mapSwapped is still false.
            stateUpdate.getOrThrow()
            // If the entry has since disappeared, the else branch writes the transactions and no
            // swap takes place.
            val account2 = accountMap2[accountId]?.copy(state = AccountState.UNINITIALIZED)
            if (account2 != null) {
                val newMap = LinkedHashMap(accountMap2)
                newMap[accountId] = account2
                if (otherAccountId != null) {
                    // getValue throws for a missing id; since this runs before the swap, that
                    // failure is swallowed.
                    val account3 = accountMap2.getValue(otherAccountId).copy(isSync = true)
                    newMap[otherAccountId] = account3
                }
                accountMapHolder.update(newMap) {
                    transactions.flushAsync()
                    val email = account2.email
                    val analyticsUser = AnalyticsUser(
                        accountId = account2.accountId,
                        email = email,
                    )
                    accountSynchronizer.onAccountStateChanged(analyticsUser, account2.state.ordinal)
                }
                mapSwapped = true
                // From here on failures propagate, because mapSwapped is true.
                sessionsByAccount[accountId]?.shutdown()
                sessionsByAccount.remove(accountId)
                avatarHandlersByAccount[accountId]?.reset()
                val accountDatabases = mailboxSettingsByAccount.requireValue(accountId)
                accountDatabases.deleteAll()
                avatarRepository.resetAccountContactAvatars(accountId)
                val accountAvatarHandle = avatarRepository.getAccountHandle(
                    accountDatabases.scope,
                    account2.email,
                    AccountAvatarSource(accountId, this, accountDatabases),
                )
                avatarHandlersByAccount[accountId] = accountAvatarHandle
                updateAccountData()
            } else {
                transactions.writeAsync()
            }
        } catch (e: Throwable) {
            transactions.writeAsync()
            if (e is CancellationException || mapSwapped) {
                throw e
            }
        }
    } finally {
        // The unlock in finally also covers the early return and any rethrown failure.
        mutex.unlock()
    }
}
