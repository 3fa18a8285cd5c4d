package app.lock

import kotlin.coroutines.Continuation

class SetBackgroundContinuation(
    private val useCase: LockBooleanCipherOperation,
    private val enabled: Boolean,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockBooleanCipherOperation,
        enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, enabled)

    /**
     * The flag is forwarded as given, whatever the current state.
     */
    override suspend fun invoke() {
        useCase.keys.setEnabled(enabled)
    }
}
