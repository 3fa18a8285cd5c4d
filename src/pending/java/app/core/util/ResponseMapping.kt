package app.core.util

import app.api.ApiResult
import com.squareup.moshi.JsonAdapter
import okhttp3.Response

/**
 * Success parses the body with successAdapter, otherwise the error body with errorEntityAdapter.
 */
suspend fun <R : Any, E : Any> ApiResult.Companion.mapBranching(
    httpResponse: Response,
    successAdapter: JsonAdapter<R>,
    errorEntityAdapter: JsonAdapter<E>
): ApiResult<R, E> =
    if (httpResponse.isSuccessful) {
        success(httpResponse.parseJsonBody(successAdapter))
    } else {
        error(httpResponse.parseJsonBody(errorEntityAdapter))
    }

/**
 * The success body is never read; only a failure's body is parsed.
 */
suspend fun <E : Any> ApiResult.Companion.mapOrFallback(
    httpResponse: Response,
    errorEntityAdapter: JsonAdapter<E>
): ApiResult<Unit, E> =
    if (httpResponse.isSuccessful) {
        success(Unit)
    } else {
        error(httpResponse.parseJsonBody(errorEntityAdapter))
    }

/**
 * Failures come from transform on the raw response rather than a parsed error body.
 */
suspend fun <R : Any, E> ApiResult.Companion.mapWithTransform(
    httpResponse: Response,
    successAdapter: JsonAdapter<R>,
    transform: suspend (Response) -> E
): ApiResult<R, E> =
    if (httpResponse.isSuccessful) {
        success(httpResponse.parseJsonBody(successAdapter))
    } else {
        error(transform(httpResponse))
    }
