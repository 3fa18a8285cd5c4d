package app.coroutine3

import app.continuations.PopupDismissContinuation
import app.message.read.ViewModelEffectHandler
import app.push.sender.PushSenderCallback
import app.usecase.TypedFunction
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Invoke a one-arg callback method and return a [CompletableDeferred] that is a child of the
 * caller's job.
 */
suspend fun TypedFunction.Invoker1.asDeferredWithArg(
    logoutContext: CoroutineScope,
    arg: Any,
): CompletableDeferred<Any?> {
    // This throws IllegalStateException when the calling context has no Job, so it must be called
    // from inside a coroutine that has one.
    val job: Job = coroutineContext.job
    // Because the deferred is a child of the caller's job, cancelling the caller cancels it, and
    // the caller's job cannot complete until the deferred does.
    val deferred = CompletableDeferred<Any?>(job)
    this.invoke(logoutContext, arg, PopupDismissContinuation(4, deferred))
    return deferred
}

/**
 * Invoke a no-arg callback method and return a [CompletableDeferred] that is a child of the
 * caller's job.
 */
suspend fun TypedFunction.FlowInvoker.asDeferredWithBlock(
    scope: CoroutineScope,
): CompletableDeferred<Any?> {
    val job: Job = coroutineContext.job
    // This uses the same parenting as asDeferredWithArg: the deferred is cancelled with the
    // calling job and keeps that job open until it completes.
    val deferred = CompletableDeferred<Any?>(job)
    this.invoke(scope, ViewModelEffectHandler(3, deferred))
    return deferred
}

/**
 * Invoke a one-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker1.awaitCallback1(
    scope: CoroutineScope,
    arg: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    // The caller stays suspended until the forwarder resumes the continuation. Cancelling the
    // caller ends the wait with CancellationException, even if the callback never fires.
    invoke(scope, arg, ResultForwarderC(it))
}

/**
 * Invoke a two-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker2.awaitCallback2(
    scope: CoroutineScope,
    arg1: Any,
    arg2: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg1, arg2, ResultForwarderD(it))
}

/**
 * Invoke a three-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker3.awaitCallback3(
    owner: androidx.lifecycle.t_2,
    arg1: Any,
    arg2: Any,
    arg3: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(owner, arg1, arg2, arg3, ResultForwarderE(it))
}

/**
 * Invoke a four-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker4.awaitCallback4(
    scope: CoroutineScope,
    arg1: Any,
    arg2: Any,
    arg3: Any,
    arg4: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg1, arg2, arg3, arg4, ResultForwarderF(it))
}

/**
 * Invoke a five-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker5.awaitCallback5(
    mailboxScope: CoroutineScope,
    arg1: Any,
    arg2: Any,
    arg3: W5.e_2,
    arg4: Any,
    arg5: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(mailboxScope, arg1, arg2, arg3, arg4, arg5, ResultForwarderG(it))
}

/**
 * Invoke a no-arg callback method and wait for the result.
 */
suspend fun TypedFunction.FlowInvoker.awaitCallback6(scope: CoroutineScope): Result<Any?> =
    suspendCancellableCoroutine<Result<Any?>> { invoke(scope, RemoveIfPredicate(it)) }

/**
 * Invoke a one-arg callback method and wait for the result.
 */
suspend fun TypedFunction.SuspendInvoker1.awaitCallback7(
    scope: CoroutineScope,
    arg: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg, ResultForwarderH(it))
}

/**
 * Invoke a two-arg callback method and wait for the result.
 */
suspend fun TypedFunction.SuspendInvoker2.awaitCallback8(
    scope: CoroutineScope,
    arg1: Any,
    arg2: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg1, arg2, ConfigWrapper(it))
}

/**
 * Invoke a three-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker3Plain.awaitCallback9(
    scope: CoroutineScope,
    arg1: Any,
    arg2: Any,
    arg3: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg1, arg2, arg3, PushSenderCallback<Any?>(1, it))
}

/**
 * Invoke a five-arg callback method and await the result.
 */
suspend fun TypedFunction.Invoker5Plain.awaitCallback10(
    mailboxScope: CoroutineScope,
    arg1: Long?,
    arg2: Long?,
    arg3: Any,
    arg4: Any,
    arg5: Any,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(mailboxScope, arg1, arg2, arg3, arg4, arg5, BodyReadWebView<Any?>(it))
}
