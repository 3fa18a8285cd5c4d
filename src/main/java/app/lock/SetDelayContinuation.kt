package app.lock

import kotlin.coroutines.Continuation

class SetDelayContinuation(
    private val useCase: LockLongCipherOperation,
    private val delay: Long,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockLongCipherOperation,
        delay: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, delay)

    /**
     * The delay is not checked, so zero or negative values reach sleep unchanged.
     */
    override suspend fun invoke() {
        useCase.keys.sleep(delay)
    }
}
