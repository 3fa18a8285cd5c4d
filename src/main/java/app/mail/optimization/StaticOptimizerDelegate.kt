/*
 * Gives blocking entry points that copy, reference-count and discard stored message content, each
 * running suspend work through runBlocking on the scope's coroutine context. Every copy method
 * except createContentCopy goes through copyContentWithFilter. It loads a content row and maps it,
 * inserts it as a new row, then copies the source's full-text entry and attachment-name index
 * entries keyed to the new row id, with a mapper choosing what each stage keeps. Reference counts
 * change through increment and decrement queries on the dispatcher. Query results are unwrapped
 * with getOrThrow, so a failed query throws to the caller.
 */
package app.mail.optimization

import app.attachment.counter.FileStorage
import core.database.WriteQuery
import core.database.ReadQuery
import app.attachments2.FileCategory
import app.core.util.perform
import app.core.util.performQuery
import app.database.ResultMappers
import app.di.factories.ResultMapper
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.mail.content.StaticAttachmentFtsData
import app.message.db.AttachmentIndexWriter
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessageInsertTransaction
import app.message.db.FtsMessageQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.InsertMessageQuery
import app.message.db.LoadMessageQuery
import app.preview2.deleteSafelyById
import core.database.TransactionOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import mail.helper.TermSource

internal class StaticOptimizerDelegate(
    val scope: CoroutineScope,
    @JvmField
    val database: TermSource,
    val dispatcher: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    val fileDao: FileStorage
) {
    fun addContentReference(contentId: Long) {
        // runBlocking blocks the caller until the increment finishes, so the count is already
        // updated when this returns.
        runBlocking(scope.coroutineContext) {
            performQuery(
                IncrementMessageRefCount(contentId),
                dispatcher
            ).getOrThrow()
        }
    }

    fun createContentCopy(
        contentId: Int,
        accountId: Long,
        attachmentId: Long,
        newSize: Long,
        newName: FileCategory,
        type: Long?,
        flags1: Long?,
        flags2: Long?,
        attachments: String
    ): Long = runBlocking(scope.coroutineContext) {
        // The copy work runs in createContentCopyInternal, which gets this delegate as its last
        // argument.
        createContentCopyInternal(
            accountId,
            contentId,
            attachmentId,
            newSize,
            newName,
            type,
            flags1,
            flags2,
            attachments,
            this@StaticOptimizerDelegate
        )
    }

    fun createContentCopyWithoutAttachments(contentId: Long, fileIds: Collection<Long>): Long =
        runBlocking(scope.coroutineContext) {
            // The same fileIds go to the content, full-text and attachment mappers, so all three
            // stages of the copy are filtered by one set of ids.
            copyContentWithFilter(
                contentId,
                ResultMapper(5, fileIds),
                ComposedTextTransform(fileIds, this@StaticOptimizerDelegate),
                ResultMappers(6, fileIds)
            )
        }

    /**
     * Copies content [contentId] with the fields that [changeFlags] selects taken from content
     * [sourceContentId]; returns the copy's id.
     */
    fun createContentCopyChanged(contentId: Long, changeFlags: Int, sourceContentId: Long): Long =
        runBlocking(scope.coroutineContext) {
            // The coroutine object is invoked straight inside the runBlocking scope rather than
            // launched as a separate coroutine.
            CreateContentCopyChangedCoroutine(contentId, changeFlags, sourceContentId, this@StaticOptimizerDelegate)
                .invoke(this)
        }

    fun removeContentReference(messageId: Long) {
        runBlocking(scope.coroutineContext) {
            // Counterpart of addContentReference: lowers the count for the given content id and
            // throws if the query fails.
            performQuery(
                DecrementMessageRefCount(messageId),
                dispatcher
            ).getOrThrow()
        }
    }

    fun removeFileReference(fileId: Long) {
        runBlocking(scope.coroutineContext) {
            // File references are removed through fileDao, not through the dispatcher.
            fileDao.deleteSafelyById(fileId)
        }
    }

    /**
     * The steps run in a fixed order because the inserted row's id keys both the full-text entry
     * and the attachment index entries. The source's full-text and attachment data are always read
     * by the original contentId.
     */
    internal suspend fun copyContentWithFilter(
        contentId: Long,
        contentMapper: (Any?) -> Any?,
        ftsMapper: (Long, MessageContentData, Any?) -> Any?,
        attachmentMapper: (Any?) -> Any?
    ): Long {
        // The content mapper must return a MessageContentData, or the cast throws.
        val loadedContent = contentMapper(
            perform(
                LoadMessageQuery(contentId, null),
                dispatcher
            ).getOrThrow()
        ) as MessageContentData
        val newContentId = performQuery(
            InsertMessageQuery(loadedContent),
            dispatcher
        ).getOrThrow()
        // firstLineRowId is the new row's id, and it links the copied full-text entry and each
        // attachment entry to the copy.
        val firstLineRowId = newContentId.toLong()
        val ftsData = perform(
            FtsMessageQuery(contentId),
            dispatcher
        ).getOrThrow()
        val ftsMessage = ftsMapper.invoke(
            firstLineRowId,
            loadedContent,
            ftsData
        ) as MessageFtsData
        performQuery(
            FtsMessageInsertTransaction(ftsMessage),
            dispatcher
        ).getOrThrow()
        val attachmentsRaw = perform(
            AttachmentNamesQuery(contentId),
            dispatcher
        ).getOrThrow()
        // The attachment mapper must return a map from key to name. For example, {7 to "a.pdf", 9
        // to "b.png"} produces two StaticAttachmentFtsData entries, each pointing at the new row
        // id.
        @Suppress("UNCHECKED_CAST")
        val flags = attachmentMapper.invoke(attachmentsRaw) as Map<Long, String>
        // With an empty map no attachment index write is made, and the copy's id is still
        // returned.
        if (flags.isEmpty()) {
            return newContentId.toLong()
        } else {
            // The list is sized to the map, so it holds one entry per attachment without resizing.
            val entries = ArrayList<StaticAttachmentFtsData>(flags.size)
            for (entry in flags) {
                entries.add(
                    StaticAttachmentFtsData(
                        entry.value,
                        firstLineRowId,
                        entry.key,
                    )
                )
            }
            // All entries are written in one AttachmentIndexWriter query.
            performQuery(
                AttachmentIndexWriter(entries),
                dispatcher
            ).getOrThrow()
            return newContentId.toLong()
        }
    }

    /**
     * removeContentReference under the name the request mergers call when they drop a request
     * whose content nothing else will reference (a never-sent draft's save).
     */
    fun discard(contentId: Long) = removeContentReference(contentId)
}

/** The data actor's form: its transaction is typed by its own query classes, which are all read and write queries. */
@Suppress("UNCHECKED_CAST")
internal fun StaticOptimizerDelegate(
    scope: CoroutineScope,
    database: TermSource,
    dispatcher: TransactionOperations<*, *>,
    fileDao: FileStorage,
) = StaticOptimizerDelegate(scope, database, dispatcher as TransactionOperations<ReadQuery<*>, WriteQuery<*>>, fileDao)
