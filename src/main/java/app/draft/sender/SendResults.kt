package app.draft.sender

import app.api.ApiResult
import app.shared.contract.Pair
import errors.ErrorCode
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity

/**
 * The result of [transform] for a successful value; an error is returned as it is.
 */
internal inline fun <T, E, R> ApiResult<T, E>.flatMap(transform: (T) -> ApiResult<R, E>): ApiResult<R, E> =
    when (val result = value) {
        is ApiResult.ApiResultValue.Success -> transform(result.value)
        is ApiResult.ApiResultValue.Error -> ApiResult.error(result.value)
    }

/** The body an endpoint was built from: the second of its pair, the body as given. */
internal fun <T> Pair<T>.source(): T = second()

/** The id of the sent draft; set only when the send went through. */
internal val SytaBexEntity.data: String?
    get() = draftId

/** The error the server answered the send with. */
internal val SytaBexEntity.status: ErrorCode?
    get() = errorType

/** The proof-of-work difficulty asked for before the send is taken. */
internal val SytaBexEntity.powDifficulty: Int?
    get() = powComplexity
