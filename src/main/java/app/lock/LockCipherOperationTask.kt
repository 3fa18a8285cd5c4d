package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockCipherOperation launches: runs EncryptPinCodeContinuation for the given value.
 */
class LockCipherOperationTask(
    private val useCase: LockCipherOperation,
    private val cipher: javax.crypto.Cipher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = EncryptPinCodeContinuation(useCase, cipher)()
}
