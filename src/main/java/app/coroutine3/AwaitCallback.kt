package app.coroutine3

import app.usecase.TypedFunction
import kotlinx.coroutines.CoroutineScope

/**
 * Invoke a no-arg callback method and wait for the result, with the invoker passed first.
 */
suspend fun <R> awaitCallback(invoker: TypedFunction.FlowInvoker<R>, scope: CoroutineScope): Result<R> =
    invoker.awaitCallback6(scope)
