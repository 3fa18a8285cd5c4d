package app.lock

class SetBackgroundContinuation(
    private val useCase: LockBooleanCipherOperation,
    private val enabled: Boolean,
) {
    /**
     * The flag is forwarded as given, whatever the current state.
     */
    suspend operator fun invoke() {
        useCase.keys.setEnabled(enabled)
    }
}
