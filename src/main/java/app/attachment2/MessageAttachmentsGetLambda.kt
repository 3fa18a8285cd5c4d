package app.attachment2

import kotlin.coroutines.Continuation
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class MessageAttachmentsGetLambda(
    private val owner: LongLongUseCase,
    private val account: CoroutineScope,
    private val folderId: Long,
    private val messageId: Long
) : suspend () -> AttachmentDownloadResult {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        owner: LongLongUseCase,
        account: CoroutineScope,
        folderId: Long,
        messageId: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(owner, account, folderId, messageId)

    override suspend fun invoke(): AttachmentDownloadResult {
        // Only folderId and messageId reach messageMove; the scope is wrapped in MailboxFlagCheck
        // first.
        return owner.attachmentRepository.messageMove(folderId, messageId, MailboxFlagCheck(account))
    }
}
