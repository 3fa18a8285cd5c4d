/*
 * Sends mail API calls as POST requests through OkHttp and turns the responses into ApiResult
 * values, broadcasting each reported error code with its account id on a shared flow. fetchMapped
 * delegates to fetchSimple for the raw text and then parses it, while fetchSimple builds the
 * request, splits off error responses and reads the body. Observers get errors from getDatabase,
 * which returns that same flow instance.
 */
package app.factory3

import network.await
import com.squareup.moshi.Moshi
import app.core.util.parseJsonBody
import app.support.MediaTypes
import service.DataPreload
import errors.ErrorCode
import app.json.TelnoNorRemote
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calrarex.mail.core.rest.entity.ErrorEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import exceptions.ApiErrorException
import result.ApiException
import app.api.ApiResult

class DataMailRestApi(
    private val context: DataPreload,
    @JvmField val authStore: Moshi,
    private val httpClient: OkHttpClient
) : MailStore {

    /**
     * Created on first use, so the Moshi adapter for ErrorEntity is built once and then shared by
     * all error parsing.
     */
    private val jsonConfig = lazy { authStore.adapter(ErrorEntity::class.java) }
    /**
     * With no replay, errors emitted while no collector is subscribed are lost; the 64-slot buffer
     * lets emit return without waiting for slow collectors until it fills.
     */
    private val eventFlow = MutableSharedFlow<MailErrorData>(extraBufferCapacity = 64)

    override fun getDatabase(): MutableSharedFlow<MailErrorData> {
        return eventFlow
    }

    override suspend fun <B, R> fetchMapped(id: Long, endpoint: ApiEndpoint.MappedEndpoint<B, R>): ApiResult<R, ErrorEntity> {
        val stringEndpoint = ApiEndpoint.SimpleEndpoint(
            endpoint.name,
            endpoint.getPrimaryPath(),
            endpoint.cacheable
        )

        return fetchSimple(id, stringEndpoint).fold(
            onSuccess = { responseString ->
                try {
                    ApiResult.success(endpoint.parse(responseString))
                } catch (th: Throwable) {
                    // A body that fails to parse as the expected type is read as an error entity
                    // only for cacheable endpoints; for the others the parse exception propagates
                    // to the caller.
                    if (endpoint.cacheable) {
                        ApiResult.error(TelnoNorRemote.parse(jsonConfig.value, responseString))
                    } else {
                        throw th
                    }
                }
            },
            onFailure = { throwable -> ApiResult.error(throwable) }
        )
    }

    override suspend fun fetchSimple(id: Long, endpoint: ApiEndpoint.SimpleEndpoint): ApiResult<String, ErrorEntity> {
        try {
            val url = "https://mail.provider.example/api/mail/${endpoint.name}"
            val builder = Request.Builder()
            builder.url(url)
            builder.tag(RequestTag::class.java, RequestTag(id))
            
            // Build OkHttp-style RequestBody
            val mediaType = MediaTypes.jsonMediaType
            val charset = mediaType?.charset(null)
            // If the JSON media type has no charset, "; charset=utf-8" is appended and UTF-8 is
            // used; a null media type also falls back to UTF-8 and sends no content type.
            val (resolvedMediaType, charsetToUse) = if (mediaType != null && charset == null) {
                "$mediaType; charset=utf-8".toMediaTypeOrNull() to Charsets.UTF_8
            } else {
                mediaType to (charset ?: Charsets.UTF_8)
            }
            val bytes = endpoint.path.toByteArray(charsetToUse)
            builder.method("POST", bytes.toRequestBody(resolvedMediaType, 0, bytes.size))
            
            val request = builder.build()
            val response: Response = httpClient.newCall(request).await()

            // Failed responses are handled here only for non-cacheable endpoints; a failed
            // response on a cacheable endpoint is read below and returned as success text. A 502
            // body is never parsed: the response is closed and replaced by a BAD_GATEWAY entity.
            if (!response.isSuccessful && !endpoint.cacheable) {
                if (response.code == 502) {
                    response.close()
                    val errorEntity = ErrorEntity(ErrorCode.BAD_GATEWAY)
                    reportError(id, errorEntity.errorType)
                    return ApiResult.error(errorEntity)
                }

                val errorJson = response.parseJsonBody(jsonConfig.value) as ErrorEntity
                reportError(id, errorJson.errorType)
                return ApiResult.error(errorJson)
            }
            
            val body = suspendCancellableCoroutine<String> { continuation ->
                val text = response.body?.string() ?: ""
                if (!continuation.isCancelled) {
                    continuation.resume(text)
                }
            }
            return ApiResult.success(body)
        } catch (e: ApiException) {
            val error = e.error
            if (error is ApiErrorException) {
                reportError(id, error.errorEntity.errorType)
            }
            throw error
        }
    }

    private suspend fun reportError(accountId: Long, errorType: ErrorCode) {
        eventFlow.emit(MailErrorData(errorType, accountId))
    }
}
