package app.lock

class CancelBiometricContinuation(
    private val useCase: LockKeyedStore,
) {
    suspend operator fun invoke() {
        // Cancelling maps to clearKeys; nothing is returned to the caller.
        useCase.keys.clearKeys()
    }
}
