/*
 * Internal suspend extensions on PinnedMessageStore for a message's stored translation. They pass
 * the message id, the source and target languages, the language set and, when saving, the content
 * on to same-named calls in the same argument order. Reading yields null when nothing is stored.
 */
package app.pagefetch

import app.cache.PinnedMessageStore
import app.mail.data.MessageTranslatableContentData
import translation.model.Language

/** The stored translation of a message for the language pair and the downloaded models' languages. */
internal suspend fun PinnedMessageStore.getMessageTranslatableContentData(
    messageId: Long,
    sourceLanguage: Language,
    targetLanguage: Language,
    emailIds: Set<Language>,
): MessageTranslatableContentData? = getMessageTranslatableContentData(messageId, sourceLanguage, targetLanguage, emailIds)

/**
 * Saving returns a Result, so callers must check it for failure before using the stored content.
 */
internal suspend fun PinnedMessageStore.saveTranslatableContent(
    messageId: Long,
    sourceLanguage: Language,
    targetLanguage: Language,
    emailIds: Set<Language>,
    data: MessageTranslatableContentData,
): Result<MessageTranslatableContentData> = saveTranslatableContent(messageId, sourceLanguage, targetLanguage, emailIds, data)
