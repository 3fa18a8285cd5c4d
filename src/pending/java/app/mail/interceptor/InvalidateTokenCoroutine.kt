package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.mail.data.AccountType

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
