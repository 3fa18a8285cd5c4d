package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockBooleanCipherOperation launches: runs SetBackgroundContinuation for the given value.
 */
class LockBooleanCipherOperationTask(
    private val useCase: LockBooleanCipherOperation,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = SetBackgroundContinuation(useCase, enabled)()
}
