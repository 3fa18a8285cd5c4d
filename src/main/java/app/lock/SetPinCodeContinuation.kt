package app.lock

import kotlin.coroutines.Continuation

class SetPinCodeContinuation(
    private val useCase: LockStringCipherOperation,
    private val pinCode: String,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: LockStringCipherOperation,
        pinCode: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, pinCode)

    /**
     * The PIN string is passed to storeSecret as given, without validation.
     */
    override suspend fun invoke() {
        useCase.keys.storeSecret(pinCode)
    }
}
