package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockStringCipherOperation launches: runs SetPinCodeContinuation for the given value.
 */
class LockStringCipherOperationTask(
    private val useCase: LockStringCipherOperation,
    private val pinCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = SetPinCodeContinuation(useCase, pinCode)()
}
