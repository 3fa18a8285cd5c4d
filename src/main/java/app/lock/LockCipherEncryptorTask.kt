package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockCipherEncryptor launches: runs CheckCipherPinCodeContinuation for the given value.
 */
class LockCipherEncryptorTask(
    private val useCase: LockCipherEncryptor,
    private val cipher: javax.crypto.Cipher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CheckCipherPinCodeContinuation(useCase, cipher)()
}
