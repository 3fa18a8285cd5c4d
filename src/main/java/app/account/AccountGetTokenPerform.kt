package app.account

import app.mail.data.AccountType
import app.token.InvalidLoginIdException
import kotlinx.coroutines.sync.withLock

class AccountGetTokenPerform(
    private val accountId: Long,
    private val scope: AccountType,
    private val manager: DataAccountManager
) {
    suspend fun invoke() = manager.run {
        scope.name
        // Waits for any pending init job before locking; a null job means there is nothing to wait
        // for.
        initJob?.join()
        mutex.withLock {
            try {
                val accountManager = mailboxesByAccount[accountId]
                checkNotNull(accountManager) { "Account TokenManager was not found" }
                val token = accountManager.fetchByKind(scope)
                Result.success(token)
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }.also {
            // An invalid login deletes the account outside the lock, then getOrThrow rethrows the
            // exception.
            if (it.exceptionOrNull() is InvalidLoginIdException) {
                deleteAccount(accountId)
            }
        }.getOrThrow()
    }
}
