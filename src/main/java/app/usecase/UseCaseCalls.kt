package app.usecase

import app.coroutine3.awaitCallback6
import app.coroutine3.awaitCallback7
import app.imn.TelnoNorUpdateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate

/**
 * Runs the use case in [scope]; its result, success or failure, completes the returned Deferred.
 */
fun <R> TypedFunction.FlowInvoker<R>.invoke(scope: CoroutineScope): Deferred<Result<R>> =
    scope.async { awaitCallback6(scope) }

/**
 * Sends [updateConfig] and suspends until the update has succeeded or failed.
 */
suspend fun TelnoNorUpdateUseCase.invoke(scope: CoroutineScope, updateConfig: TelnoNorUpdate): Result<Unit> =
    awaitCallback7(scope, updateConfig)
