package revision

import kotlin.coroutines.Continuation

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class ThreadMessagesCountPerform(
    private val broker: LastRevisionFetcher,
    private val scope: CoroutineScope,
    private val threadId: Long,
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        broker: LastRevisionFetcher,
        scope: CoroutineScope,
        threadId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(broker, scope, threadId)

    /**
     * Syncs the folder for threadId, with a MailboxFlagCheck bound to scope.
     */
    override suspend fun invoke() =
        broker.service.syncFolder(threadId, MailboxFlagCheck(scope))
}
