/*
 * PageCache serves the PinnedMessageStore calls by building a block object for each one and
 * running it through performBlock, which turns any thrown failure into a Result. Construction
 * launches a CleanExpiredEntries block in the supplied scope. Every call except
 * getAllPinnedMessageIds first waits on job. The two translatable-content calls hold the shared
 * mutex, while the pinned-message calls run without a lock.
 */
package app.cache

import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.mail.data.MessageTranslatableContentData
import app.mailbox.PersistentCacheLambda
import core.database.QueryTransaction
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import translation.model.Language

internal class PageCache(
    val scope: CoroutineScope,
    var callback: QueryTransaction<in DatabaseQuery<*>, in DatabaseWrite>,
    val timeoutMillis: Long,
    val dispatcher: PersistentCacheLambda
) : PinnedMessageStore {

    val mutex = Mutex()
    /**
     * Starts as an active Job, so each join suspends until job is completed or set to null; a null
     * job lets calls go through at once.
     */
    var job: CompletableJob? = Job()

    init {
        // Launched once per instance, in the caller's scope rather than one owned by this class.
        scope.launch(block = CleanExpiredEntries(this))
    }

    // Runs the block as a Result, holding the given mutex for its whole duration if there is one.
    suspend fun <T> performBlock(selector: Mutex?, block: suspend CoroutineScope.() -> T): Result<T> {
        // coroutineScope waits for any child coroutines the block starts, and runCatching catches
        // every Throwable, cancellation included, as a failure.
        val action: suspend () -> Result<T> = { runCatching { coroutineScope(block) } }
        return if (selector != null) {
            // Locking before the try means unlock runs only after the lock was actually taken.
            selector.lock()

            try {
                action()
            } finally {
                selector.unlock()
            }
        } else {
            action()
        }
    }

    override suspend fun saveTranslatableContent(
        fingerprint: Long,
        fromLang: Language,
        toLang: Language,
        displayLang: Set<Language>,
        data: MessageTranslatableContentData
    ): Result<MessageTranslatableContentData> {
        job?.join()
        return performBlock(
            mutex,
            PutMessageTranslatableContentData(fingerprint, fromLang, toLang, this, data, displayLang)
        )
    }

    override suspend fun removePinnedMessage(id: Long): Result<Unit> {
        job?.join()
        return performBlock(null, RemovePinnedMessage(id, this))
    }

    override suspend fun getAllPinnedMessageIds(): List<Long> {
        // A failure gives the same empty list as having no pins, and this read skips the join.
        return performBlock(null, GetAllPinnedMessageIds(this)).getOrNull() ?: emptyList()
    }

    override suspend fun removeAllPinnedMessages(): Result<Unit> {
        job?.join()
        return performBlock(null, RemoveAllPinnedMessages(this))
    }

    override suspend fun putPinnedMessage(id: Long): Result<Unit> {
        job?.join()
        return performBlock(null, PutPinnedMessage(id, null, this))
    }

    override suspend fun getMessageTranslatableContentData(
        fingerprint: Long,
        fromLang: Language,
        toLang: Language,
        displayLang: Set<Language>
    ): MessageTranslatableContentData? {
        job?.join()
        val result: Result<MessageTranslatableContentData> = performBlock(
            mutex,
            GetMessageTranslatableContentData(fingerprint, fromLang, toLang, this, displayLang)
        )
        // A failed lookup returns null, the same as an entry that is missing.
        return if (result.isSuccess) result.getOrNull() else null
    }
}
