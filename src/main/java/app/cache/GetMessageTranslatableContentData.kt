package app.cache

import app.core.util.perform
import app.db.messages.DeleteTranslationById
import app.db.messages.TranslatableContentLoader
import app.db.messages.UpdateLastUsed
import app.mail.data.MessageTranslatableContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import translation.model.Language

/**
 * Reads a message's stored translation for one language pair. A translation made with other model
 * languages than [modelSet] is deleted and counts as missing; a found one is marked as used now.
 * A missing one fails the block.
 */
internal class GetMessageTranslatableContentData(
    private val messageId: Long,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val cache: PageCache,
    private val modelSet: Set<Language>,
) : suspend (CoroutineScope) -> MessageTranslatableContentData {
    override suspend fun invoke(scope: CoroutineScope): MessageTranslatableContentData {
        val job = scope.coroutineContext[Job]
        val stored = perform(TranslatableContentLoader(messageId, sourceLanguage, targetLanguage, job), cache.callback).getOrThrow()
            ?: throw NoSuchElementException("No translation stored for message $messageId")
        val id = stored.first
        val content = stored.second
        if (content.translationModelSet != modelSet) {
            perform(DeleteTranslationById(id, job), cache.callback).getOrThrow()
            throw NoSuchElementException("Stored translation of message $messageId has other models")
        }
        perform(UpdateLastUsed(id, System.currentTimeMillis(), job), cache.callback).getOrThrow()
        return MessageTranslatableContentData(content.subject, content.htmlBody)
    }
}
