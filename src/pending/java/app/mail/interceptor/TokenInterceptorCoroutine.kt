package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.factory3.RequestTag as RequestParams
import app.mail.data.AccountType

/**
 * The token lookup uses only the request's account id, always as a mail session.
 */
private suspend fun AuthRepository.tokenInterceptorCoroutine(request: RequestParams) =
    getToken(request.accountId, AccountType.MAIL_SESSION)
