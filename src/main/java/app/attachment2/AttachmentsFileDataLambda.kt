package app.attachment2

import kotlin.coroutines.Continuation
import app.attachment4.AttachmentIdentifier

class AttachmentsFileDataLambda(
    private val owner: CollectionIdsUseCase,
    private val accountId: Long,
    private val attachments: Collection<AttachmentIdentifier>
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        owner: CollectionIdsUseCase,
        accountId: Long,
        attachments: Collection<AttachmentIdentifier>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(owner, accountId, attachments)

    override suspend fun invoke(): Any? {
        // Returns the result of messagesFlagSet for the captured account and identifiers.
        return owner.attachmentRepository.messagesFlagSet(accountId, attachments)
    }
}
