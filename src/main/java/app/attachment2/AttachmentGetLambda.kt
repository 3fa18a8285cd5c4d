package app.attachment2

import kotlin.coroutines.Continuation
import app.attachment4.AttachmentQuery
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class AttachmentGetLambda(
    private val owner: AttachmentInfoUseCase,
    private val attachmentId: Long,
    private val fileRequest: AttachmentQuery,
    private val account: CoroutineScope
) : suspend () -> Any? {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        owner: AttachmentInfoUseCase,
        attachmentId: Long,
        fileRequest: AttachmentQuery,
        account: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(owner, attachmentId, fileRequest, account)

    override suspend fun invoke(): Any? {
        // The caller's scope is wrapped in MailboxFlagCheck and passed with attachmentId and
        // fileRequest.
        return owner.attachmentRepository.messageFlagsUpdate(
            attachmentId, fileRequest, MailboxFlagCheck(account)
        )
    }
}
