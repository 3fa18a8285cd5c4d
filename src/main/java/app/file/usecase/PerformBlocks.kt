package app.file.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts [block] under the continuation that launchSyncTask hands the use cases' perform
 * functions: returns the block's result, or COROUTINE_SUSPENDED when it suspends.
 */
@Suppress("UNCHECKED_CAST")
internal fun startPerform(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
