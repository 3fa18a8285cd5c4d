/*
 * Passes the mailbox, message, content and perform action straight to the translation source and
 * returns its untyped result unchanged.
 */
package app.mail.facade

import translation.model.TranslationAction

suspend fun MailSyncRepository.translatableContentCoroutine(
    mailboxId: Long,
    messageId: Long,
    contentToTranslate: String,
    action: TranslationAction.Perform
): Any? {
    return translationSource.translateContent(
        mailboxId,
        messageId,
        contentToTranslate,
        action
    )
}
