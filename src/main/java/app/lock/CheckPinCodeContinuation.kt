package app.lock

import kotlin.coroutines.Continuation

class CheckPinCodeContinuation(
    private val useCase: LockStringCipherEncryptor,
    private val pinCode: String,
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockStringCipherEncryptor,
        pinCode: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, pinCode)

    /**
     * The PIN is checked by passing it to encrypt; the result is untyped.
     */
    override suspend fun invoke(): Any? {
        return useCase.keys.encrypt(pinCode)
    }
}
