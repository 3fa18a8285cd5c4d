/*
 * Records that a draft was sent and turns that into database and file-storage work. performExtend
 * reads the draft's content id, icon, thread, attachment files and attachment categories, then
 * returns a filled-in copy. isIncomplete reports whether any of those looked-up fields is still
 * null. performExecute relies on that copy: it returns early while icon or regularAttachmentCount
 * is null, so extension must come first. preloadExecute works from draftId alone, deleting the
 * draft's files and its message row.
 */
package app.draft

import chunk.ChatEvent
import app.attachment.counter.FileStorage
import app.auth.LoginTwoFaFactory
import app.attachments2.FileCategory
import app.change.ChangeSetOutcome
import app.core.util.performOrThrow as perform
import app.core.util.performQuery
import app.database.MessageAttachmentQuery
import app.database.MessageIconQuery
import app.database.MessageRemovalTask
import app.database.MessageThreadQuery
import app.database.ThreadMessagesQuery
import app.db.MessageContentIdQuery
import app.db.MessageDelete
import net.calrarex.mail.data.model.MessageCounterData
import app.message.db.DecrementMessageRefCount
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.QueryMessagesByIds
import app.messagecache.MutableMessageCache
import app.data.revision.MailUtil
import app.preview2.deleteSafelyByIds
import selbero.analytics.ProviderUtils
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import java.util.Collections
import java.util.LinkedList

/**
 * icon, threadId, regularAttachmentCount, regularAttachmentCategoryMap, contentId, fileIdList and
 * threadMessageCount stay null until performExtend fills them. draftId is the key for every query
 * here.
 */
data class DraftSent(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val draftId: Long,
    @JvmField
    val sentMessageId: Long?,
    @JvmField
    val icon: Byte?,
    @JvmField
    val threadId: Long?,
    @JvmField
    val regularAttachmentCount: Long?,
    @JvmField
    val regularAttachmentCategoryMap: Map<Long, FileCategory>?,
    @JvmField
    val contentId: Long?,
    val fileIdList: List<Long>?,
    @JvmField
    val threadMessageCount: Long?
) : Change(Change.EventType.DRAFT_SENT) {

    // Built on first access only: the draft's removal from the Drafts, once the change is extended.
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, LoginTwoFaFactory(5, this) as () -> List<ChatEvent>)

    /**
     * Checks the seven fields set by performExtend, and neither draftId nor sentMessageId. It
     * stays true when performExtend finds no content id and returns this unchanged.
     */
    override val isIncomplete: Boolean
        get() =
        icon == null || threadId == null || regularAttachmentCount == null ||
                contentId == null || fileIdList == null || regularAttachmentCategoryMap == null ||
                threadMessageCount == null

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        secondTransaction: WriteTransaction<*, *>,
        cache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // An unextended change does nothing here, because icon and regularAttachmentCount are only
        // set by performExtend.
        var iconVal: Byte = icon ?: return
        if (regularAttachmentCount == null) return
        // File deletion is skipped both for a null list and for an empty one.
        if (!fileIdList.isNullOrEmpty()) {
            fileStorage.deleteSafelyByIds(fileIdList)
        }
        // The ref-count decrement goes through secondTransaction, while the removal task below
        // uses transaction.
        if (contentId != null) {
            DecrementMessageRefCount(contentId).performQuery(secondTransaction)
        }
        // A single-entry map keyed by the draft. Its first value is 10000 once applyUserRequest
        // has set isUserRequestResult, otherwise 10002. The stored icon is carried along with it.
        val counterMap: Map<Long, MessageCounterData> =
            Collections.singletonMap(
                draftId, MessageCounterData(
                    if (isUserRequestResult) 10000L else 10002L,
                    4,
                    iconVal,
                )
            )
        MessageRemovalTask(counterMap).performQuery(transaction)
    }

    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        operations: TransactionOperations<*, *>,
        cache: MutableMessageCache
    ): Change {

        val messageId: Long = draftId

        // Looks up content data for a one-element list holding the draft id.
        val contentIdQuery = MessageAttachmentQuery(ProviderUtils.singletonLongList(messageId))
        val contentIdResult = contentIdQuery.perform(transaction)

        // Only the first content id is used. If there is none, extension stops and the change
        // stays incomplete.
        val contentId: Long = contentIdResult.contentIdMap.values.firstOrNull() ?: return this

        val iconQuery = MessageIconQuery(messageId)
        // Narrowed to Byte to fit the icon field.
        val iconResult: Byte = iconQuery.perform(transaction).toByte()

        // -1 when the message belongs to no thread
        val threadQuery = MessageThreadQuery(messageId, null)
        val threadResult = threadQuery.perform(transaction) ?: -1L

        // With no content-with-attachments entries this is empty. Otherwise all those ids are
        // queried and only the entry for contentId is kept, falling back to empty when it is
        // absent.
        val fileIdList = if (contentIdResult.contentWithAttachmentsIdMap.isEmpty()) emptyList()
        else {
            QueryMessagesByIds(contentIdResult.contentWithAttachmentsIdMap.values.toList())
                .perform(operations)[contentId].orEmpty()
        }
        // Categories are read for the first content-with-attachments id only.
        val regularAttachmentCategoryMap: Map<Long, FileCategory> =
            if (contentIdResult.contentWithAttachmentsIdMap.isEmpty()) emptyMap()
            else GetAttachmentCategoriesQuery(
                contentIdResult.contentWithAttachmentsIdMap.values.first() as Long,
                false
            ).perform(operations)

        // A draft outside any thread counts as 1, itself. For example, threadResult -1 gives 1L,
        // while threadResult 42 queries ThreadMessagesQuery(42, null).
        val threadMessageCount = if (threadResult == -1L) 1L
        else ThreadMessagesQuery(threadResult, null).perform(transaction)

        // getValue throws if the regular-attachment count map has no entry for the draft id.
        return copy(
            icon = iconResult,
            threadId = threadResult,
            regularAttachmentCount = contentIdResult.contentRegularAttachmentCountMap.getValue(messageId),
            regularAttachmentCategoryMap = regularAttachmentCategoryMap,
            contentId = contentId,
            fileIdList = fileIdList,
            threadMessageCount = threadMessageCount,
        )
    }

    /**
     * Only a SytaBexUserRequest produces a new extended change set, built from a copy flagged as a
     * user-request result. Every other request leaves the change set unchanged.
     */
    override fun applyUserRequest(request: UserRequest<*, *, *>) = when (request) {
        is SytaBexUserRequest ->
            MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true))
        else ->
            ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    /**
     * Uses neither the extended fields nor the cached icon; everything here is resolved from
     * draftId.
     */
    override suspend fun preloadExecute(
        operations: TransactionOperations<*, *>,
        secondOperations: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        val contentId: List<Long> =
            MessageContentIdQuery(
                ProviderUtils.singletonLongList(draftId)
            ).perform(operations)

        // An empty content-id list skips the file lookup, but the message delete below still runs.
        if (contentId.isNotEmpty()) {
            val files = LinkedList<Long>()
            // Files from every returned entry are collected, unlike performExtend, which keeps
            // only the entry for contentId.
            for (ids in QueryMessagesByIds(contentId).perform(secondOperations).values) {
                files.addAll(ids)
            }
            fileStorage.deleteSafelyByIds(files)
        }
        // Runs on operations, after the files are deleted.
        MessageDelete(ProviderUtils.singletonLongList(draftId)).performQuery(operations)
    }

    /**
     * time, isUserRequestResult and draftId have no parameters, so bits 1, 4 and 8 have no effect
     * and those values always come from change. For example, defaults = 34 (2 + 32) keeps the
     * change's marker and icon and takes the passed sentMessageId, threadId,
     * regularAttachmentCount, contentId and threadMessageCount. It also nulls the category map and
     * file list, since bits 256 and 1024 are clear.
     */
    companion object {
        /**
         * copy for Java callers. Bit i of defaults set keeps the change's own i-th value (1 time, 2 marker,
         * 4 isUserRequestResult, 8 draftId, 16 sentMessageId, 32 icon, 64 threadId, 128
         * regularAttachmentCount, 256 regularAttachmentCategoryMap, 512 contentId, 1024 fileIdList, 2048
         * threadMessageCount); a cleared bit takes the passed value, or null for a value not passed.
         */
        @JvmStatic
        fun copy(change: DraftSent, marker: String?, sentMessageId: Long?, icon: Byte?, threadId: Long?, regularAttachmentCount: Long?, contentId: Long?, threadMessageCount: Long?, defaults: Int): DraftSent = change.copy(
            marker = if (defaults and 2 != 0) change.marker else marker,
            sentMessageId = if (defaults and 16 != 0) change.sentMessageId else sentMessageId,
            icon = if (defaults and 32 != 0) change.icon else icon,
            threadId = if (defaults and 64 != 0) change.threadId else threadId,
            regularAttachmentCount = if (defaults and 128 != 0) change.regularAttachmentCount else regularAttachmentCount,
            regularAttachmentCategoryMap = if (defaults and 256 != 0) change.regularAttachmentCategoryMap else null,
            contentId = if (defaults and 512 != 0) change.contentId else contentId,
            fileIdList = if (defaults and 1024 != 0) change.fileIdList else null,
            threadMessageCount = if (defaults and 2048 != 0) change.threadMessageCount else threadMessageCount
        )
    }
}
