/*
 * Invalidates one account's session token. It waits on the manager's init job, then takes the
 * manager's mutex and looks up the account's token manager. It then calls the verify method that
 * matches the account type.
 */
package app.account

import app.mail.data.AccountType
import kotlinx.coroutines.sync.withLock

class InvalidateTokenJob(
    private val accountId: Long,
    private val account: AccountType,
    private val login: String,
    private val manager: DataAccountManager,
    private val token: String,
) {

    suspend operator fun invoke() {
        manager.initJob?.m0()

        manager.mutex.withLock {
            // An accountId with no entry fails here with an IllegalStateException, while the mutex
            // is held.
            val accountTokenManager = manager.mailboxesByAccount[accountId]
                ?: error("Account TokenManager was not found")

            when (account) {
                AccountType.Vpn -> accountTokenManager.verifyVpnSession(token)
                // Only Drug passes the login and reset = true.
                AccountType.Drug -> accountTokenManager.verifyMailSession(token, login = login, reset = true)
                AccountType.Analytics -> accountTokenManager.verifyAnalyticsSession(token)
                // Other account types have no session to invalidate
                else -> Unit
            }
        }
    }
}
