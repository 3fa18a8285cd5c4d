package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.mail.data.AccountType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Both tokens may be null; they are passed on unchanged.
 */
private suspend fun AuthRepository.invalidateTokenCoroutine(
    accountId: Long,
    accessToken: String?,
    refreshToken: String?,
) {
    invalidateToken(accountId, AccountType.MAIL_SESSION, accessToken, refreshToken)
}

// Drops the token a request went out with, putting the server's new token, when one came back, in its place.
internal class TokenUpdateCoroutine(
    private val interceptor: AuthTokenRefreshInterceptor,
    private val accountId: Long,
    private val accessToken: String?,
    private val refreshToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interceptor.authRepository.invalidateTokenCoroutine(accountId, accessToken, refreshToken)
}
