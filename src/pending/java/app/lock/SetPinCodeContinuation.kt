package app.lock

class SetPinCodeContinuation(
    private val useCase: LockStringCipherOperation,
    private val pinCode: String,
) {
    /**
     * The PIN string is passed to storeSecret as given, without validation.
     */
    suspend operator fun invoke() {
        useCase.keys.storeSecret(pinCode)
    }
}
