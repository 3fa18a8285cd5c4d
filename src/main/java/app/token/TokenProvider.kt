/*
 * Supplies the tokens an account needs for the mail backend. Access, push and avatar tokens are
 * requested fresh on every call. Analytics, mail-session and mail-poll tokens are resolved in
 * three steps: the in-memory field, then the value stored through authRefresher, then a network
 * request whose result is written back to both. Each cached token has its own mutex. A poll-token
 * refresh resolves the session token, and a session-token refresh fetches a new access token. The
 * verify methods clear or replace a cached token only when the caller's token still matches the
 * current one.
 */
package app.token

import app.api.ApiResult
import exceptions.ApiErrorException
import app.account.AccountLabelResolver
import app.mail.data.AccountType
import auth.token.DataTokenRestApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import errors.ErrorCode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import language.LanguageManager
import app.model2.ApplicationLanguage
import mail.polltoken.AllocateMailPollTokenResult
import net.calrarex.mail.data.rest.token.entity.AcquireAccessTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByLoginIdBody
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquireMailSessionTokenBody
import net.calrarex.mail.data.rest.token.entity.AcquirePushTokenBody

/**
 * clientId, loginId and authRefresher come from the assisted factory for each account. apiClient
 * and settingsStore are injected.
 */
class TokenProvider @AssistedInject constructor(
    @Assisted private val clientId: String,
    @Assisted private val loginId: String,
    @Assisted @JvmField val authRefresher: AccountLabelResolver,
    private val apiClient: DataTokenRestApi,
    private val settingsStore: LanguageManager,
) {

    /**
     * Null means not yet held in memory. The resolve and verify paths then consult the stored
     * label before using the network.
     */
    private var analyticsToken: String? = null

    private var mailSessionToken: String? = null

    private var mailPollToken: String? = null

    /**
     * Holding a token's mutex makes the check-then-refresh atomic, so concurrent callers trigger
     * one request rather than several. kotlinx Mutex is not reentrant, so code holding a mutex
     * must not try to lock that same mutex again.
     */
    private val analyticsMutex = Mutex()
    private val sessionMutex = Mutex()
    private val pollMutex = Mutex()

    suspend fun resolveAnalyticsToken(): String? =
        analyticsMutex.withLock {
            analyticsToken ?: loadAnalyticsToken() ?: refreshAnalyticsToken()
        }

    suspend fun resolvePollToken(): String? =
        pollMutex.withLock {
            // A refresh here locks sessionMutex inside pollMutex, through fetchPollToken and
            // fetchByKind. The lock order is therefore poll, then session.
            mailPollToken ?: loadPollToken() ?: refreshPollToken()
        }

    suspend fun resolveSessionToken(): String? =
        sessionMutex.withLock {
            mailSessionToken ?: loadSessionToken() ?: refreshSessionToken()
        }

    /**
     * Only the last three kinds are cached and mutex-guarded. ACCESS, PUSH and AVATAR issue a
     * request on every call.
     */
    suspend fun fetchByKind(kind: AccountType): String? = when (kind) {
        AccountType.ACCESS -> fetchAccessToken()
        AccountType.PUSH -> fetchPushToken()
        AccountType.AVATAR -> fetchAvatarToken()
        AccountType.ANALYTICS -> resolveAnalyticsToken()
        AccountType.MAIL_SESSION -> resolveSessionToken()
        AccountType.MAIL_POLL -> resolvePollToken()
    }

    // Drops the analytics token, unless a different token than the given one is current.
    suspend fun verifyAnalyticsSession(
        token: String?,
    ) = analyticsMutex.withLock {
        // A null token skips the comparison and clears unconditionally. verifyMailSession relies
        // on this through verifyPollSession(null).
        if (token != null) {
            val loadedAnalyticsToken =
                this.analyticsToken ?: loadAnalyticsToken()
            if (loadedAnalyticsToken != token) {
                return@withLock
            }
        }
        // The stored label is cleared before the field, so the next resolve cannot reload the old
        // value from storage.
        authRefresher.updateLabel(AccountType.ANALYTICS, null)
        this.analyticsToken = null
    }

    // Drops the poll token, unless a different token than the given one is current.
    suspend fun verifyPollSession(
        token: String?,
    ) = pollMutex.withLock {
        if (token != null) {
            val loadedPollToken =
                this.mailPollToken ?: loadPollToken()
            if (loadedPollToken != token) {
                return@withLock
            }
        }
        authRefresher.updateLabel(AccountType.MAIL_POLL, null)
        this.mailPollToken = null
    }

    /**
     * Replaces the session token with sessionToken, which may be null, only if the current token
     * equals expirationToken. If authFailed is true, the poll token is then cleared as well.
     */
    suspend fun verifyMailSession(
        expirationToken: String,
        sessionToken: String?,
        authFailed: Boolean,
    ) {
        // The lambda returns whether to clear the poll token. The call to verifyPollSession
        // happens after sessionMutex is released, which keeps the poll-then-session lock order
        // used by resolvePollToken. Taking pollMutex while holding sessionMutex could deadlock
        // against a concurrent poll refresh.
        val clearPoll = sessionMutex.withLock {
            // Elvis binds tighter than !=, so the memory-or-stored token is compared as a whole.
            // If another caller has already rotated the session, the call changes nothing and
            // returns false.
            if (mailSessionToken ?: loadSessionToken() != expirationToken) {
                return@withLock false
            }
            authRefresher.updateLabel(AccountType.MAIL_SESSION, sessionToken)
            mailSessionToken = sessionToken
            authFailed
        }
        if (clearPoll) {
            verifyPollSession(null)
        }
    }

    // A session token with no replacement counts as a failed auth and is cleared.
    suspend fun invalidate(kind: AccountType, token: String?, newToken: String?) {
        when (kind) {
            AccountType.ANALYTICS -> verifyAnalyticsSession(token)
            AccountType.MAIL_POLL -> verifyPollSession(token)
            // A null token does nothing here, because verifyMailSession needs a token to compare
            // against.
            AccountType.MAIL_SESSION -> if (token != null) verifyMailSession(token, newToken, newToken == null)
            else -> Unit
        }
    }

    /**
     * A stored value is cached in the field. A null result leaves the field unchanged and tells
     * the caller to refresh.
     */
    private suspend fun loadAnalyticsToken(): String? {
        val stored = authRefresher.resolveLabel(AccountType.ANALYTICS)
        stored?.let { analyticsToken = it }
        return stored
    }

    private suspend fun loadPollToken(): String? {
        val stored = authRefresher.resolveLabel(AccountType.MAIL_POLL)
        stored?.let { mailPollToken = it }
        return stored
    }

    private suspend fun loadSessionToken(): String? {
        val stored = authRefresher.resolveLabel(AccountType.MAIL_SESSION)
        stored?.let { mailSessionToken = it }
        return stored
    }

    private suspend fun fetchAccessToken(): String {
        val body = AcquireAccessTokenBody(clientId, loginId)
        // The error code is posted as a notification before either exception is thrown. This fetch
        // maps INVALID_IDS to InvalidLoginIdException, while the push and avatar fetches check
        // INVALID_ID.
        return when (val value = apiClient.acquireAccessToken(body).value) {
            is ApiResult.ApiResultValue.Success -> value.value.token
            is ApiResult.ApiResultValue.Error -> {
                val error = value.value
                val errorCode = error.errorType
                authRefresher.postNotification(errorCode)
                if (errorCode == ErrorCode.INVALID_IDS) {
                    throw InvalidLoginIdException()
                } else {
                    throw ApiErrorException(error)
                }
            }
        }
    }

    private suspend fun fetchPushToken(): String {
        val body = AcquirePushTokenBody(loginId)
        return when (val value = apiClient.acquirePushToken(body).value) {
            is ApiResult.ApiResultValue.Success -> value.value.token
            is ApiResult.ApiResultValue.Error -> {
                val error = value.value
                val errorCode = error.errorType
                authRefresher.postNotification(errorCode)
                if (errorCode == ErrorCode.INVALID_ID) {
                    throw InvalidLoginIdException()
                } else {
                    throw ApiErrorException(error)
                }
            }
        }
    }

    private suspend fun fetchAvatarToken(): String {
        val body = AcquireAvatarTokenBody(loginId)
        return when (val value = apiClient.acquireAvatarToken(body).value) {
            is ApiResult.ApiResultValue.Success -> value.value.token
            is ApiResult.ApiResultValue.Error -> {
                val error = value.value
                val errorCode = error.errorType
                authRefresher.postNotification(errorCode)
                if (errorCode == ErrorCode.INVALID_ID) {
                    throw InvalidLoginIdException()
                } else {
                    throw ApiErrorException(error)
                }
            }
        }
    }

    /**
     * On success, fold returns the token. Errors map as follows: INVALID_ID or INCONSISTENT_DATA
     * throw InvalidLoginIdException, GLOBAL_SERVER_PROBLEM or ERROR_500 throw ServerErrorException
     * carrying the request id, ERROR_404 throws RetryLimitExhausted, and any other code throws
     * ApiErrorException.
     */
    private suspend fun fetchAnalyticsToken() =
        apiClient.acquireAnalyticsTokenByLoginId(
            AcquireAnalyticsTokenByLoginIdBody(loginId),
        ).fold({ it.token }, { error ->
            val code = error.errorType
            authRefresher.postNotification(code)
            if (code == ErrorCode.INVALID_ID || code == ErrorCode.INCONSISTENT_DATA) {
                throw InvalidLoginIdException()
            } else {
                when (code) {
                    ErrorCode.GLOBAL_SERVER_PROBLEM,
                    ErrorCode.ERROR_500,
                        -> throw ServerErrorException(requestId = error.idRequest)

                    ErrorCode.ERROR_404 -> throw RetryLimitExhausted()

                    else -> throw ApiErrorException(error)
                }
            }
        })

    /**
     * Called from refreshPollToken with retrying = true. After an EMAIL_INVALID_MAIL_POLL_TOKEN
     * error it recurses once with false, so at most two allocation requests are made. A repeat of
     * that error on the second attempt falls through to ApiErrorException.
     */
    private suspend fun fetchPollToken(retrying: Boolean): String {
        // Resolves the session token through its cache and mutex, and refreshes it if nothing is
        // held. A null session token makes the !! throw here.
        val sessionToken = fetchByKind(AccountType.MAIL_SESSION)!!
        val response: AllocateMailPollTokenResult = apiClient.allocateMailPollToken(sessionToken)
        return response.response.fold({ entity ->
            val pollToken = entity.token
            val tokenValidity = entity.tokenValidity
            // On success, a notification is posted and a recalculation of this poll token is
            // scheduled, using the server's revoke time and refresh interval.
            authRefresher.postNotification(ErrorCode.EMAIL_EDITION_MAIL_POLL_TOKEN)
            authRefresher.scheduleTokenRecalculation(
                accountType = AccountType.MAIL_POLL,
                invalidating = pollToken,
                expirationDate = tokenValidity.revokeTime,
                recalculationInterval = tokenValidity.refreshInterval,
            )
            pollToken
        }, { error ->
            val code = error.errorType
            authRefresher.postNotification(code)
            if (code == ErrorCode.EMAIL_INVALID_SESSION_NON_GRATA) {
                throw InvalidLoginIdException()
            } else if (code == ErrorCode.EMAIL_INVALID_MAIL_POLL_TOKEN && retrying) {
                // Before the retry, a recalculation of the session token used for this request is
                // scheduled.
                authRefresher.scheduleTokenRecalculation(accountType = AccountType.MAIL_SESSION, invalidating = sessionToken)
                return@fold fetchPollToken(false)
            } else {
                when (code) {
                    ErrorCode.GLOBAL_SERVER_PROBLEM,
                    ErrorCode.ERROR_500,
                        -> throw ServerErrorException(requestId = error.idRequest)

                    ErrorCode.ERROR_404 -> throw RetryLimitExhausted()

                    else -> {
                        throw ApiErrorException(error)
                    }
                }
            }
        })
    }

    private suspend fun fetchMailSessionToken(retrying: Boolean): String? {
        // A new access token is requested for every session fetch, because access tokens are never
        // cached.
        val accessToken = fetchByKind(AccountType.ACCESS)!!
        val body = AcquireMailSessionTokenBody(
            accessToken,
            (settingsStore.localeState.value as ApplicationLanguage).code,
        )
        return apiClient.acquireMailSessionToken(body).fold(
            { entity -> entity.authToken },
            { error ->
                val authFailed = error.status == 401 || error.errorType == ErrorCode.EMAIL_INVALID_MAIL_SESSION_TOKEN
                if (authFailed && retrying) {
                    return@fold fetchMailSessionToken(false)
                } else {
                    throw ApiErrorException(error)
                }
            },
        )
    }

    /**
     * The stored label and the field are updated only after the fetch succeeds. An exception
     * leaves both unchanged.
     */
    private suspend fun refreshAnalyticsToken(): String? {
        val newToken = fetchAnalyticsToken()
        authRefresher.updateLabel(AccountType.ANALYTICS, newToken)
        analyticsToken = newToken
        return newToken
    }

    private suspend fun refreshPollToken(): String {
        val newToken = fetchPollToken(true)
        authRefresher.updateLabel(AccountType.MAIL_POLL, newToken)
        mailPollToken = newToken
        return newToken
    }

    private suspend fun refreshSessionToken(): String? {
        val newToken = fetchMailSessionToken(true)
        authRefresher.updateLabel(AccountType.MAIL_SESSION, newToken)
        mailSessionToken = newToken
        return newToken
    }

    /**
     * Supplies the three per-account arguments, while Dagger provides apiClient and settingsStore.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            clientId: String,
            loginId: String,
            authRefresher: AccountLabelResolver,
        ): TokenProvider
    }
}
