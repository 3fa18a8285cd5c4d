package app.mail.lists

import app.sync8.WriteUnblockMapContinuation
import net.calrarex.mail.data.mail.userrequest.UserRequest

/** Runs the compiled suspend lambda for one request: it stores the request's new status. */
@Suppress("UNCHECKED_CAST")
internal suspend operator fun WriteUnblockMapContinuation.invoke(request: UserRequest<*, *, *>) {
    (this as suspend (UserRequest<*, *, *>) -> Any?).invoke(request)
}
