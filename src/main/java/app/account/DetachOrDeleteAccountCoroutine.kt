/*
 * Flushes the pending transaction, then reports the account and its target state to analytics.
 */
package app.account

import account.query.AccountFetchQuery
import app.analytics2.AnalyticsUser
import app.mail.data.Account2
import app.mail.data.AccountState
import core.database.TransactionOperations
import app.db.messages.DatabaseWrite

internal class DetachOrDeleteAccountCoroutine(
    private val transaction: TransactionOperations<AccountFetchQuery, DatabaseWrite>,
    private val accountService: DataAccountManager,
    private val accountId: Long,
    private val accountsById: Map<Long, Account2>,
    private val targetState: AccountState
) {
    suspend operator fun invoke() {
        transaction.flushAsync()

        // getValue throws if accountId is absent from accountsById, and by this point the flush
        // has already run.
        val email = accountsById.getValue(accountId).email

        // The kind sent is the enum ordinal, so reordering AccountState changes the reported
        // number.
        accountService.analyticsReporter.reportCount(
            AnalyticsUser(accountId, email),
            targetState.ordinal
        )
    }
}
