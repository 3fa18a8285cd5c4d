package app.lock

import javax.crypto.Cipher

class CheckCipherPinCodeContinuation(
    private val useCase: LockCipherEncryptor,
    private val cipher: Cipher,
) {
    /**
     * The result is untyped, so callers must cast whatever decrypt returns.
     */
    suspend operator fun invoke(): Any? {
        return useCase.keys.decrypt(cipher)
    }
}
