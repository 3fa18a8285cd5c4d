package app.cache

import app.core.util.perform
import app.db.messages.TranslatableContentIdQuery
import app.db.messages.TranslationRecord
import app.mail.data.MessageTranslatableContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import translation.model.Language

/**
 * Stores a message's translation for one language pair with the model languages it was made
 * with, replacing the row already stored for that pair, and returns the stored data.
 */
internal class PutMessageTranslatableContentData(
    private val messageId: Long,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val cache: PageCache,
    private val data: MessageTranslatableContentData,
    private val modelSet: Set<Language>,
) : suspend (CoroutineScope) -> MessageTranslatableContentData {
    override suspend fun invoke(scope: CoroutineScope): MessageTranslatableContentData {
        val job = scope.coroutineContext[Job]
        val id = perform(TranslatableContentIdQuery(messageId, sourceLanguage, targetLanguage, job), cache.callback).getOrThrow()
        perform(
            TranslationRecord(
                messageId,
                data.subject,
                data.htmlBody,
                sourceLanguage,
                targetLanguage,
                modelSet,
                System.currentTimeMillis(),
                id,
                job,
            ),
            cache.callback
        ).getOrThrow()
        return data
    }
}
