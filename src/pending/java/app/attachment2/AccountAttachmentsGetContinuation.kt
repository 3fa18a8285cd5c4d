package app.attachment2

import app.async.RangeRuleSet
import app.attachment4.AttachmentFilter
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import app.attachment2.AttachmentSendUseCase as AccountAttachmentsGetUseCase

/**
 * Wraps the caller's scope in a MailboxFlagCheck and passes the other arguments unchanged to
 * messageListFilteredGet.
 */
suspend fun AccountAttachmentsGetUseCase.getAccountAttachments(
    scope: CoroutineScope,
    accountId: Long,
    filter: AttachmentFilter,
    offset: Int,
    folderName: String,
    sort: RangeRuleSet
) =
    attachmentRepository.messageListFilteredGet(
        MailboxFlagCheck(scope),
        accountId,
        filter,
        offset,
        folderName,
        sort
    )
