/*
 * Creates storage for one account from its mailbox settings. Inside that creation, it runs the
 * preload coroutine with the manager's scope interceptor added to the context.
 */
package app.account

import app.mail.data.Account2
import kotlinx.coroutines.withContext

class SynchronizeAccountJob(
    private val manager: DataAccountManager,
    private val accountData: Account2
) {

    suspend operator fun invoke() = run {
        val accountId = accountData.accountId
        // getValue throws if the account has no settings.
        val databases = manager.mailboxSettingsByAccount.getValue(accountId)

        manager.accountStorage.create(accountId, databases) {
            withContext(D5.I0_2.X + manager.scope.getInterceptorOrDefault()) {
                AccountPreloadCoroutine(accountId, manager)()
            }
        }
    }
}
