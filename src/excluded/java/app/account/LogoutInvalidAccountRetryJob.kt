/*
 * Logs out one account through the manager, taking both user name and login from the stored
 * account data instead of an argument.
 */
package app.account

import app.mail.data.Account2

class LogoutInvalidAccountRetryJob(
    private val manager: DataAccountManager,
    private val accountId: Long,
    private val accountData: Account2,
    private val syncMode: Int
) {

    suspend operator fun invoke() =
        manager.logoutAccount(
            accountId = accountId,
            userName = accountData.email,
            login = accountData.loginId,
            syncMode = syncMode
        )
}
