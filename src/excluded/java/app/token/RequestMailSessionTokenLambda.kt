/*
 * Handles an error reply to a session-token request. Only an auth error, when auth is required,
 * leads to fetching a new session token; every other case is thrown as ApiErrorException.
 */
package app.token

import errors.ErrorCode
import exceptions.ApiErrorException
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal class RequestMailSessionTokenLambda(
    private val authRequired: Boolean,
    private val tokenManager: TokenManager
) {

    suspend operator fun invoke(entity: ErrorEntity): String? {

        tokenManager.authRefresher.handleError(entity.errorType)
        if (entity.errorType != ErrorCode.AUTH_ERROR || !authRequired) {
            throw ApiErrorException(entity)
        }
        return tokenManager.fetchMailSessionToken(false)

    }
}
