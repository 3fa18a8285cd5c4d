package app.lock

import kotlin.coroutines.Continuation

/**
 * The task that LockStringCipherEncryptor launches: runs CheckPinCodeContinuation for the given value.
 */
class LockStringCipherEncryptorTask(
    private val useCase: LockStringCipherEncryptor,
    private val pinCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CheckPinCodeContinuation(useCase, pinCode)()
}
