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
        val scope = this@AccountGetTokenPerform.scope
        scope.name
        // Waits for any pending init job before locking; a null job means there is nothing to wait
        // for.
        initJob?.join()
        // Only the provider is read under the lock: the fetch asks the server, and a token it rejects is invalidated
        // through the manager, which takes the lock.
        val tokenProvider = mutex.withLock { tokenProviders[accountId] }
        runCatching {
            checkNotNull(tokenProvider) { "Account $accountId token provider is not created" }
            tokenProvider.fetchByKind(scope)
        }.also {
            // An invalid login deletes the account, then getOrThrow rethrows the exception.
            if (it.exceptionOrNull() is InvalidLoginIdException) {
                deleteAccount(accountId)
            }
        }.getOrThrow()
    }
}
