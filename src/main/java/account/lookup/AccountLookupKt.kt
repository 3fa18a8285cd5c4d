/*
 * Looks up accounts by email or ID in the manager's account flow, each call suspending until that
 * flow emits its first non-null list. findAccountByEmail gives back a wrapper over the live flow
 * only when the email matches an account now. The two getters throw IllegalStateException from
 * checkNotNull on no match.
 */
package account.lookup

import app.account.DataAccountManagerApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun findAccountByEmail(
    accountManager: DataAccountManagerApi,
    email: String,
): AccountAvatarFileIdFlow? {
    // This snapshot only decides whether to return null; the returned flow reads accounts
    // afresh.
    val accounts = accountManager.accounts.filterNotNull().first()

    return when {
        // The match is exact string equality, so an email differing only in letter case counts as
        // absent.
        accounts.any { it.email == email } -> {
            AccountAvatarFileIdFlow(
                wrapped = accountManager.accounts.filterNotNull(),
                accountEmail = email,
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
    val accounts = accountManager.accounts.filterNotNull().first()
    // find takes the first match in list order, so with duplicate emails the earliest account's id
    // is returned.
    return checkNotNull(accounts.find { it.email == email }) {
        "There is not account with email: $email"
    }.id
}

suspend fun getAccountNameById(
    accountManager: DataAccountManagerApi,
    id: Long,
): String {
    val accounts = accountManager.accounts.filterNotNull().first()
    // The result is the matching account's email field, and an account found with a null email
    // throws the same error as a missing ID.
    return checkNotNull(accounts.find { it.id == id }?.email) {
        "There is not account with ID: $id"
    }
}

// The same look-ups called on the account manager.
@JvmName("getAccountIdByEmailOf")
suspend fun DataAccountManagerApi.getAccountIdByEmail(email: String): Long = getAccountIdByEmail(this, email)

/**
 * Extension receivers compile to a first parameter, so without distinct JVM names these would
 * clash with the top-level functions' signatures.
 */
@JvmName("getAccountNameByIdOf")
suspend fun DataAccountManagerApi.getAccountNameById(id: Long): String = getAccountNameById(this, id)
