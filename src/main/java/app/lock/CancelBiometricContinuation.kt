package app.lock

import kotlin.coroutines.Continuation

class CancelBiometricContinuation(
    private val useCase: LockKeyedStore,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockKeyedStore,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase)

    override suspend fun invoke() {
        // Cancelling maps to clearKeys; nothing is returned to the caller.
        useCase.keys.clearKeys()
    }
}
