package app.verification

import com.squareup.moshi.Moshi
import network.await
import app.core.util.mapOrFallback
import app.core.util.parseJsonBody
import http.toRequestBody
import app.api.ApiResult
import net.calrarex.mail.core.rest.entity.ErrorEntity
import service.DataPreload
import net.calrarex.mail.data.rest.verification.entity.AutoVerifyEmailBody
import net.calrarex.mail.data.rest.verification.entity.AutoVerifyEmailBodyJsonAdapter
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactBody
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactBodyJsonAdapter
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactEntity
import net.calrarex.mail.data.rest.verification.entity.MatchEmailContactEntityJsonAdapter
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Posts the verification bodies as JSON to fixed endpoints and maps each HTTP response to an
 * ApiResult.
 */
class EmailVerificationClient(
    private val config: DataPreload,
    @JvmField
    val jsonSerializer: Moshi,
    private val httpClient: OkHttpClient,
) : VerificationApi {

    /**
     * Each adapter is built on first use and at most once per client.
     */
    private val matchEmailBodySerializer = lazy {
        MatchEmailContactBodyJsonAdapter(
            jsonSerializer
        )
    }

    private val matchEmailResultSerializer = lazy {
        MatchEmailContactEntityJsonAdapter(jsonSerializer)
    }

    private val verifyEmailBodySerializer = lazy {
        AutoVerifyEmailBodyJsonAdapter(
            jsonSerializer
        )
    }

    private val verifyEmailResultSerializer = lazy {
        // Shared by the error branch of matchEmailContact and by autoVerifyEmail.
        ResponseCodeSerializerProvider.createResponseCodeAdapter(jsonSerializer)
    }

    override suspend fun matchEmailContact(body: MatchEmailContactBody): ApiResult<MatchEmailContactEntity, ErrorEntity> {
        val request =
            Request.Builder().url("https://accounts.webmail.example/api/v1/app/match_email")
                .method(
                    "POST", matchEmailBodySerializer.value.toRequestBody(body)
                )
                .build()

        val httpResponse = httpClient.newCall(request).await()
        // Only a 2xx status is read as a match result. Any other status is read with the
        // response-code adapter instead.
        return if (httpResponse.isSuccessful) {
            // A body that cannot be parsed is reported with response code -1.
            val entity = runCatching {
                httpResponse.parseJsonBody(matchEmailResultSerializer.value)
            }.getOrElse {
                MatchEmailContactEntity(
                    -1
                )
            }
            ApiResult.success(entity)
        } else {
            ApiResult.error(
                httpResponse.parseJsonBody(
                    verifyEmailResultSerializer.value
                )
            )
        }
    }

    override suspend fun autoVerifyEmail(body: AutoVerifyEmailBody): ApiResult<*, ErrorEntity> {
        val request =
            Request.Builder().url("https://accounts.webmail.example/api/v1/app/verify_email")
                .method(
                    "POST", verifyEmailBodySerializer.value.toRequestBody(body)
                )
                .build()

        val httpResponse = httpClient.newCall(request).await()
        // Both success and error responses go through mapOrFallback with the same response-code
        // adapter.
        return ApiResult.mapOrFallback(
            httpResponse,
            verifyEmailResultSerializer.value
        )
    }
}
