package app.fetch4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import signature.Signature2

class PerformSignatureAndNameSet(private val account: Signature2?, private val signature: String?, private val deps: MessageListFetcher, private val name: String)  : suspend () -> Unit {
    /**
     * The form Java callers launch as a block, with the completion slot of a compiled suspend
     * lambda; it is left null and not used.
     */
    constructor(
        account: Signature2?,
        signature: String?,
        deps: MessageListFetcher,
        name: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(account, signature, deps, name)

    suspend fun perform() {
        coroutineScope {
            val f1 = account?.let { a ->
                async(deps.dispatchers.computeDispatcher) {
                    deps.folderStore.imnEventDispatch(a)
                }
            }
            val f2 = signature?.let { s ->
                async(deps.dispatchers.computeDispatcher) {
                    deps.labelStore.renameAccount(name, s)
                }
            }
            listOfNotNull(f1, f2).awaitAll()
        }
    }

    override suspend fun invoke() = perform()
}
