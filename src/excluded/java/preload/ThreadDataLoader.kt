/*
 * Loads messages that the database holds without a thread from the mail API, writes each returned
 * message's thread id back to the database, and aborts when a response belongs to a different
 * thread than threadId. ThreadDataLoader splits the ids into batches. ResponseListFetch wraps each
 * batch request in a Deferred, and MessageListFetch builds and sends that request.
 * MessageUpToDateCheck stores the thread ids and compares them with threadId.
 */
package preload

import app.core.id.toLongId
import app.core.util.perform
import app.core.util.performQuery
import app.db.MessagesWithoutThreadQuery
import app.db.UpdateMessageThreadQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBody
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity

internal class ThreadDataLoader(
    private val repository: DataPreload,
    private val threadId: Long
) {

    /**
     * Lädt die Nachrichten ohne Thread nach und prüft, ob sie zu [threadId] passen.
     */
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // A failed query is rethrown by getOrThrow. Ids go into lists of at most 5,000 and those
        // into groups of at most 12, so 130,000 ids give 26 lists in groups of 12, 12 and 2.
        perform(
            MessagesWithoutThreadQuery(), repository.database
        ).getOrThrow().also {
            if (it.isEmpty()) {
                // nichts zu tun
                return
            }
        }.chunked(5_000).chunked(12).forEach { lists ->
            lists
                .map { ResponseListFetch(repository, it, 32).invoke() }
                .map { it.await() }
                .map { it.checkUpToDate(MessageUpToDateCheck(threadId, repository)::invoke) }
                .find { it == false }?.also {
                    // map is eager, so every check in a group runs before the first false raises
                    // the exception. Later groups are then never fetched.
                    throw DataPreload.RevisionUpdateRequiredException()
                }
        }
    }

    class MessageUpToDateCheck(private val threadId: Long, private val repository: DataPreload) {
        suspend operator fun invoke(entity: MessageListByIdEntity): Boolean {
            // With duplicate message ids, associate keeps the last thread id. The update runs
            // before the comparison, so thread ids are stored even when false is returned.
            entity.messages.associate { item -> item.messageId to item.threadId }.let { query ->
                performQuery(UpdateMessageThreadQuery(query), repository.database).getOrThrow()
            }

            if (entity.threadId != threadId) {
                entity.messages.map {
                    it.messageId.toLongId()
                }
                return false
            }

            return true
        }
    }

    class ResponseListFetch(
        private val repository: DataPreload,
        private val ids: List<Long>,
        private val size: Int
    ) {
        /**
         * coroutineScope returns only after its async child completes, so the returned Deferred
         * has already finished.
         */
        suspend operator fun invoke() = coroutineScope {
            async {
                MessageListFetch(repository, ids, size).invoke()
            }
        }

        class MessageListFetch(
            private val repository: DataPreload,
            private val ids: List<Long>,
            private val size: Int
        ) {
            suspend operator fun invoke() = repository.run {
                // Ids are sent as a set of strings, so duplicates collapse, and size becomes the
                // request limit.
                MessageListByIdBody(
                    ids = ids.map { it.toString() }.toSet(),
                    limit = size
                ).run {
                    mailApi.messageListById(this)
                }.run {
                    // run on repository supplies mailApi, requestExecutor and accountId.
                    requestExecutor.fetchMapped(accountId, this)
                }
            }
        }
    }
}
