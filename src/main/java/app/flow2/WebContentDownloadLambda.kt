package app.flow2

import web.download.WebContentDownload
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class WebContentDownloadLambda(
    private val useCase: FetchPageAction,
    private val request: WebContentDownload
) : Function1<Any?, Any?> {

    // The Java use case passes a null completion last.
    constructor(useCase: FetchPageAction, request: WebContentDownload, completion: Continuation<*>?) : this(useCase, request)

    // invoke as the suspend block that launchSyncTask starts with its continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Resolves the folder for this request through the use case's store.
     */
    suspend operator fun invoke() = request.run {
        useCase.store.resolveFolder(this)
    }
}
