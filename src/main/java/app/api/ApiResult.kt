/*
 * Wraps one call's outcome in a sealed Success or Error value. Callers branch with fold, or act on
 * success alone with onSuccess, and the companion builds each case. isSuccess tests which case is
 * held.
 */
package app.api

/**
 * The outcome of one server call: the parsed success body, or the parsed error body (most often
 * an ErrorEntity).
 */
class ApiResult<out T, out E>(val value: ApiResultValue<T, E>) {

    val isSuccess: Boolean
        get() = value is ApiResultValue.Success

    /**
     * Exactly one lambda runs, chosen by the held case. Being inline, either lambda may return
     * from the caller.
     */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (E) -> R): R =
        when (val result = value) {
            is ApiResultValue.Success -> onSuccess(result.value)
            is ApiResultValue.Error -> onFailure(result.value)
        }

    /**
     * The same instance is returned so calls chain. An Error value skips action.
     */
    inline fun onSuccess(action: (T) -> Unit): ApiResult<T, E> {
        val result = value
        if (result is ApiResultValue.Success) action(result.value)
        return this
    }

    sealed class ApiResultValue<out T, out E> {
        class Success<out T>(val value: T) : ApiResultValue<T, Nothing>()

        class Error<out E>(val value: E) : ApiResultValue<Nothing, E>()
    }

    companion object {
        fun <T> success(value: T): ApiResult<T, Nothing> = ApiResult(ApiResultValue.Success(value))

        fun <E> error(value: E): ApiResult<Nothing, E> = ApiResult(ApiResultValue.Error(value))
    }
}
