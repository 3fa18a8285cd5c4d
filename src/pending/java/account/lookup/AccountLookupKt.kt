package account.lookup

import app.account.DataAccountManagerApi
import G5.U_2
import G5.f

suspend fun findAccountByEmail(
    accountManager: DataAccountManagerApi,
    email: String,
): AccountAvatarFileIdFlow? {
    // This snapshot only decides whether to return null; the returned flow reads accountsState()
    // afresh.
    val accounts = U_2(accountManager.accountsState()).f()

    return when {
        accounts.any { it.email == email } -> {
            AccountAvatarFileIdFlow(
                delegate = U_2(accountManager.accountsState()),
                email = email,
            )
        }

        else -> {
            null
        }
    }
}

suspend fun getAccountIdByEmail(
    accountManager: DataAccountManagerApi,
    email: String,
): Long {
    val accounts = U_2(accountManager.accountsState()).f()
    // With duplicate emails the first match wins; no match throws IllegalStateException.
    return checkNotNull(accounts.find { it.email == email }) {
        "There is not account with email: $email"
    }.id
}

suspend fun getAccountNameById(
    accountManager: DataAccountManagerApi,
    id: Long,
): String {
    val accounts = U_2(accountManager.accountsState()).f()
    // Yields the account's email; an unknown id throws.
    return checkNotNull(accounts.find { it.id == id }?.email) {
        "There is not account with ID: $id"
    }
}
