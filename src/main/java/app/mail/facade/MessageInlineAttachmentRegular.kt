package app.mail.facade

import app.attachment.sync.InlineAttachmentDraftUpdate
import app.attachment4.AttachmentExtendedId
import app.message.HtmlBody

class MessageInlineAttachmentRegular(
    private val facade: MailSyncRepository,
    private val messageRepository: HtmlBody,
    private val attachmentId: Long,
    private val message: AttachmentExtendedId
) {
    /**
     * Loads the body for attachmentId, then passes it through facade.transformer and
     * facade.termSource in that order. The result keeps both the once- and twice-transformed
     * bodies.
     */
    suspend operator fun invoke(): InlineAttachmentDraftUpdate.PrepareData {
        val htmlBodySource = messageRepository.loadBody(attachmentId)
        val htmlBody = facade.transformer.transform(htmlBodySource)
        // This is derived from htmlBody, so it must run after the clock transform.
        val attachmentHtmlBody = facade.termSource.joinTerms(htmlBody)
        val category = facade.folderStore.categoryOf(message.name)
        val tokens = facade.termSource.extractTerms(message.name)
        return InlineAttachmentDraftUpdate.PrepareData(
            category,
            tokens,
            htmlBody,
            attachmentHtmlBody
        )
    }
}
