package app.core.util

/**
 * The outcome of a server call: the value read from a successful response, or the error that the
 * server sent or the client made of the response.
 */
class ApiResult<out T, out E>(val value: ApiResultValue<T, E>) {

    val isSuccess: Boolean
        get() = value is ApiResultValue.Success

    sealed class ApiResultValue<out T, out E> {
        data class Success<out T>(val value: T) : ApiResultValue<T, Nothing>()
        data class Error<out E>(val value: E) : ApiResultValue<Nothing, E>()
    }

    companion object {
        fun <T> success(value: T): ApiResult<T, Nothing> = ApiResult(ApiResultValue.Success(value))

        fun <E> error(error: E): ApiResult<Nothing, E> = ApiResult(ApiResultValue.Error(error))
    }
}
