/*
 * Fetches an account's MAIL_SESSION token through the interceptor's auth repository, packaged as a
 * suspend function of a CoroutineScope.
 */
package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.mail.data.AccountType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The type passed is always AccountType.MAIL_SESSION, so no other account type is requested.
 */
private suspend fun AuthRepository.newTokenCoroutine(accountId: Long) =
    getToken(accountId, AccountType.MAIL_SESSION)

// The new token AuthTokenRefreshInterceptor retries a rejected request with.
internal class TokenFetchCoroutine(
    private val interceptor: AuthTokenRefreshInterceptor,
    private val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    // The scope argument is ignored, and only accountId reaches the repository.
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.authRepository.newTokenCoroutine(accountId)
}
