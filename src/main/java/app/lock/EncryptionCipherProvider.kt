/*
 * Requests a Cipher from the crypto service with configure(true) on the compute dispatcher and
 * reports the Result<Cipher> to the callback; it matches the decryption provider except for that
 * flag.
 */
package app.lock

import app.concurrent.DispatcherSet
import app.coroutine.launchSyncTask
import app.crypto.proxy.CryptoService
import app.usecase.TypedFunction
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.coroutine3.TutorialMessageMapper

class EncryptionCipherProvider(
    private val store: DispatcherSet,
    private val repository: CryptoService,
) : TypedFunction.FlowInvoker<Cipher>() {
    override fun invoke(
        scope: CoroutineScope,
        callback: (Result<Cipher>) -> Unit,
    ): Job {
        // The cast to Cipher requires configure to return a Cipher, and the returned Job can
        // cancel the launched work.
        return launchSyncTask(
            scope,
            store.computeDispatcher,
            callback,
            suspend { repository.configure(true) as Cipher },
        )
    }

    /** invoke under the name the lock settings screen calls. */
    fun requestCipher(scope: CoroutineScope, callback: (Result<Cipher>) -> Unit): Job = invoke(scope, callback)
}
