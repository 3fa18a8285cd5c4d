package app.lock

import javax.crypto.Cipher
import app.file.usecase.startPerform
import kotlin.coroutines.Continuation

class CheckCipherPinCodeContinuation(
    private val useCase: LockCipherEncryptor,
    private val cipher: Cipher,
) : Function1<Any?, Any?> {
    // The Java view model passes a null completion last.
    constructor(useCase: LockCipherEncryptor, cipher: Cipher, completion: Continuation<*>?) : this(useCase, cipher)

    // invoke as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { invoke() }

    /**
     * The result is untyped, so callers must cast whatever decrypt returns.
     */
    suspend operator fun invoke(): Any? {
        return useCase.keys.decrypt(cipher)
    }
}
