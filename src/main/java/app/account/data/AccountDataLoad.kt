package app.account.data

import app.account.DataAccountManagerApi
import app.mail.data.AccountData
import kotlinx.coroutines.flow.first

/**
 * The data of account [accountId] from the account manager's current list; an unknown id throws.
 */
suspend fun loadAccountData(accountManager: DataAccountManagerApi, accountId: Long): AccountData {
    val accounts = accountManager.accounts.first()
    return checkNotNull(accounts.find { it.id == accountId }) {
        "There is not account with ID: $accountId"
    }
}
