/*
 * Lifts a suspend transform into one that wraps each result as an ApiResult success.
 */
package app.core.util

import app.api.ApiResult
fun <T, R> mapSuccess(
    transform: suspend (T) -> R
): suspend (T) -> ApiResult<R, Nothing> = { value ->
    ApiResult.success(transform(value))
}
