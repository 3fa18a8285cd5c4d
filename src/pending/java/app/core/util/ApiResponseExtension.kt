package app.core.util

import app.core.util.ApiResult

/**
 * Exceptions from transform are not caught here and reach the caller.
 */
fun <T, R> mapSuccess(
    transform: suspend (T) -> R
): suspend (T) -> ApiResult<R> = { value ->
    ApiResult.UrlClickState.success(transform(value))
}
