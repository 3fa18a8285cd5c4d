/*
 * Records the removal of one attachment from a draft and carries it from a partial event to a
 * database, file and cache update. A change becomes ready once isInitiallyExtended and
 * isDraftMtimeAligned are both true. Those flags are set by applyChangeEvent answering the draft
 * mtime request, by applyRequestResult on a matching alignment change, or by applyUserRequest.
 * performExtend fills the missing fields from the databases and the message cache. performExecute
 * uses those fields to delete or repoint the content, drop stored files, recount attachments and
 * patch the cached message. preloadExecute only writes the draft mtime, or clears its content id
 * when no mtime is known.
 */
package app.draft

import account.lookup.MessageEditor
import account.lookup.FlagUnionKt
import app.attachment.counter.FileStorage
import app.attachment.toAttachment
import app.change.ChangeSetOutcome
import app.change.SyncChange
import app.core.util.perform
import app.core.util.performQuery
import app.database.AttachmentCountUpdate
import app.database.AttachmentFlagsUpdate
import app.database.MessageByIdQuery
import app.database.MessageContentIdQuery2
import app.database.MessageContentIdUpdate
import app.database.ThreadMessagesQuery
import app.db.MessageMtimeUpdate
import app.attachments2.FileCategory
import app.flow.chunk.lacksFlag
import app.mail.content.MessageFtsUpdateData
import app.mail.data.MessageCoreData
import app.message.db.AttachmentCategoryQuery
import app.message.db.AttachmentContentIdQuery
import app.message.db.AttachmentCountByMessageQuery
import app.message.db.AttachmentDeleteTransaction
import app.message.db.AttachmentFlagsQuery
import app.message.db.AttachmentNameQuery
import app.message.db.AttachmentNamesQuery
import app.message.db.AttachmentPreviewIdQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessagePartialUpdate
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.GetAttachmentsQuery
import app.messagecache.CacheKey
import app.messagecache.MutableMessageCache
import app.data.revision.MailUtil
import app.search3.SearchRequest
import app.search3.SearchItem
import app.settings4.SettingsActionProducer
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import app.preview2.deleteSafelyById
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import net.calrarex.mail.data.model.MessageCounterData

/**
 * Представляет удаление вложения в черновике.
 */
data class AttachRemoved(
        override val time: Long,
        override val marker: String?,
        override val isUserRequestResult: Boolean,
        @JvmField
        val draftId: Long,
        @JvmField
        val attachmentId: Long,
        @JvmField
        val draftMtime: Long?,
        @JvmField
        val fileId: Long?,
        val previewFileId: Long?,
        @JvmField
        val attachmentFlags: Int?,
        @JvmField
        val messageContentId: Long?,
        @JvmField
        val existingMessageContentId: Long?,
        @JvmField
        val messageCounterData: MessageCounterData?,
        @JvmField
        val threadId: Long?,
        @JvmField
        val oldAttachmentsList: List<Attachment>?,
        @JvmField
        val category: FileCategory?,
        @JvmField
        val threadMessageCount: Long?,
        val tokenizedName: String?,
        val isInitiallyExtended: Boolean,
        val isDraftMtimeAligned: Boolean,
) : Change(Change.EventType.ATTACH_REMOVED) {

    /**
     * Computed once at construction, so every copy re-evaluates it. draftMtime, previewFileId,
     * messageCounterData and tokenizedName are left out because they may stay null in a complete
     * change.
     */
    override val isIncomplete = fileId == null || attachmentFlags == null || messageContentId == null || threadId == null || oldAttachmentsList == null || category == null || threadMessageCount == null

    /**
     * Set only when the change starts unextended. Because it is computed at construction, a copy
     * with isInitiallyExtended = true has no request.
     */
    @Transient
    private val draftRequest = if (isInitiallyExtended.not()) SearchRequest.DraftModificationTimeRequest(draftId) else null

    /**
     * Both flags must be set, whether by applyChangeEvent, applyRequestResult or applyUserRequest.
     */
    override val isReady: Boolean
        get() = isInitiallyExtended && isDraftMtimeAligned

    // The change time under the name the Java merge handlers read.
    @Transient
    @JvmField
    val timestamp: Long = time

    // The request's target content id (existingMessageContentId) under the name the Java merge
    // handlers read.
    @Transient
    @JvmField
    val newContentId: Long? = existingMessageContentId

    // Whether the request repointed the draft to other content (it named a target content id), as
    // performExecute tells the two cases apart, under the name the Java merge handler reads.
    @Transient
    @JvmField
    val contentReplaced: Boolean = existingMessageContentId != null

    // The draft's attachments before the removal and the removed attachment's tokenized name,
    // under the names the Java merge handler reads.
    @Transient
    @JvmField
    val attachments: List<Attachment>? = oldAttachmentsList

    /**
     * Not used by performExecute here. It only exposes the value under the second name mentioned
     * above.
     */
    @Transient
    @JvmField
    val stringExtended: String? = tokenizedName

    /**
     * Null once the change was constructed as initially extended. applyChangeEvent relies on it
     * being non-null.
     */
    override val request get() = draftRequest

    // Built on first access only: the attachment's removal and the draft's new mtime.
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, SettingsActionProducer(1, this) as () -> List<ChatEvent>)

    /**
     * Applies the removal to both databases, the file storage and the message cache, in that
     * order. Any failed query or update rethrows through getOrThrow and stops the remaining steps.
     */
    override suspend fun performExecute(
            transaction: WriteTransaction<*, *>,
            contentTransaction: WriteTransaction<*, *>,
            cache: MutableMessageCache,
            fileStorage: FileStorage,
            moshi: Moshi,
    ) {
        // Needs only these four fields. fileId, threadId and threadMessageCount may still be null
        // here, and a change missing any of the four leaves all state untouched.
        if (messageContentId == null || attachmentFlags == null || oldAttachmentsList == null || category == null) {
            return
        }
        // The content the draft points to after the removal. With existingMessageContentId = null
        // and messageContentId = 42 this is 42, and with existingMessageContentId = 77 it is 77.
        val toMessageId = existingMessageContentId ?: messageContentId
        // Without a target content the attachment row is deleted from the current content.
        // Otherwise the draft is repointed and the old content loses one reference.
        if (existingMessageContentId == null) {
            // Runs before the name query below, so the removed attachment's name no longer appears
            // in the search text.
            perform(AttachmentDeleteTransaction(messageContentId, attachmentId), contentTransaction).getOrThrow()
            // Re-indexing is skipped when the attachment's flags include bit 1.
            if (lacksFlag(attachmentFlags, 1)) {
                // Re-index the names of the remaining attachments for full-text search.
                val attachmentNames = performQuery(AttachmentNamesQuery(messageContentId), contentTransaction).getOrThrow().values
                // Null names are skipped and the rest are joined with single spaces. For example,
                // ["a.pdf", null, "b.png"] gives "a.pdf b.png".
                val searchableText = attachmentNames.asSequence().filterNotNull().toList().joinToString(separator = " ")
                perform(FtsMessagePartialUpdate(MessageFtsUpdateData(126, messageContentId, null, searchableText)), contentTransaction).getOrThrow()
            }
        } else {
            // Written in the main transaction, while the reference count below lives in the
            // content transaction.
            perform(MessageContentIdUpdate(draftId, toMessageId), transaction).getOrThrow()
            perform(DecrementMessageRefCount(messageContentId), contentTransaction).getOrThrow()
        }
        // Files are removed only after the database rows are changed. A null id means there is no
        // stored file to remove.
        if (fileId != null) {
            fileStorage.deleteSafelyById(fileId)
        }
        if (previewFileId != null) {
            fileStorage.deleteSafelyById(previewFileId)
        }
        // Counts are read for toMessageId, so they reflect the target content when the draft was
        // repointed.
        val attachmentCounts = performQuery(
                AttachmentCountByMessageQuery(listOf(toMessageId)),
                contentTransaction
        ).getOrThrow()
        // getValue throws NoSuchElementException if the query returned no entry for toMessageId.
        val attachmentCount = attachmentCounts.getValue(toMessageId)
        // Merges the category values of the attachments still on toMessageId into one flag value.
        val categoryFlags = FlagUnionKt.combineFlags(performQuery(GetAttachmentCategoriesQuery(toMessageId, false), contentTransaction).getOrThrow().values)
        // The has-attachments flag is true when regular plus inline is above zero. For example, 0
        // regular and 2 inline gives true with an inline count of 2. When draftMtime is known, the
        // same write also stores that mtime.
        val draftMessagesQuery = if (draftMtime != null) {
            AttachmentFlagsUpdate(
                    draftId,
                    attachmentCount.regularCount + attachmentCount.inlineCount > 0,
                    attachmentCount.inlineCount,
                    categoryFlags,
                    draftMtime
            )
        } else {
            AttachmentCountUpdate(
                    draftId,
                    attachmentCount.regularCount + attachmentCount.inlineCount > 0,
                    attachmentCount.inlineCount,
                    categoryFlags
            )
        }
        // Written to the main transaction, where the draft rows live.
        perform(draftMessagesQuery, transaction).getOrThrow()
        // The cache is keyed by the old messageContentId, not toMessageId. Core and Extended
        // entries both come back as Core with the attachment filtered out, while Deferred entries
        // are edited through MessageEditor.
        val updatedData = cache.get(CacheKey.MessageStaticDataKey.instance, messageContentId)?.let { data ->
            when (data) {
                is MessageCoreData.Core -> MessageCoreData.Core(data.messageStaticCoreData.copy(attachmentList = data.messageStaticCoreData.attachmentList.filterNot { it.attachmentId == attachmentId }))
                is MessageCoreData.Extended -> MessageCoreData.Core(data.core.copy(attachmentList = data.core.attachmentList.filterNot { it.attachmentId == attachmentId }))
                is MessageCoreData.Deferred -> MessageCoreData.Deferred(MessageEditor.removeAttachments(data.source, listOf(attachmentId)))
            }
        }
        // With no cached entry nothing is written, so no partial entry is created.
        if (updatedData != null) {
            cache.put(CacheKey.MessageStaticDataKey.instance, messageContentId, updatedData)
        }
    }

    /**
     * Returns a copy with the fields performExecute and isIncomplete need, read from the draft's
     * current content. Values already present are kept only for attachmentFlags.
     */
    override suspend fun performExtend(
            transaction: WriteTransaction<*, *>,
            platformTransaction: TransactionOperations<*, *>,
            cache: MutableMessageCache,
    ): Change {
        // If the draft has no content id, or the query fails, the change is returned unchanged and
        // stays incomplete.
        val attachmentContentId = performQuery(MessageContentIdQuery2(draftId, null), transaction).getOrNull() ?: return this
        // Known flags, for example those from a user request, are not overwritten.
        val flags = attachmentFlags ?: performQuery(AttachmentFlagsQuery(attachmentContentId, attachmentId), platformTransaction).getOrThrow()
        val attachmentCategory = performQuery(AttachmentCategoryQuery(attachmentContentId, attachmentId), platformTransaction).getOrThrow()
        // The cached attachment list is preferred. The database is read only when the cache has no
        // entry for this content.
        val cachedAttachments = cache.get(CacheKey.MessageStaticDataKey.instance, attachmentContentId)?.let { data ->
            when (data) {
                is MessageCoreData.Core -> data.messageStaticCoreData.attachmentList
                is MessageCoreData.Extended -> data.core.attachmentList
                is MessageCoreData.Deferred -> data.source.attachmentList
            }
        }
        val attachments = cachedAttachments ?: performQuery(
                GetAttachmentsQuery(attachmentContentId, null),
                platformTransaction
        ).getOrThrow().map { it.toAttachment(draftId) }
        // A missing draft leaves counterData null and the thread at -1.
        val message = performQuery(MessageByIdQuery(draftId, null), transaction).getOrThrow()
        val counterData = message?.let { MessageCounterData(it.folder, it.flags, it.icon) }
        // -1 marks "no thread", and the next step then counts the draft alone as 1 message.
        val thread = message?.thread ?: -1L
        val messageCount = if (thread == -1L) {
            1L
        } else {
            performQuery(ThreadMessagesQuery(thread, null), transaction).getOrThrow()
        }
        // These three use getOrNull, so a failed lookup leaves the field null instead of aborting
        // the extension, unlike the flags and category queries.
        val contentFileId = performQuery(AttachmentContentIdQuery(attachmentContentId, attachmentId), platformTransaction).getOrNull()
        val previewId = performQuery(AttachmentPreviewIdQuery(attachmentContentId, attachmentId), platformTransaction).getOrNull()
        val name = performQuery(AttachmentNameQuery(attachmentContentId, attachmentId, null), platformTransaction).getOrNull()
        return copy(
                fileId = contentFileId,
                previewFileId = previewId,
                attachmentFlags = flags,
                messageContentId = attachmentContentId,
                messageCounterData = counterData,
                threadId = thread,
                oldAttachmentsList = attachments,
                category = attachmentCategory,
                threadMessageCount = messageCount,
                tokenizedName = name
        )
    }

    /**
     * Only AttachmentRemoveUserRequest changes anything; every other request leaves the change set
     * unchanged.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome {
        return when (userRequest) {
            is AttachmentRemoveUserRequest -> {
                // Sets both readiness flags, so the result is ready at once. Clearing
                // oldAttachmentsList leaves the copy incomplete by isIncomplete, and the
                // arguments' target content id decides which branch performExecute takes.
                MailUtil.toExtendedChangeSet(copy(
                        isUserRequestResult = true,
                        fileId = userRequest.arguments.fileId,
                        previewFileId = userRequest.arguments.previewFileId,
                        attachmentFlags = userRequest.arguments.flags,
                        existingMessageContentId = userRequest.arguments.toContentId,
                        oldAttachmentsList = null,
                        category = userRequest.arguments.category,
                        isInitiallyExtended = true,
                        isDraftMtimeAligned = true
                ))
            }
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * Only an alignment event for this same draft marks the change aligned.
     */
    override fun applyRequestResult(event: SyncChange): ChangeSetOutcome {
        // Drafts with other ids pass through unchanged.
        return when (event) {
            is SyncChange.DraftTimeAlignedChange -> if (event.draftId == draftId) MailUtil.toExtendedChangeSet(copy(isDraftMtimeAligned = true)) else ChangeSetOutcome.UnchangedChangeSet.INSTANCE
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * Answers draftRequest. A draft mtime lower than or equal to the local one counts as aligned,
     * and in that case a DraftTimeAlignedChange for the draft is emitted.
     */
    override fun applyChangeEvent(result: SearchItem): ChangeSetOutcome {
        // Throws IllegalStateException for a change built as initially extended, which never
        // issued a request.
        checkNotNull(draftRequest)
        // Any other item type fails this cast with ClassCastException.
        val item = result as SearchItem.DraftModificationTimeItem
        // Example: draftMtime 150 and item.mtime 120 give an aligned copy plus one alignment
        // change. draftMtime 100 and item.mtime 120 leave it unaligned with no follow-up, unless
        // it was already aligned.
        return ChangeSetOutcome.ExtendedChangeSet(
                copy(
                        isInitiallyExtended = true,
                        isDraftMtimeAligned = isDraftMtimeAligned || draftMtime == null || draftMtime >= item.mtime
                ),
                if (draftMtime != null && draftMtime < item.mtime) emptyList() else listOf(SyncChange.DraftTimeAlignedChange(draftId))
        )
    }

    /**
     * Touches only the main transaction. contentTransaction, fileStorage and moshi are not used
     * here.
     */
    override suspend fun preloadExecute(
            transaction: TransactionOperations<*, *>,
            contentTransaction: TransactionOperations<*, *>,
            fileStorage: FileStorage,
            moshi: Moshi,
    ) {
        // With a known mtime only the draft's mtime is written. Otherwise the draft's content id
        // is cleared through app.db.MessageContentIdUpdate, which is named in full because the
        // app.database class of the same name is imported.
        perform(
                draftMtime?.let { mtime ->
                    MessageMtimeUpdate(draftId, mtime, true)
                } ?: app.db.MessageContentIdUpdate(mapOf(draftId to null)),
                transaction
        ).getOrThrow()
    }

    /**
     * Example: a defaults value of 65 (bits 0 and 6) keeps change.time and change.fileId and takes
     * every other passed value.
     */
    companion object {
        /**
         * copy for the Java merge handlers, which pass time and the nullable properties except
         * existingMessageContentId. Bit i of defaults set keeps the i-th property of change (time
         * is bit 0, isDraftMtimeAligned bit 18) instead of the passed value; the properties not
         * passed are always kept.
         */
        @JvmStatic
        fun copy(change: AttachRemoved, time: Long, draftMtime: Long?, fileId: Long?, previewFileId: Long?, attachmentFlags: Int?, messageContentId: Long?, messageCounterData: MessageCounterData?, threadId: Long?, oldAttachmentsList: List<Attachment>?, category: FileCategory?, threadMessageCount: Long?, tokenizedName: String?, isDraftMtimeAligned: Boolean, defaults: Int): AttachRemoved = change.copy(
            time = if (defaults and 1 != 0) change.time else time,
            draftMtime = if (defaults and (1 shl 5) != 0) change.draftMtime else draftMtime,
            fileId = if (defaults and (1 shl 6) != 0) change.fileId else fileId,
            previewFileId = if (defaults and (1 shl 7) != 0) change.previewFileId else previewFileId,
            attachmentFlags = if (defaults and (1 shl 8) != 0) change.attachmentFlags else attachmentFlags,
            messageContentId = if (defaults and (1 shl 9) != 0) change.messageContentId else messageContentId,
            messageCounterData = if (defaults and (1 shl 11) != 0) change.messageCounterData else messageCounterData,
            threadId = if (defaults and (1 shl 12) != 0) change.threadId else threadId,
            oldAttachmentsList = if (defaults and (1 shl 13) != 0) change.oldAttachmentsList else oldAttachmentsList,
            category = if (defaults and (1 shl 14) != 0) change.category else category,
            threadMessageCount = if (defaults and (1 shl 15) != 0) change.threadMessageCount else threadMessageCount,
            tokenizedName = if (defaults and (1 shl 16) != 0) change.tokenizedName else tokenizedName,
            isDraftMtimeAligned = if (defaults and (1 shl 18) != 0) change.isDraftMtimeAligned else isDraftMtimeAligned,
        )

        /**
         * Forwards every argument unchanged to copy above, so both names behave the same.
         */
        @JvmStatic
        fun `copy$default`(change: AttachRemoved, time: Long, draftMtime: Long?, fileId: Long?, previewFileId: Long?, attachmentFlags: Int?, messageContentId: Long?, messageCounterData: MessageCounterData?, threadId: Long?, oldAttachmentsList: List<Attachment>?, category: FileCategory?, threadMessageCount: Long?, tokenizedName: String?, isDraftMtimeAligned: Boolean, defaults: Int): AttachRemoved =
            copy(change, time, draftMtime, fileId, previewFileId, attachmentFlags, messageContentId, messageCounterData, threadId, oldAttachmentsList, category, threadMessageCount, tokenizedName, isDraftMtimeAligned, defaults)
    }
}
