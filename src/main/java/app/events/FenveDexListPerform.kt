/*
 * Wraps one list request: each invoke sends the stored folder id, query and count limit to the use
 * case's source, with the coroutine scope wrapped in a MailboxFlagCheck.
 */
package app.events

import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.events.ListQueryFunction as FenveDexListGetUseCase

class FenveDexListPerform(
    private val useCase: FenveDexListGetUseCase,
    private val recipientQuery: CoroutineScope,
    private val folderId: Long,
    private val query: String,
    private val maxCount: Long
) {
    // The form the Java use case calls, with the continuation slot it leaves null.
    constructor(
        useCase: FenveDexListGetUseCase,
        recipientQuery: CoroutineScope,
        folderId: Long,
        query: String,
        maxCount: Long,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(useCase, recipientQuery, folderId, query, maxCount)

    /**
     * Each call starts a new request with the same arguments, and the result of the source call is
     * returned as it is.
     */
    suspend operator fun invoke() = useCase.source.fenveDexListGet(
        MailboxFlagCheck(recipientQuery),
        folderId,
        query,
        maxCount,
    )
}
