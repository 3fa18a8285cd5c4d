package app.lock

class CheckPinCodeContinuation(
    private val useCase: LockStringCipherEncryptor,
    private val pinCode: String,
) {
    /**
     * The PIN is checked by passing it to encrypt; the result is untyped.
     */
    suspend operator fun invoke(): Any? {
        return useCase.keys.encrypt(pinCode)
    }
}
