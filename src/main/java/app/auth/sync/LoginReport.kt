package app.auth.sync

import app.account.DataAccountManagerApi
import app.mail.data.AccountType

/**
 * A login the broker refused: the token it was given is invalidated, so the next request fetches
 * a new one.
 */
internal suspend fun DataAccountManagerApi.reportLogin(accountId: Long, type: AccountType, token: String, newToken: String?) =
    invalidateToken(accountId, type, token, newToken)
