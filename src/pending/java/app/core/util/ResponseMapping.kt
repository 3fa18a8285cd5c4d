package app.core.util

import app.core.util.ApiResult
import app.network.HttpResponse
import app.parsing.BodyType

/**
 * Success parses the body with successType, otherwise the error body with errorType.
 */
suspend fun <R> ApiResult.UrlClickState.mapBranching(
    response: HttpResponse,
    successType: BodyType<R>,
    errorType: BodyType<*>
): ApiResult<R> =
    if (response.isSuccessful) {
        success(response.parseJsonBody<R>(successType))
    } else {
        failure(response.parseJsonBody(errorType))
    }

/**
 * The success body is never read; only a failure's body is parsed.
 */
suspend fun ApiResult.UrlClickState.mapOrFallback(
    response: HttpResponse,
    errorType: BodyType<*>
): ApiResult<Unit> =
    if (response.isSuccessful) {
        success(Unit)
    } else {
        failure(response.parseJsonBody(errorType))
    }

/**
 * Failures come from transform on the raw response rather than a parsed error body.
 */
suspend fun <R> ApiResult.UrlClickState.mapWithTransform(
    response: HttpResponse,
    successType: BodyType<R>,
    transform: suspend (HttpResponse) -> R
): ApiResult<R> =
    if (response.isSuccessful) {
        success(response.parseJsonBody<R>(successType))
    } else {
        failure(transform(response))
    }
