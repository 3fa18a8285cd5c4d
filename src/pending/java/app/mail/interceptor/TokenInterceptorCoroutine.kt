package app.mail.interceptor

import app.auth.AuthRepository
import app.factory3.RequestParams
import app.mail.data.AccountType

/**
 * The token lookup uses only the request's account id, always as a mail session.
 */
private suspend fun AuthRepository.tokenInterceptorCoroutine(request: RequestParams) =
    getToken(request.accountId, AccountType.MAIL_SESSION)
