package app.fetch4

import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PerformSignatureGet(private val deps: FolderFetcher, private val accountId: Long, private val scope: CoroutineScope) : suspend () -> Any? {
    /**
     * The form Java callers launch as a block, with the completion slot of a compiled suspend
     * lambda; it is left null and not used.
     */
    constructor(
        deps: FolderFetcher,
        accountId: Long,
        scope: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(deps, accountId, scope)

    /**
     * The flag check is bound to the caller's scope. Returns the sync's result.
     */
    suspend fun perform() = deps.folderStore.imnMessageSync(accountId, MailboxFlagCheck(scope))

    override suspend fun invoke(): Any? = perform()
}
