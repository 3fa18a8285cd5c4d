package app.mail.lists

import app.sync8.WriteUnblockMapContinuation
import net.calrarex.mail.data.mail.userrequest.UserRequest

// Hands each request that passes the filter to [initial] and returns how many were handed over.
suspend fun UnblockExecuteSuspend(next: Sequence<UserRequest<*, *, *>>, no: LongPagingSource, initial: WriteUnblockMapContinuation): Long {
    var count = 0L
    // The sequence is filtered lazily, so each request is tested only when pulled; an empty
    // sequence returns 0.
    val iterator = next.filter(DispatchingFunction(0, no) as (UserRequest<*, *, *>) -> Boolean).iterator()
    while (iterator.hasNext()) {
        initial(iterator.next())
        ++count
    }
    return count
}

/**
 * The data actor's form: the unblock job as the suspend block its paging source runs. The last
 * argument stands where the compiled form took its continuation; it is not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun UnblockExecuteSuspend(next: Sequence<*>, no: LongPagingSource, initial: WriteUnblockMapContinuation, completion: Any?): suspend () -> Long =
    { UnblockExecuteSuspend(next as Sequence<UserRequest<*, *, *>>, no, initial) }
