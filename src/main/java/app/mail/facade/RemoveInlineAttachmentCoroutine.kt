/*
 * Renders the HTML body for one message, converts it with the transformer, and returns that text
 * together with its joined terms.
 */
package app.mail.facade

import app.html.HtmlBody

suspend fun MailSyncRepository.removeInlineAttachmentCoroutine(
    htmlBody: HtmlBody,
    messageId: Long
): PrepareData {
    val plainBody = transformer.transform(htmlBody.toHtml(messageId))
    val tokenizedBody = termSource.joinTerms(plainBody)
    return PrepareData(
        plainBody = plainBody,
        tokenizedBody = tokenizedBody
    )
}
