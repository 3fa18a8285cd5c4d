package app.lock

class SetDelayContinuation(
    private val useCase: LockLongCipherOperation,
    private val delay: Long,
) {
    /**
     * The delay is not checked, so zero or negative values reach sleep unchanged.
     */
    suspend operator fun invoke() {
        useCase.keys.sleep(delay)
    }
}
