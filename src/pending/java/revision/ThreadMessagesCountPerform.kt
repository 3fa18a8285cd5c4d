package revision

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class ThreadMessagesCountPerform(
    private val broker: LastRevisionFetcher,
    private val scope: CoroutineScope,
    private val threadId: Long,
) {
    /**
     * Syncs the folder for threadId, with a MailboxFlagCheck bound to scope.
     */
    suspend operator fun invoke() =
        broker.service.syncFolder(threadId, MailboxFlagCheck(scope))
}
