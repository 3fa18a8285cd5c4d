/*
 * Logs out one account through the manager, using the account data's email as user name and the
 * login passed in separately.
 */
package app.account

import app.mail.data.Account2

class LogoutInvalidAccountJob(
    private val manager: DataAccountManager,
    private val accountId: Long,
    private val accountData: Account2,
    private val login: String,
    private val syncMode: Int
) {

    suspend operator fun invoke() =
        manager.logoutAccount(
            accountId = accountId,
            userName = accountData.email,
            login = login,
            syncMode = syncMode
        )
}
