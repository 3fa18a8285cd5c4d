/*
 * Models a queued request that removes one attachment from a draft: it applies the change to the
 * local database, sends it to the server, and can produce the events that undo it. runOnline runs
 * first and fills in any missing message dynamic data and thread message count from the database.
 * It then writes the attachment update for the new content id and increments that content's
 * reference count on the first application only. When anything changed, it returns a copy with
 * wasApplied set. buildEntities relies on those stored values and reads the pre-removal content at
 * fromContentId to emit the removal and title-changed events, while buildUndoEntities rebuilds the
 * message from that same content to put the attachment back. The static copy helpers give Java
 * callers Kotlin's copy with a bit mask that picks kept values, and toJson writes only the
 * Arguments.
 */
package net.calrarex.mail.data.mail.userrequest

import com.squareup.moshi.Moshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.attachments2.FileCategory
import account.lookup.FlagUnionKt.combineFlags
import chunk.ChatEvent
import app.database.MessageAttachmentUpdate
import app.database.MessageByIdQuery
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.core.util.perform
import app.core.util.performQuery
import app.flow.chunk.lacksFlag
import hashing.Hashing
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import matching.AttachmentMatcher
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessageQuery
import app.message.db.GetAttachmentsQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.LoadMessageQuery
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentRemoveBody
import net.calrarex.mail.data.util.EmptyJsonObject
import app.userrequest2.AttachmentRemoveMapper
import app.userrequest2.UnreadCountsRequest
import app.attachment.counter.FileStorage
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction

/**
 * Instances are never changed in place: runOnline returns a new copy carrying wasApplied = true
 * and the derived arguments, and the queue has to keep that copy for later calls to see them.
 */
data class AttachmentRemoveUserRequest(
        override val marker: String,
        override val time: Long,
        val wasApplied: Boolean,
        @JvmField
        val arguments: Arguments
) : UserRequest<AttachmentRemoveBody, EmptyJsonObject, AttachmentRemoveUserRequest.Arguments>(UserRequest.RequestType.ATTACHMENT_REMOVE) {

    /**
     * messageDynamicData and threadMessageCount default to null and are filled from the database
     * by runOnline. buildEntities requires both to be set.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
            @JvmField
            val draftId: Long,
            @JvmField
            val attachmentId: Long,
            @JvmField
            val fromContentId: Long,
            @JvmField
            val toContentId: Long,
            @JvmField
            val fileId: Long?,
            @JvmField
            val previewFileId: Long?,
            @JvmField
            val messageMtime: Long?,
            @JvmField
            val size: Long,
            @JvmField
            val name: String,
            @JvmField
            val category: FileCategory,
            @JvmField
            val flags: Int,
            @JvmField
            val expiresAt: Long?,
            @Json(ignore = true) @JvmField val messageDynamicData: MessageDynamicData? = null,
            @Json(ignore = true) @JvmField val threadMessageCount: Long? = null
    ) {
        /** The time the draft changed with this request, under the name the change detector reads. */
        @JvmField
        val updateTime: Long? = messageMtime
        /** draftId under the name the flag-change handler reads: the draft message's id. */
        @Transient
        @JvmField
        val messageId: Long = draftId
        /** flags under the name the content-map handler reads. */
        @Transient
        @JvmField
        val permitFlags: Int = flags

        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            draftId: Long,
            attachmentId: Long,
            fromContentId: Long,
            toContentId: Long,
            fileId: Long?,
            previewFileId: Long?,
            messageMtime: Long?,
            size: Long,
            name: String,
            category: FileCategory,
            flags: Int,
            expiresAt: Long?,
            messageDynamicData: MessageDynamicData?,
            threadMessageCount: Long?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            draftId,
            attachmentId,
            fromContentId,
            toContentId,
            fileId,
            previewFileId,
            messageMtime,
            size,
            name,
            category,
            flags,
            expiresAt,
            if ((defaults and (1 shl 12)) != 0) null else messageDynamicData,
            if ((defaults and (1 shl 13)) != 0) null else threadMessageCount
        )

        /**
         * In copyWithDefaults the bits are 1 draftId, 2 attachmentId, 4 fromContentId, 8
         * toContentId, 16 fileId, 32 previewFileId, 64 messageMtime, 2048 expiresAt, 4096
         * messageDynamicData and 8192 threadMessageCount. size, name, category and flags have no
         * parameter, so they always come from arguments. For example, defaults = 3 keeps draftId
         * and attachmentId, takes the passed fromContentId, toContentId and messageMtime, and sets
         * fileId, previewFileId and expiresAt to null.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long?, messageDynamicData: MessageDynamicData?, threadMessageCount: Long?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.draftId else draftId,
                if (defaults and 2 != 0) arguments.attachmentId else attachmentId,
                if (defaults and 4 != 0) arguments.fromContentId else fromContentId,
                if (defaults and 8 != 0) arguments.toContentId else toContentId,
                if (defaults and 16 != 0) arguments.fileId else null,
                if (defaults and 32 != 0) arguments.previewFileId else null,
                if (defaults and 64 != 0) arguments.messageMtime else messageMtime,
                arguments.size,
                arguments.name,
                arguments.category,
                arguments.flags,
                if (defaults and 2048 != 0) arguments.expiresAt else null,
                if (defaults and 4096 != 0) arguments.messageDynamicData else messageDynamicData,
                if (defaults and 8192 != 0) arguments.threadMessageCount else threadMessageCount
            )

            // Forwards every parameter unchanged to copyWithDefaults, so the bit meanings are
            // identical.
            @JvmStatic
            fun copy(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long?, messageDynamicData: MessageDynamicData?, threadMessageCount: Long?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, messageDynamicData, threadMessageCount, defaults)

            // Forwards every parameter unchanged to copyWithDefaults, so the bit meanings are
            // identical.
            @JvmStatic
            fun copyWith(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long?, messageDynamicData: MessageDynamicData?, threadMessageCount: Long?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, messageDynamicData, threadMessageCount, defaults)

            /** The same copy under the name UserRequestMerger calls. */
            @JvmStatic
            @JvmName("copyWithDefaults\$default")
            fun copyWithDefaultsDefault(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long?, messageDynamicData: MessageDynamicData?, threadMessageCount: Long?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, messageDynamicData, threadMessageCount, defaults)
        }
    }

    /**
     * Only bit 8 is tested here. When it is clear, the arguments parameter must be non-null,
     * otherwise the !! throws NullPointerException; marker, time and wasApplied come from request.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: AttachmentRemoveUserRequest, arguments: Arguments?, defaults: Int): AttachmentRemoveUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * Forwards to copy, so it keeps the same bit 8 rule and the same non-null requirement.
         */
        @JvmStatic
        fun copy3(request: AttachmentRemoveUserRequest, arguments: Arguments?, defaults: Int): AttachmentRemoveUserRequest =
            copy(request, arguments, defaults)

        /**
         * Forwards to copy, so it keeps the same bit 8 rule and the same non-null requirement.
         */
        @JvmStatic
        fun copyWith(request: AttachmentRemoveUserRequest, arguments: Arguments?, defaults: Int): AttachmentRemoveUserRequest =
            copy(request, arguments, defaults)

        /** The same copy under the name UserRequestMerger calls. */
        @JvmStatic
        @JvmName("copyRequest\$default")
        fun copyRequestDefault(request: AttachmentRemoveUserRequest, arguments: Arguments?, defaults: Int): AttachmentRemoveUserRequest =
            copy(request, arguments, defaults)
    }

    /**
     * This must run only after runOnline has stored both derived arguments. Otherwise it
     * throws IllegalArgumentException.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        val messageDynamicData = arguments.messageDynamicData ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadMessageCount = arguments.threadMessageCount ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        // fromContentId is the content that still holds the removed attachment: runOnline filters
        // that attachment out of it when it builds the update for toContentId. getOrThrow passes
        // any load failure on to the caller.
        val messageContent = perform(LoadMessageQuery(arguments.fromContentId, null), transaction).getOrThrow()
        val draftId = arguments.draftId
        // first throws NoSuchElementException if the attachment id is absent. The event's category
        // comes from this stored attachment, not from arguments.category.
        val attachment = messageContent.attachmentDataList
                .first { it.attachmentId == arguments.attachmentId }
        // In the removal event the content ids go as (toContentId, fromContentId). For example,
        // with from = 10 and to = 11 it carries 11 then 10, and the undo event in
        // buildUndoEntities carries them the other way round. The attachment list comes from the
        // pre-removal content, matched against the draft id.
        return listOf(
                ChatEvent.AttachmentRemovedEvent(
                        draftId,
                        arguments.attachmentId,
                        arguments.flags,
                        attachment.category,
                        messageDynamicData.folderId,
                        messageDynamicData.icon,
                        messageDynamicData.flags,
                        messageDynamicData.threadId,
                        threadMessageCount,
                        arguments.fileId,
                        DataMessageBriefId(arguments.toContentId),
                        DataMessageBriefId(arguments.fromContentId),
                        messageContent.attachmentDataList.map { AttachmentMatcher.match(it, draftId) },
                        null
                ),
                ChatEvent.ChatTitleChangedEvent(
                        draftId, null, arguments.messageMtime, false, null, null, null, null, null, null, false,
                        null, null, null, null, null
                )
        )
    }

    override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, revision: Long?): ApiEndpoint.MappedEndpoint<AttachmentRemoveBody, EmptyJsonObject> {
        // The server receives the draft id only in hashed form next to the raw attachment id;
        // revision is passed through as given, even when null, and receiver is not read.
        return api.removeAttachment(
                AttachmentRemoveBody(
                        revision,
                        marker,
                        true,
                        Hashing.hash(arguments.draftId), arguments.attachmentId
                )
        )
    }

    /**
     * Produces the effect that puts the removed attachment back, working from the content at
     * fromContentId, which still contains it.
     */
    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): Effect {
        // The reference count is decremented before the null check, so it happens even when
        // buildUndoEntities returns Effect.Empty.
        performQuery(DecrementMessageRefCount(arguments.toContentId), transaction).getOrThrow()
        val messageDynamicData = arguments.messageDynamicData
        val threadMessageCount = arguments.threadMessageCount
        // Both values are still null if runOnline never stored them. In that case only the
        // decrement above takes effect.
        if (messageDynamicData == null || threadMessageCount == null) {
            return Effect.Empty.INSTANCE
        }

        // The next four steps rebuild the whole draft message from the pre-removal content, its
        // full-text data and its attachment names, under draftId. Any failed query throws.
        val messageContent = perform(LoadMessageQuery(arguments.fromContentId, null), transaction).getOrThrow()
        val ftsData = perform(FtsMessageQuery(arguments.fromContentId), transaction).getOrThrow()
        val attachmentNames = perform(AttachmentNamesQuery(arguments.fromContentId), transaction).getOrThrow()
        val updated = MessageMapper.toMessage(messageContent, arguments.draftId, ftsData, attachmentNames)
        val threadId = messageDynamicData.threadId

        // A message in a thread is handed to UnreadCountsRequest for that single thread, with a
        // mapper holding the thread id, this request and the rebuilt message. A message with no
        // thread gets its event built directly below.
        return if (threadId != null) {
            val threadIdList = listOf(threadId)
            UnreadCountsRequest(threadIdList, AttachmentRemoveMapper(threadId, this, updated))
        } else {
            // Most message fields come from Arguments and the stored dynamic data, while subject,
            // snippet and address lists come from the rebuilt message. A null address list becomes
            // an empty list through orEmpty.
            val threadItem = ChatEvent.AttachmentAddedEvent(
                    arguments.draftId,
                    arguments.attachmentId,
                    arguments.name,
                    arguments.flags,
                    arguments.size,
                    arguments.category,
                    arguments.previewFileId,
                    arguments.fileId,
                    arguments.expiresAt,
                    messageDynamicData.flags,
                    messageDynamicData.folderId,
                    messageDynamicData.icon,
                    messageDynamicData.ctime,
                    arguments.messageMtime,
                    null,
                    threadMessageCount,
                    DataMessageBriefId(arguments.fromContentId),
                    DataMessageBriefId(arguments.toContentId),
                    updated.subject,
                    updated.snippet,
                    updated.fromList.orEmpty(),
                    updated.toList.orEmpty(),
                    updated.copyToList.orEmpty(),
                    updated.hiddenCopyToList.orEmpty(),
                    updated.replyToList.orEmpty(),
                    updated.attachmentList
            )
            // Wraps the single event as this request's undo effect.
            Effect.of(listOf(threadItem))
        }
    }

    /**
     * Returns null when neither the applied state nor the derived arguments changed, and otherwise
     * a copy to store in place of this request.
     */
    override suspend fun runOnline(transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): AttachmentRemoveUserRequest? {
        // On a first application wasApplied is false, so this starts as true and a copy is
        // returned even when both derived values were already present.
        var wasModified = !wasApplied
        val messageDynamicData = arguments.messageDynamicData ?: run {
            wasModified = true
            // Read through transactionOperations; requireNotNull throws IllegalArgumentException
            // if the draft no longer exists.
            val receivedMessage = requireNotNull(perform(MessageByIdQuery(arguments.draftId, null), transactionOperations).getOrThrow())
            MessageDynamicData(
                    receivedMessage.id,
                    receivedMessage.folder,
                    receivedMessage.ctime,
                    receivedMessage.flags,
                    receivedMessage.icon,
                    receivedMessage.mtime,
                    receivedMessage.thread,
                    receivedMessage.regularAttachmentCount,
                    receivedMessage.regularAttachmentCategoryFlags
            )
        }
        val threadMessageCount = arguments.threadMessageCount ?: run {
            wasModified = true
            // The count is worked out only when it was not stored before.
            val threadId = messageDynamicData.threadId
            if (threadId == null) {
                // A message with no thread counts as a thread of one.
                1L
            } else {
                val rawCount = perform(ThreadMessagesQuery(threadId, null), transactionOperations).getOrThrow()
                // A count of zero or below is raised to 1. For example, 0 gives 1 and 3 stays 3.
                if (rawCount <= 0) 1L else rawCount
            }
        }

        // Read through transaction and not transactionOperations. The list still includes the
        // attachment being removed.
        val allAttachments = perform(GetAttachmentsQuery(arguments.fromContentId, null, 0), transaction).getOrThrow()
        // Keeps each other attachment whose flags lack bit 1 by lacksFlag. For example, from three
        // attachments where one is removed and one carries bit 1, a single entry remains.
        val attachmentData = allAttachments
                .filter { it.attachmentId != arguments.attachmentId && lacksFlag(it.flags, 1) }
        // The stored mtime falls back from arguments.messageMtime to the dynamic data's mtime and
        // then to 0. The category flags are combined only over the kept attachments, and the
        // update is written for toContentId, the post-removal content.
        val messageAttachmentUpdate = MessageAttachmentUpdate(
                attachmentData.size.toLong(),
                arguments.draftId,
                // counted on the list that still contains the removed attachment
                allAttachments.size > 1,
                arguments.messageMtime ?: messageDynamicData.mtime ?: 0L,
                combineFlags(attachmentData.map { it.category }),
                arguments.toContentId
        )
        // getOrThrow stops runOnline before the reference count and the returned copy if the write
        // fails.
        performQuery(messageAttachmentUpdate, transactionOperations).getOrThrow()
        // The increment runs only on the first application. This keeps the count balanced against
        // the single decrement in buildUndoEntities when the request is retried.
        if (!wasApplied) {
            // Goes through transaction, like the reads of fromContentId above.
            performQuery(IncrementMessageRefCount(arguments.toContentId), transaction).getOrThrow()
        }
        return if (wasModified) {
            // Saving the derived values means buildEntities and any retry reuse them without
            // querying again. wasApplied = true stops the increment above from running a second
            // time.
            copy(
                    wasApplied = true,
                    arguments = arguments.copy(
                            messageDynamicData = messageDynamicData,
                            threadMessageCount = threadMessageCount
                    )
            )
        } else {
            // Nothing changed, so the stored request can stay as it is.
            null
        }
    }

    override fun toJson(moshi: Moshi): String = AttachmentRemoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
}
