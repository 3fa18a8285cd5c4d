package preload

import app.account.DataAccountManagerApi
import kotlinx.coroutines.coroutineScope

class DataPreload {
    /**
     * coroutineScope returns only after any child coroutines started inside it complete.
     */
    private suspend fun accountMailbox(account: DataAccountManagerApi) = coroutineScope {
        account.loadMailbox(accountId)
    }
}
