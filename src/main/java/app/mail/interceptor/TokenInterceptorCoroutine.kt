/*
 * Looks up the MAIL_SESSION token for the account a RequestTag names through the interceptor's
 * auth repository, packaged as a suspend function of a scope.
 */
package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.factory3.RequestTag as RequestParams
import app.mail.data.AccountType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Only request.accountId is read from the tag, and the token type is fixed to MAIL_SESSION.
 */
private suspend fun AuthRepository.tokenInterceptorCoroutine(request: RequestParams) =
    getToken(request.accountId, AccountType.MAIL_SESSION)

// The token lookup AuthTokenInterceptor runs for a tagged request.
internal class TokenInterceptorCoroutine(
    private val interceptor: AuthTokenInterceptor,
    private val request: RequestParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    // The scope parameter goes unused, and the request captured at construction supplies the
    // account.
    override suspend fun invoke(scope: CoroutineScope): String? = interceptor.authRepository.tokenInterceptorCoroutine(request)
}
