package app.mail.mapping

import app.mail.MessageContent
import app.mail.data.MessageContent as MessageStaticData
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.common.model.mail.message.MessageAddress

/**
 * Builds a message's content from its static data in memory, as MessageMapper.toMessage does from
 * the stored rows: the addresses by role, the attachments with the message id, and the search
 * fields from the tokenized texts. A new message has no preview or content file yet.
 */
fun buildMessageContent(staticData: MessageStaticData.Content, messageId: Long): MessageContent {
    fun addresses(list: List<MessageStaticData.Address>) = list.map { MessageAddress(it.email, it.name) }
    val attachments = staticData.attachmentList.map {
        Attachment(it.flags, messageId, it.attachmentId, it.size, it.expires, null, null, it.name)
    }
    return MessageContent(
        staticData.subject, staticData.snippet, staticData.webviewBody,
        addresses(staticData.fromAddressList), addresses(staticData.toAddressList),
        addresses(staticData.ccAddressList), addresses(staticData.bccAddressList),
        addresses(staticData.replyToAddressList), attachments,
        staticData.tokenizedSender, staticData.tokenizedRecipient, staticData.tokenizedCc,
        staticData.tokenizedBcc, staticData.tokenizedSubject, staticData.tokenizedBody,
        staticData.tokenizedAttachment, staticData.tokenizedAttachmentMap
    )
}
