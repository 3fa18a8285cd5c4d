package app.attachment2

import kotlin.coroutines.Continuation
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

class AttachmentInfoGetLambda(
    private val owner: LabelMessagesUseCase,
    private val accountId: Long,
    private val folderId: Long,
    private val messageId: Long,
    private val account: CoroutineScope
) : suspend () -> AttachmentDownloadResult {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        owner: LabelMessagesUseCase,
        accountId: Long,
        folderId: Long,
        messageId: Long,
        account: CoroutineScope,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(owner, accountId, folderId, messageId, account)

    override suspend fun invoke(): AttachmentDownloadResult {
        // The caller's scope is wrapped in MailboxFlagCheck; the account, folder and message ids
        // pass through in that order.
        return owner.attachmentRepository.threadMessagesGet(
            accountId, folderId, messageId, MailboxFlagCheck(account)
        )
    }
}
