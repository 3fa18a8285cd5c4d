package adjusting

import adjuster.Adjuster
import adjuster.AdjustmentResult
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * The request as [adjuster] leaves it: its adjusted form, or the request itself when no discarded
 * request affects it.
 */
fun adjustedRequest(adjuster: Adjuster, request: UserRequest<*, *, *>): UserRequest<*, *, *> =
    when (val result = adjuster.adjust(request)) {
        is AdjustmentResult.Adjusted -> result.adjustedUserRequest
        else -> request
    }
