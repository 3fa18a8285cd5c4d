/*
 * Returns a message's translated subject and processed HTML body, caching the translation in the
 * account mailbox's persistent cache. translateContent looks up cached content keyed by message,
 * language pair and the set of downloaded languages from client. On a miss it gets the body from
 * fallbackSource, parses it, passes the document to metaRepo.translateHtml, translates the subject
 * through findPath and saves both. Either way the parsed document goes through keyResolver.process
 * before it is returned.
 */
package app.pagefetch

import app.account.DataAccountManagerApi
import app.dom.HtmlParser
import app.language.ModelSnapshotStore
import app.language.ModelStorage
import app.mail.MessageTranslatableContent
import app.mail.data.MessageTranslatableContentData
import app.translator.HtmlTranslationStep
import app.translator.TranslationBackend
import body.presentation.BodyProcessor
import translation.model.Language
import translation.model.TranslationAction

class PageFetchCoroutine(
    private val rawStore: DataAccountManagerApi,
    private val client: ModelSnapshotStore,
    private val keyResolver: BodyProcessor,
    private val pathMapper: HtmlParser,
    private val metaRepo: HtmlTranslationStep,
    private val fileRepo: TranslationBackend,
    private val remoteRepo: ModelStorage,
    private val fallbackSource: TimedTranslator,
) : TranslationSource {
    override suspend fun translateContent(
        accountId: Long,
        messageId: Long,
        content: String,
        performTranslation: TranslationAction.Perform
    ): MessageTranslatableContent {
        val pinnedStore = rawStore.getAccountMailbox(accountId).getPersistentCache()
        val sourceLanguage = performTranslation.sourceLanguage
        val targetLanguage = performTranslation.targetLanguage
        // This set is part of the cache key, so content cached under one set of downloaded
        // languages is not found once that set changes.
        val ids = client.getDownloadedLanguages().toSet()
        val translatable =
            pinnedStore.getMessageTranslatableContentData(
                messageId = messageId,
                sourceLanguage = sourceLanguage,
                targetLanguage = targetLanguage,
                emailIds = ids,
            )
        if (translatable == null) {
            // Nothing stored yet: translate the body and subject, then store the result.
            val translated = fallbackSource.translate(accountId, messageId)
            val document = pathMapper.parse(translated)
            metaRepo.translateHtml(
                document,
                sourceLanguage,
                targetLanguage,
            )
            val subject =
                findPath(
                    content = content,
                    sourceLanguage = sourceLanguage,
                    targetLanguage = targetLanguage,
                )
            // The cache and the downloaded-language set are read again here rather than reusing
            // pinnedStore and ids, so the save key reflects the set at save time.
            rawStore.getAccountMailbox(accountId).getPersistentCache().saveTranslatableContent(
                messageId = messageId,
                sourceLanguage = sourceLanguage,
                targetLanguage = targetLanguage,
                emailIds = client.getDownloadedLanguages().toSet(),
                data =
                    MessageTranslatableContentData(
                        subject,
                        document.html,
                    ),
            )
            // The cache holds the unprocessed document.html, while the caller gets the keyResolver
            // output; a later cache hit parses and processes the stored html again.
            return MessageTranslatableContent(
                subject,
                keyResolver.process(document),
            )
        } else {
            // A cache hit skips all translation calls and reuses the stored subject unchanged.
            val document = pathMapper.parse(translatable.htmlBody)
            return MessageTranslatableContent(
                translatable.subject,
                keyResolver.process(document),
            )
        }
    }

    private suspend fun findPath(
        content: String,
        sourceLanguage: Language,
        targetLanguage: Language,
    ): String {
        val isSaved = remoteRepo.isPotentialLanguage(content, sourceLanguage)
        // When isPotentialLanguage reports the content as the source language, it is translated
        // directly with the given pair, and detection is skipped.
        return if (isSaved) {
            fileRepo.translateSegment(
                sourceLanguage,
                targetLanguage,
            ).use {
                it.translateText(content)
            }
        } else {
            // Try the stored entry first and fall back to the plain language pair.
            val model =
                remoteRepo.detect(
                    content,
                )
            // Null if detect returned null or translateChunk gave no translator, and either case
            // drops to the language-pair translation below.
            val result =
                model?.let {
                    fileRepo.translateChunk(
                        model,
                        targetLanguage,
                    )?.use {
                        it.translateText(content)
                    }
                }
            result ?: fileRepo.translateSegment(
                sourceLanguage,
                targetLanguage,
            ).use {
                it.translateText(content)
            }
        }
    }
}
