package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockLongCipherOperation launches: runs SetDelayContinuation for the given value.
 */
class LockLongCipherOperationTask(
    private val useCase: LockLongCipherOperation,
    private val delay: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = SetDelayContinuation(useCase, delay)()
}
