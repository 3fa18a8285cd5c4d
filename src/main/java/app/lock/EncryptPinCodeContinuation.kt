package app.lock

import kotlin.coroutines.Continuation

import javax.crypto.Cipher

class EncryptPinCodeContinuation(
    private val useCase: LockCipherOperation,
    private val cipher: Cipher,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockCipherOperation,
        cipher: Cipher,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, cipher)

    /**
     * The caller supplies the cipher; this class never creates or initialises one.
     */
    override suspend fun invoke() {
        useCase.keys.wrapCipher(cipher)
    }
}
