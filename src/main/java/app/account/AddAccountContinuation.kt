package app.account

import app.analytics2.AnalyticsUser
import app.mail.data.AccountState
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun DataAccountManager.addAccount(email: String, password: String): Long = withContext(coroutineContext) {
    // Touches the account map before waiting for initialization
    accountMap

    // Initialization is awaited before the lock is taken, so the email lookup below runs under
    // mutex.
    initJob?.join()

    mutex.withLock {
        // The match uses exact string equality, so emails differing only in case count as separate
        // accounts.
        val existingAccount = accountMap.values.find { it.email == email }

        var accountId: Long? = null
        if (existingAccount != null) {
            // A DETACHED account is reattached under its old id. A DELETED one is ignored and a
            // new account is created. Any other state only stores the new password and keeps its
            // state and selection.
            when (existingAccount.state) {
                AccountState.DETACHED -> {
                    analyticsReporter.reportEnabled(
                        AnalyticsUser(existingAccount.accountId, email),
                        true
                    )
                    storeSignedInAccount(
                        accountId = existingAccount.accountId,
                        email = email,
                        loginSessionId = password,
                        avatarFileId = existingAccount.avatarFileId,
                        avatarVersion = existingAccount.avatarVersion
                    )
                    accountId = existingAccount.accountId
                }
                AccountState.DELETED -> {
                    // Fall through to create new account
                }
                else -> {
                    updateAccount(
                        accountId = existingAccount.accountId,
                        email = existingAccount.email,
                        loginSessionId = password,
                        avatarFileId = existingAccount.avatarFileId,
                        avatarVersion = existingAccount.avatarVersion,
                        state = existingAccount.state,
                        isSelected = existingAccount.isSelected
                    )
                    accountId = existingAccount.accountId
                }
            }
        }

        // insertAccount runs only when no reusable account matched. Syncs and the initial load are
        // then restarted while the lock is still held.
        val resultAccountId = accountId ?: insertAccount(email, password)
        startAccountJobs()
        createSynchronizers()

        resultAccountId
    }
}
