package app.lock

import javax.crypto.Cipher

class EncryptPinCodeContinuation(
    private val useCase: LockCipherOperation,
    private val cipher: Cipher,
) {
    /**
     * The caller supplies the cipher; this class never creates or initialises one.
     */
    suspend operator fun invoke() {
        useCase.keys.wrapCipher(cipher)
    }
}
