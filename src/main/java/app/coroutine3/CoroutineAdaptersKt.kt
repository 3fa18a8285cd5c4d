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
suspend fun <P1, R> TypedFunction.Invoker1<P1, R>.asDeferredWithArg(
    logoutContext: CoroutineScope,
    arg: P1,
): CompletableDeferred<Result<R>> {
    // This throws IllegalStateException when the calling context has no Job, so it must be called
    // from inside a coroutine that has one.
    val job: Job = coroutineContext.job
    // Because the deferred is a child of the caller's job, cancelling the caller cancels it, and
    // the caller's job cannot complete until the deferred does.
    val deferred = CompletableDeferred<Result<R>>(job)
    this.invoke(logoutContext, arg, PopupDismissContinuation(4, deferred) as (Result<Any?>) -> Unit)
    return deferred
}

/**
 * Invoke a no-arg callback method and return a [CompletableDeferred] that is a child of the
 * caller's job.
 */
suspend fun <R> TypedFunction.FlowInvoker<R>.asDeferredWithBlock(
    scope: CoroutineScope,
): CompletableDeferred<Result<R>> {
    val job: Job = coroutineContext.job
    // This uses the same parenting as asDeferredWithArg: the deferred is cancelled with the
    // calling job and keeps that job open until it completes.
    val deferred = CompletableDeferred<Result<R>>(job)
    this.invoke(scope, ViewModelEffectHandler(3, deferred) as (Result<Any?>) -> Unit)
    return deferred
}

/**
 * Invoke a one-arg callback method and await the result.
 */
suspend fun <P1, R> TypedFunction.Invoker1<P1, R>.awaitCallback1(
    scope: CoroutineScope,
    arg: P1,
): Result<R> = suspendCancellableCoroutine<Result<R>> {
    // The caller stays suspended until the forwarder resumes the continuation. Cancelling the
    // caller ends the wait with CancellationException, even if the callback never fires.
    invoke(scope, arg, ResultForwarderC(it) as (Result<R>) -> Unit)
}

/**
 * Invoke a two-arg callback method and await the result.
 */
suspend fun <P1, P2, R> TypedFunction.Invoker2<P1, P2, R>.awaitCallback2(
    scope: CoroutineScope,
    arg1: P1,
    arg2: P2,
): Result<R> = suspendCancellableCoroutine<Result<R>> {
    invoke(scope, arg1, arg2, ResultForwarderD(it) as (Result<R>) -> Unit)
}

/**
 * Invoke a three-arg callback method and await the result.
 */
suspend fun <P1, P2, P3> TypedFunction.Invoker3<P1, P2, P3, *>.awaitCallback3(
    owner: CoroutineScope,
    arg1: P1,
    arg2: P2,
    arg3: P3,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(owner, arg1, arg2, arg3, ResultForwarderE(it) as (Result<Any?>) -> Unit)
}

/**
 * Invoke a four-arg callback method and await the result.
 */
suspend fun <P1, P2, P3, P4, R> TypedFunction.Invoker4<P1, P2, P3, P4, R>.awaitCallback4(
    scope: CoroutineScope,
    arg1: P1,
    arg2: P2,
    arg3: P3,
    arg4: P4,
): Result<R> = suspendCancellableCoroutine<Result<R>> {
    invoke(scope, arg1, arg2, arg3, arg4, ResultForwarderF(it))
}

/**
 * Invoke a five-arg callback method and await the result.
 */
suspend fun <P1, P2, P3, P4, P5> TypedFunction.Invoker5<P1, P2, P3, P4, P5, *>.awaitCallback5(
    mailboxScope: CoroutineScope,
    arg1: P1,
    arg2: P2,
    arg3: P3,
    arg4: P4,
    arg5: P5,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(mailboxScope, arg1, arg2, arg3, arg4, arg5, ResultForwarderG(it) as (Result<Any?>) -> Unit)
}

/**
 * Invoke a no-arg callback method and wait for the result.
 */
suspend fun <R> TypedFunction.FlowInvoker<R>.awaitCallback6(scope: CoroutineScope): Result<R> =
    suspendCancellableCoroutine<Result<R>> { invoke(scope, ResultForwarderA(it) as (Result<R>) -> Unit) }

/**
 * Invoke a one-arg callback method and wait for the result.
 */
suspend fun <P1> TypedFunction.SuspendInvoker1<P1>.awaitCallback7(
    scope: CoroutineScope,
    arg: P1,
): Result<Unit> = suspendCancellableCoroutine<Result<Unit>> {
    invoke(scope, arg, ResultForwarderH(it) as (Result<Any?>) -> Unit)
}

/**
 * Invoke a two-arg callback method and wait for the result.
 */
suspend fun <P1, P2> TypedFunction.SuspendInvoker2<P1, P2>.awaitCallback8(
    scope: CoroutineScope,
    arg1: P1,
    arg2: P2,
): Result<Unit> = suspendCancellableCoroutine<Result<Unit>> {
    invoke(scope, arg1, arg2, ResultForwarderB(it) as (Result<Any?>) -> Unit)
}

/**
 * Invoke a three-arg callback method and await the result.
 */
suspend fun <P1, P2, P3> TypedFunction.Invoker3Plain<P1, P2, P3>.awaitCallback9(
    scope: CoroutineScope,
    arg1: P1,
    arg2: P2,
    arg3: P3,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(scope, arg1, arg2, arg3, PushSenderCallback(1, it) as (Result<Any?>) -> Unit)
}

/**
 * Invoke a five-arg callback method and await the result.
 */
suspend fun <P1, P2, P3, P4, P5> TypedFunction.Invoker5Plain<P1, P2, P3, P4, P5>.awaitCallback10(
    mailboxScope: CoroutineScope,
    arg1: P1,
    arg2: P2,
    arg3: P3,
    arg4: P4,
    arg5: P5,
): Result<Any?> = suspendCancellableCoroutine<Result<Any?>> {
    invoke(mailboxScope, arg1, arg2, arg3, arg4, arg5, ResultForwarderI(it) as (Result<Any?>) -> Unit)
}
