/*
 * Fetches the mailbox for this preload's accountId within a coroutine scope.
 */
package preload

import app.account.DataAccountManagerApi
import kotlinx.coroutines.coroutineScope

    private suspend fun DataPreload.accountMailbox(account: DataAccountManagerApi) = coroutineScope {
        account.getAccountMailbox(accountId)
    }
