package app.flow2

import web.download.WebContentRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class WebContentGetLambda(
    private val useCase: FetchDetailAction,
    private val request: WebContentRequest
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(useCase: FetchDetailAction, request: WebContentRequest, completion: Continuation<*>?) : this(useCase, request)

    // invoke as the suspend block that launchSyncTask starts with its continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Fetches messages for this request through the use case's store.
     */
    suspend operator fun invoke() = request.run {
        useCase.store.fetchMessages(this)
    }
}
