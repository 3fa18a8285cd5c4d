package app.fetch4

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class PerformSignatureGet(private val deps: FolderFetcher, private val accountId: Long, private val scope: CoroutineScope) {
    /**
     * The flag check is bound to the caller's scope. Returns the sync's result.
     */
    suspend fun perform() = deps.folderStore.imnMessageSync(accountId, MailboxFlagCheck(scope))
}
