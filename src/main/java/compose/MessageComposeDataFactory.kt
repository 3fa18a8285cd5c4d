package compose

import app.cache.inline.InlineImageSource
import app.mail.data.MessageComposeData
import app.mail.data.MessageComposeDataCreateResult
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * [MessageComposeData] under the names its Kotlin builders pass: a reply's original id is messageId
 * (kept as id), a forward's is retryMessageId (kept as folderId), the html body is kept as importance,
 * the plain body as bodyPreview and the attachment list as attachmentData.
 */
fun MessageComposeData(
    messageId: Long?,
    retryMessageId: Long?,
    threadId: Long?,
    subject: String?,
    htmlBody: InlineImageSource?,
    plainBody: String?,
    sender: MessageAddress?,
    toList: List<MessageAddress>?,
    ccList: List<MessageAddress>?,
    bccList: List<MessageAddress>?,
    attachmentComposeDataList: List<*>?,
): MessageComposeData = MessageComposeData(
    messageId, retryMessageId, threadId, subject, htmlBody, plainBody, sender, toList, ccList, bccList,
    attachmentComposeDataList,
)

fun MessageComposeDataCreateResult(
    messageComposeData: MessageComposeData,
    attachmentValidationFailEvents: List<*>?,
    recipientRemovedEvents: Set<*>?,
): MessageComposeDataCreateResult =
    MessageComposeDataCreateResult(messageComposeData, attachmentValidationFailEvents, recipientRemovedEvents)
