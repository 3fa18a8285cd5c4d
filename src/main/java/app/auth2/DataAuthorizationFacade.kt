package app.auth2

import app.account.DataAccountManagerApi
import app.async.Clock
import android.net.Uri
import android.os.Bundle
import app.data.revision.AccountAlertArguments
import app.data.revision.AlertArgumentsBundle
import app.data.revision.UrlUtil
import app.model2.UrlData
import app.async.EmailAddress
import app.auth.DataAuthorizationApi
import app.cai2.CaiManager
import app.challenge.ChallengeCode
import app.mail.config.BasePropertyStore
import app.mail.config.ConfigProperty
import app.mail.data.Account2
import app.mail.data.AccountState
import app.model2.ApplicationLanguage
import app.model2.LoginErrorReason
import app.model2.LoginResult
import app.model2.LogoutEvent
import app.model2.OtpResult
import app.pow.Challenge
import app.pow.ProofOfWork
import errors.ErrorCode
import language.LanguageManager
import kotlinx.coroutines.flow.Flow
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpBody
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionBody
import net.calrarex.mail.data.rest.authorization.entity.LoginBody
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginQaFinalizeBody
import net.calrarex.mail.data.rest.authorization.entity.LoginTwoFaFinalizeBody
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowBody

/**
 * Signs in through the authorization server: proof of work, login, two-factor action, and the
 * account the login creates.
 */
class DataAuthorizationFacade(
    private val proofOfWork: ProofOfWork,
    private val caiManager: CaiManager,
    private val authorizationApi: DataAuthorizationApi,
    private val accountManager: DataAccountManagerApi,
    private val languageManager: LanguageManager,
    private val propertyStore: BasePropertyStore,
    private val webPagesConfig: ConfigProperty<WebPagesConfig>,
) : AuthorizationApi {

    /**
     * What proves the user: a password, or the login token a web page gave.
     */
    data class Credential(val password: String?, val loginToken: String?)

    /**
     * login is a full address ("user@provider.example"); anything else throws
     * IllegalArgumentException.
     */
    override suspend fun login(login: String, password: String): LoginResult {
        val parts = login.split("@")
        require(parts.size == 2)
        val credentials = EmailAddress(parts[0].trim(), parts[1].trim())
        return performPowLogin(credentials, Credential(password, null))
    }

    /**
     * Asks for a proof of work first. With no challenge in the answer the login goes on without
     * one; otherwise one nonce per sample is computed and sent back with the challenge id.
     */
    private suspend fun performPowLogin(credentials: EmailAddress, credential: Credential): LoginResult {
        val cai = caiManager.getCai()
        return authorizationApi.retrievePow(RetrievePowBody(credentials.login, credentials.domain, cai)).fold(
            { entity ->
                val pow = entity.pow?.let { pow ->
                    val args = pow.args
                    val nonces = proofOfWork.calculate(Challenge(args.complexity, args.samples, ChallengeCode(args)))
                    LoginBody.PowResult(pow.id, nonces.map { it.toString() })
                }
                performLogin(credentials, credential, cai, pow)
            },
            { error -> mapErrorEntity(credentials.address, error) }
        )
    }

    private suspend fun performLogin(
        credentials: EmailAddress,
        credential: Credential,
        cai: String,
        pow: LoginBody.PowResult?
    ): LoginResult {
        val body = LoginBody(credentials.login, credentials.domain, credential.password, credential.loginToken, cai, null, pow)
        return authorizationApi.login(body).fold(
            { entity -> handleLoginEntity(credentials.address, entity) },
            { error -> handleLoginErrorEntity(credentials.address, error) }
        )
    }

    private suspend fun handleLoginEntity(email: String, entity: LoginEntity): LoginResult = when (entity) {
        is LoginEntity.Success ->
            if (entity.alertList.isNullOrEmpty()) handleLoginSuccess(email, entity.loginId) else LoginResult.UrlRequired(email, alertUrlData(entity))
        is LoginEntity.TwoFaRequired -> performTwoFaActionCreation(email, entity.twoFaPreloginSid, entity.expiresAt)
        is LoginEntity.QaRequired -> LoginResult.UrlRequired(email, qaUrlData(email, entity.qaSessionId))
        else -> LoginResult.Error(email, LoginErrorReason.OTHER)
    }

    /**
     * A login that asks the security question goes on in the account server's question page; its session is kept in
     * the page's arguments until the page is answered ("qadone") and the login is finalized with it.
     */
    private suspend fun qaUrlData(email: String, qaSessionId: String): UrlData {
        val lang = (languageManager.getLocaleState().value as ApplicationLanguage).code
        val url = Uri.parse(ACCOUNTS_BASE_URL).buildUpon()
            .appendPath("qa")
            .appendQueryParameter("sid", qaSessionId)
            .appendQueryParameter("lang", lang)
            .appendQueryParameter("client_id", caiManager.getCai())
            .build()
            .toString()
        val empty = emptyList<String>()
        return UrlData("qa", url, emptyMap<String, String>(), "umru://redirect", UrlUtil.QA_DONE_PARAMETERS.toList(),
            UrlUtil.QA_FAILURE_PARAMETERS.toList(), empty, empty, Bundle().apply { putString("email", email); putString("qa_session_id", qaSessionId) })
    }

    private suspend fun performLoginQaFinalize(email: String, qaSessionId: String): LoginResult =
        authorizationApi.loginQaFinalize(LoginQaFinalizeBody(qaSessionId)).fold(
            { entity -> handleLoginSuccess(email, entity.loginId) },
            { error -> mapErrorEntity(email, error) }
        )

    /**
     * A login with alerts for the user goes on in the account server's alert page; the login is
     * kept in the page's arguments until the alerts are done.
     */
    private suspend fun alertUrlData(entity: LoginEntity.Success): UrlData {
        val lang = (languageManager.getLocaleState().value as ApplicationLanguage).code
        return UrlUtil.buildNextAlertUrl(ACCOUNTS_BASE_URL, caiManager.getCai(), lang, entity.uid, entity.loginId, entity.groupId)
    }

    /**
     * The login session is stored with a new account. While that account waits for its first
     * synchronization the result asks for the preload screen.
     */
    private suspend fun handleLoginSuccess(email: String, loginId: String): LoginResult {
        val accountId = accountManager.createAccount(email, loginId)
        return LoginResult.Success(accountId, isAccountPreloading(accountId))
    }

    private suspend fun isAccountPreloading(accountId: Long): Boolean =
        accountManager.withAccounts { accounts -> accounts[accountId]?.state == AccountState.UNINITIALIZED }

    /**
     * Starts the one-time-code action for the two-factor login. The code screen has until the
     * earlier of the login's and the action's expiry.
     */
    private suspend fun performTwoFaActionCreation(email: String, preloginSid: String, expiresAt: Long): LoginResult {
        val body = CreateTwoFaActionBody(preloginSid = preloginSid, type = "otp")
        return authorizationApi.createTwoFaAction(body).fold(
            { action ->
                val actionExpiresAt = Clock.nowMillis() + action.ttl
                LoginResult.TwoFaRequired(minOf(expiresAt, actionExpiresAt), email, preloginSid, action.id)
            },
            { error ->
                when (error.errorType) {
                    ErrorCode.LIMIT_REACHED -> LoginResult.Error(email, LoginErrorReason.TWO_FA_ATTEMPTS_LIMIT_REACHED)
                    ErrorCode.DISABLED -> LoginResult.Error(email, LoginErrorReason.TWO_FA_DISABLED)
                    // An invalid token is reported as an expired two-factor request.
                    ErrorCode.INVALID_TOKEN -> LoginResult.Error(email, LoginErrorReason.TWO_FA_EXPIRED)
                    else -> LoginResult.Error(email, LoginErrorReason.OTHER)
                }
            }
        )
    }

    /**
     * The code goes to the two-factor action that login started; once it is confirmed the login is
     * finalized, and its session stored as after a login without a second factor.
     */
    override suspend fun finalizeLoginTwoFa(
        email: String,
        code: String,
        twoFaPreloginSid: String,
        twoFaActionId: String
    ): OtpResult = authorizationApi.confirmTwoFaOtp(ConfirmTwoFaOtpBody(twoFaActionId, email, code)).fold(
        { OtpResult.Success(performLoginTwoFaFinalize(email, twoFaPreloginSid, twoFaActionId)) },
        { error ->
            when (error) {
                is ConfirmTwoFaOtpErrorEntity.LimitReached -> OtpResult.LimitReached(email, error.lockedUntil)
                is ConfirmTwoFaOtpErrorEntity.General -> OtpResult.Failure(
                    email,
                    when (error.errorType) {
                        ErrorCode.INVALID_ID -> OtpResult.Failure.Reason.TWO_FA_EXPIRED
                        // A wrong code and an already used code both report INVALID_OTP.
                        ErrorCode.INVALID_OTP, ErrorCode.USED_OTP -> OtpResult.Failure.Reason.INVALID_OTP
                        ErrorCode.DISABLED -> OtpResult.Failure.Reason.TWO_FA_DISABLED
                        else -> OtpResult.Failure.Reason.OTHER
                    }
                )
                else -> OtpResult.Failure(email, OtpResult.Failure.Reason.OTHER)
            }
        }
    )

    private suspend fun performLoginTwoFaFinalize(email: String, preloginSid: String, actionId: String): LoginResult =
        authorizationApi.loginTwoFaFinalize(LoginTwoFaFinalizeBody(preloginSid, actionId, null)).fold(
            { entity -> handleLoginSuccess(email, entity.loginId) },
            { error -> mapErrorEntity(email, error) }
        )

    override fun observeState(): Flow<LogoutEvent> = accountManager.logoutEvents

    /**
     * The flag is the sign-out prompt's choice: keeping the data (true, "account_logout_keep_data") detaches the
     * account and keeps it, so that signing in again takes it up under the same id; otherwise (removing an account,
     * cancelling its preload) the account and its data are deleted.
     */
    override suspend fun logout(accountId: Long, forceLogout: Boolean) {
        if (forceLogout) {
            accountManager.logoutAccount(accountId)
        } else {
            accountManager.deleteAccount(accountId)
        }
    }

    override suspend fun logoutAll(forceLogout: Boolean) = logoutAccounts(forceLogout) { true }

    override suspend fun logoutAllSynchronized(forceLogout: Boolean) =
        logoutAccounts(forceLogout) { it.state == AccountState.SYNCHRONIZED }

    /**
     * The accounts still waiting for their first synchronization.
     */
    override suspend fun logoutAllPreload() = logoutAccounts(false) { it.state == AccountState.UNINITIALIZED }

    private suspend fun logoutAccounts(forceLogout: Boolean, predicate: (Account2) -> Boolean) {
        val accountIds = accountManager.withAccounts { accounts -> accounts.values.filter(predicate).map { it.accountId } }
        for (accountId in accountIds) {
            logout(accountId, forceLogout)
        }
    }

    /**
     * The account server's registration page. Once the account exists the page redirects with the
     * account and a login token, which handleAuthorizationSuccessUrl signs in with.
     */
    override suspend fun registrationUrlData(): UrlData = accountPageUrlData("registration")

    /**
     * The account server's page that recovers access; it ends like the registration page.
     */
    override suspend fun recoverUrlData(): UrlData = accountPageUrlData("recover")

    private suspend fun accountPageUrlData(type: String): UrlData {
        UrlUtil.validateType(type)
        val lang = (languageManager.getLocaleState().value as ApplicationLanguage).code
        val url = Uri.parse(ACCOUNTS_BASE_URL).buildUpon()
            .appendPath(type)
            .appendQueryParameter("lang", lang)
            .appendQueryParameter("client_id", caiManager.getCai())
            .build()
            .toString()
        return UrlData(type, url, emptyMap<String, String>(), UrlUtil.LOGIN_SUCCESS_PARAMETERS.toList())
    }

    /**
     * A web page that finished (registration, recovery) hands back the account and a login token;
     * the account signs in with that token in place of a password. The alert page, once its alerts are done
     * ("alertsdone"), hands back the account whose login it kept in its arguments; that login is stored.
     */
    override suspend fun handleAuthorizationSuccessUrl(url: String, params: Map<String, String>, state: Bundle): LoginResult {
        val qaSessionId = state.getString("qa_session_id")
        if (params.containsKey("qadone") && qaSessionId != null) {
            return performLoginQaFinalize(state.getString("email").orEmpty(), qaSessionId)
        }
        val alertArguments = AlertArgumentsBundle.getAlertArguments(state) as AccountAlertArguments?
        if (params.containsKey("alertsdone") && alertArguments != null) {
            return handleLoginSuccess(params["account"].orEmpty(), alertArguments.loginId)
        }
        val login = params["account"].orEmpty()
        val loginToken = params["login_token"]
        val parts = login.split("@")
        if (loginToken == null || parts.size != 2) {
            return LoginResult.Error(login, LoginErrorReason.OTHER)
        }
        return performPowLogin(EmailAddress(parts[0].trim(), parts[1].trim()), Credential(null, loginToken))
    }

    /**
     * A web page that failed: the error names the account the page was for, when it says.
     */
    override fun authorizationFailure(url: String, state: String): LoginResult.Error =
        LoginResult.Error(Uri.parse(url).getQueryParameter("account").orEmpty(), LoginErrorReason.OTHER)

    /**
     * A user registered with login and password signs in with them.
     */
    override suspend fun registerUser(login: String, password: String): LoginResult = login(login, password)

    private suspend fun handleLoginErrorEntity(email: String, entity: LoginErrorEntity): LoginResult = when (entity) {
        is LoginErrorEntity.Blocked -> LoginResult.Redirect(entity.accountBlockedPageUrl, getAgreementUrl())
        is LoginErrorEntity.BrivoVo -> LoginResult.BrivoVo(entity.lockedUntil)
        is LoginErrorEntity.General -> LoginResult.Error(email, reasonOf(entity.errorType))
        else -> LoginResult.Error(email, LoginErrorReason.OTHER)
    }

    private fun mapErrorEntity(email: String, entity: ErrorEntity): LoginResult =
        LoginResult.Error(email, reasonOf(entity.errorType))

    private fun reasonOf(errorCode: ErrorCode): LoginErrorReason = when (errorCode) {
        ErrorCode.INVALID_CREDENTIALS -> LoginErrorReason.INCORRECT_CREDENTIALS
        ErrorCode.INVALID_POW -> LoginErrorReason.INVALID_POW
        ErrorCode.ERROR_500, ErrorCode.BAD_GATEWAY, ErrorCode.GLOBAL_SERVER_PROBLEM, ErrorCode.TEMPORARY_ERROR ->
            LoginErrorReason.SERVER_ERROR
        else -> LoginErrorReason.OTHER
    }

    /**
     * The terms of use in the application's language, linked from the blocked-account alert.
     */
    private suspend fun getAgreementUrl(): String {
        val config = propertyStore.fetch(webPagesConfig)
        val lang = (languageManager.getLocaleState().value as ApplicationLanguage).code
        return String.format(config.termsOfUseUrlPattern, lang)
    }
}

/**
 * The account server that serves the registration and recovery pages.
 */
private const val ACCOUNTS_BASE_URL = "https://accounts.mailhost.example"
