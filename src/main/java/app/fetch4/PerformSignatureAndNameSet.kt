package app.fetch4

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import signature.Signature2

class PerformSignatureAndNameSet(private val account: Signature2?, private val signature: String?, private val deps: MessageListFetcher, private val name: String)  {
    suspend fun perform() {
        val f1 = account?.let { a ->
            coroutineScope {
                async(deps.dispatchers.computeDispatcher) {
                    deps.folderStore.imnEventDispatch(a)
                }
            }
        }
        val f2 = signature?.let { s ->
            coroutineScope {
                async(deps.dispatchers.computeDispatcher) {
                    deps.labelStore.renameAccount(name, s)
                }
            }
        }
        listOfNotNull(f1, f2).awaitAll()
    }
}
