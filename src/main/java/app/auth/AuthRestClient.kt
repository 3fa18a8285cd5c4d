/*
 * Sends the account authorization calls (login and its 2FA and Q&A finalize steps, logout, logout
 * reason, 2FA action create and OTP confirm, PoW) as JSON POSTs and turns each reply into an
 * ApiResult. Every call first builds its request with buildPostRequest, which joins the fixed host
 * to an endpoint path and encodes the body with a Moshi adapter, then runs it on the OkHttp client
 * through await. Most calls hand the response to mapOrFallback or mapBranching together with a
 * success adapter and the shared ErrorEntity adapter. login and confirmTwoFaOtp instead read the
 * body text themselves, try several typed adapters one after another and fall back to a General
 * error with ErrorCode.UNKNOWN.
 */
package app.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import service.DataPreload
import errors.ErrorCode
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpBody
import net.calrarex.mail.data.rest.authorization.entity.ConfirmTwoFaOtpErrorEntity
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionBody
import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginBody
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity
import net.calrarex.mail.data.rest.authorization.entity.LoginQaFinalizeBody
import net.calrarex.mail.data.rest.authorization.entity.LoginTwoFaFinalizeBody
import net.calrarex.mail.data.rest.authorization.entity.LogoutBody
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonEntity
import net.calrarex.mail.data.rest.authorization.entity.RetrieveLogoutReasonBody
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowBody
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowEntity
import app.core.util.mapOrFallback
import network.await
import app.core.util.mapBranching
import okhttp3.OkHttpClient
import okhttp3.Request
import app.api.ApiResult
import app.core.util.mapBranching
import app.core.util.mapOrFallback
import http.toRequestBody

internal class AuthRestClient(
	private val environment: DataPreload,
	@JvmField val jsonCodec: Moshi,
	private val httpClient: OkHttpClient
) : DataAuthorizationApi {

	/**
	 * Each adapter is built from jsonCodec only when its call first runs and is then reused;
	 * Kotlin's default lazy mode is synchronized, so concurrent first calls still build a single
	 * instance.
	 */
	private val logoutRequestAdapter: JsonAdapter<LogoutBody> by lazy {
		this.jsonCodec.adapter(LogoutBody::class.java)
	}

	private val dropReasonRequestAdapter: JsonAdapter<RetrieveLogoutReasonBody> by lazy {
		this.jsonCodec.adapter(RetrieveLogoutReasonBody::class.java)
	}

	private val createTwoFaActionRequestAdapter: JsonAdapter<CreateTwoFaActionBody> by lazy {
		this.jsonCodec.adapter(CreateTwoFaActionBody::class.java)
	}

	private val confirmTwoFaOtpRequestAdapter: JsonAdapter<ConfirmTwoFaOtpBody> by lazy {
		this.jsonCodec.adapter(ConfirmTwoFaOtpBody::class.java)
	}

	private val powRequestAdapter: JsonAdapter<RetrievePowBody> by lazy {
		this.jsonCodec.adapter(RetrievePowBody::class.java)
	}

	private val loginRequestAdapter: JsonAdapter<LoginBody> by lazy {
		this.jsonCodec.adapter(LoginBody::class.java)
	}

	private val loginTwoFaFinalizeRequestAdapter: JsonAdapter<LoginTwoFaFinalizeBody> by lazy {
		this.jsonCodec.adapter(LoginTwoFaFinalizeBody::class.java)
	}

	private val loginQaFinalizeRequestAdapter: JsonAdapter<LoginQaFinalizeBody> by lazy {
		this.jsonCodec.adapter(LoginQaFinalizeBody::class.java)
	}

	private val dropReasonResponseAdapter: JsonAdapter<RetrieveLogoutReasonEntity> by lazy {
		this.jsonCodec.adapter(RetrieveLogoutReasonEntity::class.java)
	}

	/**
	 * Used by every endpoint except login and confirmTwoFaOtp, which decode their own error types.
	 */
	private val errorEntityAdapter: JsonAdapter<ErrorEntity> by lazy {
		this.jsonCodec.adapter(ErrorEntity::class.java)
	}

	private val createTwoFaActionResponseAdapter: JsonAdapter<CreateTwoFaActionEntity> by lazy {
		this.jsonCodec.adapter(CreateTwoFaActionEntity::class.java)
	}

	/**
	 * confirmTwoFaOtp tries LimitReached before General, so a body matching both is reported as
	 * LimitReached.
	 */
	private val confirmTwoFaOtpLimitReachedAdapter: JsonAdapter<ConfirmTwoFaOtpErrorEntity.LimitReached> by lazy {
		this.jsonCodec.adapter(ConfirmTwoFaOtpErrorEntity.LimitReached::class.java)
	}

	private val confirmTwoFaOtpGeneralErrorAdapter: JsonAdapter<ConfirmTwoFaOtpErrorEntity.General> by lazy {
		this.jsonCodec.adapter(ConfirmTwoFaOtpErrorEntity.General::class.java)
	}

	/**
	 * Errors from the PoW call come back as ErrorEntity.
	 */
	private val powResponseAdapter: JsonAdapter<RetrievePowEntity> by lazy {
		this.jsonCodec.adapter(RetrievePowEntity::class.java)
	}

	/**
	 * On a successful login these three are tried in this order; because the first non-null parse
	 * is returned, a body that also fits a later shape is always reported as the earlier one.
	 */
	private val loginSuccessAdapter: JsonAdapter<LoginEntity.Success> by lazy {
		this.jsonCodec.adapter(LoginEntity.Success::class.java)
	}

	private val loginTwoFaRequiredAdapter: JsonAdapter<LoginEntity.TwoFaRequired> by lazy {
		this.jsonCodec.adapter(LoginEntity.TwoFaRequired::class.java)
	}

	private val loginQaRequiredAdapter: JsonAdapter<LoginEntity.QaRequired> by lazy {
		this.jsonCodec.adapter(LoginEntity.QaRequired::class.java)
	}

	/**
	 * On a non-successful login response the error shapes are tried in order BrivoVo, Blocked,
	 * General.
	 */
	private val loginBrivoVoAdapter: JsonAdapter<LoginErrorEntity.BrivoVo> by lazy {
		this.jsonCodec.adapter(LoginErrorEntity.BrivoVo::class.java)
	}

	private val loginBlockedAdapter: JsonAdapter<LoginErrorEntity.Blocked> by lazy {
		this.jsonCodec.adapter(LoginErrorEntity.Blocked::class.java)
	}

	private val loginGeneralErrorAdapter: JsonAdapter<LoginErrorEntity.General> by lazy {
		this.jsonCodec.adapter(LoginErrorEntity.General::class.java)
	}

	// Shared by the 2FA and the Q&A finalize calls.
	private val loginFinalizeResponseAdapter: JsonAdapter<LoginEntity.Success> by lazy {
		this.jsonCodec.adapter(LoginEntity.Success::class.java)
	}

	/**
	 * Success carries no payload (Unit), so only the error side needs an adapter, and interpreting
	 * the response is left entirely to mapOrFallback.
	 */
	override suspend fun logout(body: LogoutBody): ApiResult<Unit, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/logout/do",
			requestAdapter = logoutRequestAdapter,
			body = body,
		)
		return ApiResult.mapOrFallback(
			response = this.httpClient.newCall(request).await(),
			errorType = this.errorEntityAdapter,
		)
	}

	override suspend fun retrieveLogoutReason(
		body: RetrieveLogoutReasonBody
	): ApiResult<RetrieveLogoutReasonEntity, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/login/session/drop_reason",
			requestAdapter = dropReasonRequestAdapter,
			body = body,
		)
		return ApiResult.mapBranching(
			response = this.httpClient.newCall(request).await(),
			successType = dropReasonResponseAdapter,
			errorType = this.errorEntityAdapter,
		)
	}

	/**
	 * The body is read once into a String so that several adapters can attempt the same text,
	 * since an OkHttp response body can be consumed only once.
	 */
	override suspend fun login(body: LoginBody): ApiResult<LoginEntity, LoginErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/login/do",
			requestAdapter = loginRequestAdapter,
			body = body,
		)
		val response = this.httpClient.newCall(request).await()
		// When response.body is null, both branches below are skipped and the UNKNOWN general
		// error at the end is returned.
		val responseBody = response.body?.let { responseContent ->
			suspendCancellableCoroutine<String> { continuation ->
				val text = responseContent.string()
				if (!continuation.isCompleted) {
					continuation.resume(text)
				}
			}
		}
		val blockingContext = EmptyCoroutineContext
		// Each known response shape is tried in turn; the first one that parses wins.
		if (response.isSuccessful && responseBody != null) {
			// runCatching turns a parse exception into null, and fromJson also yields null for a
			// JSON null literal; either way the next shape is tried.
			val success = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginSuccessAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (success != null) {
				return ApiResult.success(success)
			}
			val twoFaRequired = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginTwoFaRequiredAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (twoFaRequired != null) {
				return ApiResult.success(twoFaRequired)
			}
			val qaRequired = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginQaRequiredAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (qaRequired != null) {
				return ApiResult.success(qaRequired)
			}
		} else if (responseBody != null) {
			val brivoVo = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginBrivoVoAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (brivoVo != null) {
				return ApiResult.error(brivoVo)
			}
			val blocked = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginBlockedAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (blocked != null) {
				return ApiResult.error(blocked)
			}
			val generalError = runCatching {
				runBlocking(blockingContext) {
					this@AuthRestClient.loginGeneralErrorAdapter.fromJson(responseBody)
				}
			}.getOrNull()
			if (generalError != null) {
				return ApiResult.error(generalError)
			}
		}
		// Reached when the body is null or no adapter in the taken branch produced a value, so a
		// 2xx body that fits none of the three success shapes still ends as an error.
		return ApiResult.error(
			LoginErrorEntity.General(ErrorCode.UNKNOWN)
		)
	}

	override suspend fun createTwoFaAction(
		body: CreateTwoFaActionBody
	): ApiResult<CreateTwoFaActionEntity, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/2fa/action/create",
			requestAdapter = createTwoFaActionRequestAdapter,
			body = body,
		)
		// mapBranching picks between the success adapter and errorEntityAdapter; the same pattern
		// is used by the PoW and both finalize calls.
		return ApiResult.mapBranching(
			response = this.httpClient.newCall(request).await(),
			successType = createTwoFaActionResponseAdapter,
			errorType = this.errorEntityAdapter,
		)
	}

	override suspend fun confirmTwoFaOtp(
		body: ConfirmTwoFaOtpBody
	): ApiResult<Unit, ConfirmTwoFaOtpErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/2fa/action/confirm/otp",
			requestAdapter = confirmTwoFaOtpRequestAdapter,
			body = body,
		)
		val response = this.httpClient.newCall(request).await()
		// Any 2xx status counts as success without reading the body, and the response is closed
		// right away so its connection is released.
		if (response.isSuccessful) {
			response.close()
			return ApiResult.success(Unit)
		}
		// On failure the body is read into a String once, because both error adapters below may
		// need the same text.
		val responseBody = response.body?.let { responseContent ->
			suspendCancellableCoroutine<String> { continuation ->
				val text = responseContent.string()
				if (!continuation.isCompleted) {
					continuation.resume(text)
				}
			}
		}
		// No body to inspect, so the error is General with ErrorCode.UNKNOWN without any parsing
		// attempt.
		if (responseBody == null) {
			return ApiResult.error(
				ConfirmTwoFaOtpErrorEntity.General(ErrorCode.UNKNOWN)
			)
		}
		val limitReachedError = runCatching {
			runBlocking(EmptyCoroutineContext) {
				this@AuthRestClient.confirmTwoFaOtpLimitReachedAdapter.fromJson(responseBody)
			}
		}.getOrNull()
		if (limitReachedError != null) {
			return ApiResult.error(limitReachedError)
		}
		// Tried only after LimitReached fails to parse or yields null.
		val generalError = runCatching {
			runBlocking(EmptyCoroutineContext) {
				this@AuthRestClient.confirmTwoFaOtpGeneralErrorAdapter.fromJson(responseBody)
			}
		}.getOrNull()
		if (generalError != null) {
			return ApiResult.error(generalError)
		}
		// Reached when neither error shape parses, for example a body that is not valid JSON for
		// either adapter.
		return ApiResult.error(
			ConfirmTwoFaOtpErrorEntity.General(ErrorCode.UNKNOWN)
		)
	}

	/**
	 * The only endpoint here under an /api/v2 path; decoding is delegated to mapBranching with the
	 * PoW response adapter.
	 */
	override suspend fun retrievePow(
		body: RetrievePowBody
	): ApiResult<RetrievePowEntity, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v2/login/pow/get",
			requestAdapter = powRequestAdapter,
			body = body,
		)
		return ApiResult.mapBranching(
			response = this.httpClient.newCall(request).await(),
			successType = powResponseAdapter,
			errorType = this.errorEntityAdapter,
		)
	}

	/**
	 * Unlike login, which may also return TwoFaRequired or QaRequired, both finalize calls can
	 * only succeed with LoginEntity.Success.
	 */
	override suspend fun loginTwoFaFinalize(
		body: LoginTwoFaFinalizeBody
	): ApiResult<LoginEntity.Success, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/login/2fa/finalize",
			requestAdapter = loginTwoFaFinalizeRequestAdapter,
			body = body,
		)
		return ApiResult.mapBranching(
			response = this.httpClient.newCall(request).await(),
			successType = loginFinalizeResponseAdapter,
			errorType = this.errorEntityAdapter,
		)
	}

	/**
	 * Shares loginFinalizeResponseAdapter with loginTwoFaFinalize, so both finalize calls decode
	 * their success bodies the same way.
	 */
	override suspend fun loginQaFinalize(
		body: LoginQaFinalizeBody
	): ApiResult<LoginEntity.Success, ErrorEntity> {
		val request = this.buildPostRequest(
			endpointPath = "/api/v1/login/qa_finalize",
			requestAdapter = loginQaFinalizeRequestAdapter,
			body = body,
		)
		return ApiResult.mapBranching(
			response = this.httpClient.newCall(request).await(),
			successType = loginFinalizeResponseAdapter,
			errorType = this.errorEntityAdapter,
		)
	}

	/**
	 * Joins the fixed host and path by plain concatenation with no separator added, so every
	 * endpointPath passed here starts with a slash, such as "/api/v1/logout/do".
	 */
	private fun buildUrl(path: String): String {
		return "https://accounts.mail.example$path"
	}

	/**
	 * Every call in this class builds its request here, so all are POSTs with no headers added at
	 * this level; the body is encoded by requestAdapter through the toRequestBody extension.
	 */
	private fun <T> buildPostRequest(endpointPath: String, requestAdapter: JsonAdapter<T>, body: T): Request {
		return Request.Builder()
			.url(this.buildUrl(endpointPath))
			.method("POST", requestAdapter.toRequestBody(body))
			.build()
	}
}
