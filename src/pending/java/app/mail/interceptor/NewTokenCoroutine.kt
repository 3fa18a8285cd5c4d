package app.mail.interceptor

import app.account.DataAccountManagerApi as AuthRepository
import app.mail.data.AccountType

/**
 * Always requests a mail-session token for the given account id.
 */
private suspend fun AuthRepository.newTokenCoroutine(accountId: Long) =
    getToken(accountId, AccountType.MAIL_SESSION)
