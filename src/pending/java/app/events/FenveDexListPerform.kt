package app.events

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import app.events.ListQueryFunction as FenveDexListGetUseCase

class FenveDexListPerform(
    private val useCase: FenveDexListGetUseCase,
    private val recipientQuery: CoroutineScope,
    private val folderId: Long,
    private val query: String,
    private val maxCount: Long
) {
    /**
     * Wraps the scope in MailboxFlagCheck and passes the stored arguments through to the contact
     * facade as given.
     */
    suspend operator fun invoke() = useCase.source.fenveDexListGet(
        MailboxFlagCheck(recipientQuery),
        folderId,
        query,
        maxCount,
    )
}
