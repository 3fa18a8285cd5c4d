/*
 * Turn an OkHttp response into an ApiResult according to its success status: success bodies are
 * parsed with the given adapter, and error sides are parsed or, in the last variant, built by a
 * caller transform.
 */
package app.core.util

import app.api.ApiResult
import com.squareup.moshi.JsonAdapter
import okhttp3.Response

suspend fun <R : Any, E : Any> ApiResult.Companion.mapBranching(
    response: Response,
    successType: JsonAdapter<R>,
    errorType: JsonAdapter<E>
): ApiResult<R, E> =
    if (response.isSuccessful) {
        success(response.parseJsonBody(successType))
    } else {
        error(response.parseJsonBody(errorType))
    }

suspend fun <E : Any> ApiResult.Companion.mapOrFallback(
    response: Response,
    errorType: JsonAdapter<E>
): ApiResult<Unit, E> =
    if (response.isSuccessful) {
        // The success body is never parsed, so the response is closed here to release it.
        response.close()
        success(Unit)
    } else {
        error(response.parseJsonBody(errorType))
    }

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
