/*
 * Turns an error reply to a poll-token request into either a retry or an exception. The token
 * manager's auth refresher sees every error first. If auth is required and the error is an auth or
 * session-token update code, the mail session is re-verified and a new poll token is fetched;
 * otherwise the error is thrown as ApiErrorException.
 */
package app.token

import errors.ErrorCode
import exceptions.ApiErrorException
import mail.polltoken.AllocateMailPollTokenResult
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal class RequestMailPollTokenErrorLambda(
    private val authRequired: Boolean,
    private val tokenManager: TokenManager,
    private val sessionKey: String,
    private val session: AllocateMailPollTokenResult
) {

    suspend operator fun invoke(entity: ErrorEntity): String? {

        tokenManager.authRefresher.handleError(entity.errorType)
        val updatedSessionToken = session.updatedSessionToken
        if (authRequired && (entity.errorType == ErrorCode.AUTH_ERROR
                    || entity.errorType == ErrorCode.UPDATE_SESSION_TOKEN)
        ) {
            tokenManager.verifyMailSession(
                sessionKey = sessionKey,
                sessionToken = updatedSessionToken,
                done = false
            )
            return tokenManager.fetchPollToken(false)
        }
        // Even when the error is rethrown, an updated session token from the session result is
        // still verified first.
        if (updatedSessionToken != null) {
            tokenManager.verifyMailSession(
                sessionKey = sessionKey,
                sessionToken = updatedSessionToken,
                done = false
            )
        }
        throw ApiErrorException(entity)
    }
}
