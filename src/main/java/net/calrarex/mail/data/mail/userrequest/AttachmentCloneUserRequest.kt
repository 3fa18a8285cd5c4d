/*
 * A queued user request that clones an attachment from a source message onto a draft, stored as
 * Arguments plus a few bookkeeping fields. runOnline comes first: it reads the draft's message
 * row, preview id, name tokens and thread size from the local database, writes the updated
 * attachment count and category flags, and on the first apply registers the files and raises the
 * content's ref count. It returns an applied copy holding those values, which buildEntities then
 * requires in order to emit the added and title events. sendRequest posts the clone with hashed
 * ids. buildUndoEntities releases the file and ref count and emits the removal, directly or
 * through an unread-count request when the draft has a thread.
 */
package net.calrarex.mail.data.mail.userrequest

import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.attachment4.AttachmentError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.message.db.AttachmentNameQuery
import app.message.db.AttachmentPreviewIdQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.GetAttachmentsQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.LoadMessageQuery
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import hashing.Hashing
import chunk.ChatEvent
import app.attachments2.FileCategory
import app.flow.chunk.AttachmentUtils
import app.flow.chunk.MailFormatUtils
import account.lookup.DraftIdKt.findDraftId
import matching.AttachmentMatcher
import app.database.MessageAttachmentUpdate
import app.database.MessageByIdQuery
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneBody
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneEntity
import app.preview2.deleteSafelyById
import app.core.util.perform
import app.core.util.performQuery
import app.userrequest2.AttachmentCloneMapper
import app.userrequest2.UnreadCountsRequest
import app.attachment.counter.FileStorage

/**
 * wasApplied separates the first runOnline call, which registers files and increments the ref
 * count, from later calls, which only refresh the filled-in values.
 */
data class AttachmentCloneUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<AttachmentCloneBody, AttachmentCloneEntity, AttachmentCloneUserRequest.Arguments>(RequestType.ATTACHMENT_CLONE) {

    /**
     * Builds two events, in this order: the attachment-added event, then a title-changed event for
     * the draft. Arguments supply the attachment side, the filled dynamic data supplies the
     * folder, flags, icon, ctime and thread, and the loaded content supplies the rest.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        val dynamicData = arguments.messageDynamicData
        // runOnline must have run first and filled the dynamic data and thread count. Otherwise this
        // throws IllegalArgumentException.
        require(dynamicData != null) { "UserRequest has not been properly utilized" }
        val threadMessageCount = arguments.threadMessageCount
        require(threadMessageCount != null) { "UserRequest has not been properly utilized" }
        // Subject, snippet, the five address lists and the full attachment list come from the
        // content at toContentId, not from the source; a failed load throws out of buildEntities.
        val messageContent = perform(LoadMessageQuery(arguments.toContentId, null), transaction).getOrThrow()
        // The title-changed event carries only the draft id and messageMtime; every other slot is
        // null or false.
        return listOf(
            ChatEvent.AttachmentAddedEvent(
                arguments.draftId,
                arguments.attachmentId,
                arguments.name,
                arguments.flags,
                arguments.size,
                arguments.category,
                arguments.previewFileId,
                arguments.fileId,
                arguments.expiresAt,
                dynamicData.flags,
                dynamicData.folderId,
                dynamicData.icon,
                dynamicData.ctime,
                arguments.messageMtime,
                dynamicData.threadId,
                threadMessageCount,
                DataMessageBriefId(arguments.toContentId),
                DataMessageBriefId(arguments.fromContentId),
                messageContent.subject,
                messageContent.snippet,
                MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(messageContent)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(messageContent)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(messageContent)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(messageContent)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(messageContent)),
                AttachmentUtils.toAttachments(arguments.draftId, messageContent.attachmentDataList)
            ),
            ChatEvent.ChatTitleChangedEvent(
                arguments.draftId,
                null,
                arguments.messageMtime,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * Only the ids cross to the server hashed: draftId and sourceMessageId go through
     * Hashing.hash, while sourceAttachmentId, isInline and sortString are sent as stored.
     */
    override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, expectedRevision: Long?): ApiEndpoint.MappedEndpoint<AttachmentCloneBody, AttachmentCloneEntity> {
        return api.cloneAttachment(
            AttachmentCloneBody(
                expectedRevision,
                marker,
                true,
                Hashing.hash(arguments.draftId),
                AttachmentCloneBody.Source(
                    Hashing.hash(arguments.sourceMessageId),
                    arguments.sourceAttachmentId
                ),
                arguments.isInline,
                arguments.sortString
            )
        )
    }

    /**
     * Called before buildEntities. It returns null when nothing changed, so an already applied
     * request with all values filled and an unchanged preview id yields no new copy.
     */
    override suspend fun runOnline(operations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): AttachmentCloneUserRequest? {
        // A request that was not applied yet is always returned as an applied copy
        var modified = !wasApplied
        val dynamicDataFromResult = arguments.messageDynamicData
        // After the first apply the stored snapshot is reused, so later calls do not reread the
        // message row.
        val newDynamicData = if (dynamicDataFromResult != null) {
            dynamicDataFromResult
        } else {
            // A missing draft row makes requireNotNull throw IllegalArgumentException, and a
            // failed query throws through getOrThrow.
            val messageData = requireNotNull(perform(MessageByIdQuery(arguments.draftId, null), operations).getOrThrow())
            modified = true
            // icon.toByte keeps only the low 8 bits of the stored icon value.
            MessageDynamicData(
                messageData.id,
                messageData.folder,
                messageData.ctime,
                messageData.flags,
                messageData.icon.toByte(),
                messageData.mtime,
                messageData.thread,
                messageData.regularAttachmentCount,
                messageData.regularAttachmentCategoryFlags
            )
        }
        // Reread on every call, so a preview that appears after the first apply changes
        // previewFileId and forces a new copy; it can also be null.
        val previewFileId = perform(
            AttachmentPreviewIdQuery(arguments.toContentId, arguments.attachmentId),
            transaction
        ).getOrThrow()
        // Any difference counts, including null against a value.
        modified = modified || previewFileId != arguments.previewFileId

        // Tokens are made only for regular attachments, and only once. The stored name is split on
        // single spaces, so "Q3 report final.pdf" gives {"Q3", "report", "final.pdf"}, repeated
        // words collapse, and two spaces in a row add an empty token. Inline attachments keep
        // whatever was stored, possibly null.
        val nameTokenSet: Set<String>? = if (arguments.nameTokenSet == null && !arguments.isInline) {
            modified = true
            perform(AttachmentNameQuery(arguments.toContentId, arguments.attachmentId, null), transaction).getOrThrow()
                .split(" ")
                .toSet()
        } else {
            arguments.nameTokenSet
        }
        // Falls back to 1 when the draft has no thread or the thread query returns 0 or less; a
        // thread holding 3 messages gives 3.
        val threadMessageCount = arguments.threadMessageCount ?: run {
            modified = true
            newDynamicData.threadId?.let {
                perform(ThreadMessagesQuery(it, null), operations).getOrThrow().takeIf { count -> count > 0 }
            } ?: 1L
        }
        // Inline images do not count as regular attachments. With a snapshot count of 2, a regular
        // clone writes 3 and an inline clone writes 2.
        val sourceAttachmentCount = if (arguments.isInline) {
            newDynamicData.regularAttachmentCount
        } else {
            newDynamicData.regularAttachmentCount + 1
        }
        // ORs in the category bit, so a category already present leaves the flags unchanged.
        val attachmentCategoryFlags = newDynamicData.regularAttachmentCategoryFlags or arguments.category.flag
        val cloneBodyMarker = arguments.messageMtime
        // Runs on every call. Because the count and flags come from the stored snapshot rather
        // than the live row, repeated calls write the same values instead of adding 1 again.
        performQuery(
            MessageAttachmentUpdate(
                arguments.draftId,
                arguments.toContentId,
                true,
                sourceAttachmentCount,
                attachmentCategoryFlags,
                cloneBodyMarker
            ),
            operations
        )
        // The file lookups and the ref count increment run only on the first apply.
        // buildUndoEntities decrements the same content once, so the count stays balanced across
        // retries.
        if (!wasApplied) {
            // fileId is the same id that buildUndoEntities deletes later.
            arguments.fileId?.let { fileStorage.insertRecord(it) }
            // A preview id of -1 names no preview file (none could be made).
            previewFileId?.takeIf { it != -1L }?.let { fileStorage.insertRecord(it) }
            // Written through transaction, while the attachment update above goes through
            // operations.
            performQuery(IncrementMessageRefCount(arguments.toContentId), transaction)
        }
        // The copy always has wasApplied set and carries every filled value, so the next call
        // finds them present and only the preview check can mark it modified.
        return if (modified) copy(wasApplied = true, arguments = arguments.copy(
            messageDynamicData = newDynamicData,
            previewFileId = previewFileId,
            nameTokenSet = nameTokenSet,
            threadMessageCount = threadMessageCount
        )) else null
    }

    /**
     * Reverses runOnline. It deletes the registered file, decrements the ref count of toContentId,
     * then describes the removal with the attachments of the source content fromContentId.
     */
    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        val fileId = arguments.fileId
        if (fileId != null) {
            fileStorage.deleteSafelyById(fileId)
        }
        // Runs before the fill-in check below, so the decrement happens whether or not events
        // follow.
        performQuery(DecrementMessageRefCount(arguments.toContentId), transaction)
        val dynamicData = arguments.messageDynamicData
        val threadMessageCount = arguments.threadMessageCount
        // The fill-in fields can be missing here, for example after a reload when runOnline has not
        // run since. The decrement above has already run, so returning early still releases the
        // reference, just with no events.
        if (dynamicData == null || threadMessageCount == null) {
            return Effect.Empty.INSTANCE
        }
        // Each source attachment is passed through AttachmentMatcher with the draft id before
        // being placed in the event or mapper.
        val attachments = perform(GetAttachmentsQuery(arguments.fromContentId, null, 6), transaction).getOrThrow()
            .map { AttachmentMatcher.match(it, arguments.draftId) }
        val threadId = dynamicData.threadId
        // With a thread, no event is built here: the thread id, this request and a fresh ArrayList
        // of the matched attachments go to an UnreadCountsRequest instead.
        if (threadId != null) {
            return UnreadCountsRequest(
                listOf(threadId),
                AttachmentCloneMapper(threadId, this, ArrayList(attachments))
            )
        }
        // Without a thread, the removal event is returned directly, with a null slot after the
        // dynamic flags, the stored discardReason and the attachments of fromContentId.
        return Effect.of(
            listOf(
                ChatEvent.AttachmentRemovedEvent(
                    arguments.draftId,
                    arguments.attachmentId,
                    arguments.flags,
                    arguments.category,
                    dynamicData.folderId,
                    dynamicData.icon,
                    dynamicData.flags,
                    null,
                    threadMessageCount,
                    arguments.fileId,
                    DataMessageBriefId(arguments.fromContentId),
                    DataMessageBriefId(arguments.toContentId),
                    attachments,
                    arguments.discardReason
                )
            )
        )
    }

    /**
     * Decides whether another queued request touches the same draft. Add-type requests match only
     * on an equal draft id.
     */
    override fun isSameTarget(other: UserRequest<*, *, *>): Boolean = when (other.type) {
        RequestType.ATTACHMENT_ADD,
        RequestType.FILE_ADD,
        RequestType.INLINE_IMAGE_ADD,
        RequestType.ATTACHMENT_CALENDAR_ADD -> findDraftId(this) == findDraftId(other)
        // Clones also match when this draft is the other clone's source message. For example, if A
        // clones from message 5 into draft 9 and B has draftId 5, then B.isSameTarget(A) is true,
        // while A.isSameTarget(B) still compares 9 with B's own draft and source.
        RequestType.ATTACHMENT_CLONE -> {
            findDraftId(this) == findDraftId(other) ||
                    findDraftId(this) == (other as AttachmentCloneUserRequest).arguments.sourceMessageId
        }
        else -> false
    }

    /**
     * Only Arguments are written, and its Json-ignored fields are skipped, so a request rebuilt
     * from JSON has them null until runOnline fills them again.
     */
    override fun toJson(moshi: Moshi): String = AttachmentCloneUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)

    /**
     * The first fifteen fields are the persisted input; the five defaulted ones are runtime
     * fill-ins that are never serialized.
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
        val sourceMessageId: Long,
        @JvmField
        val sourceAttachmentId: Long,
        @JvmField
        val isInline: Boolean,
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
        @JvmField
        val messageMtime: Long,
        @JvmField
        val sortString: String?,
        @JvmField
        val fileId: Long?,
        @Json(ignore = true) @JvmField val messageDynamicData: MessageDynamicData? = null,
        @Json(ignore = true) @JvmField val previewFileId: Long? = null,
        @Json(ignore = true) @JvmField val nameTokenSet: Set<String>? = null,
        @Json(ignore = true) @JvmField val threadMessageCount: Long? = null,
        @Json(ignore = true) @JvmField val discardReason: AttachmentError? = null
    ) {
        /** The time the draft changed with this request, under the name the change detector reads. */
        @JvmField
        val updateTime: Long = messageMtime
        // nameTokenSet and name under the names the clone handler reads.
        @Transient
        @JvmField
        val tokens: Set<String>? = nameTokenSet

        // Set once when each Arguments is constructed, so every copy takes it from that copy's
        // name.
        @Transient
        @JvmField
        val fileName: String = name

        // Every Java copy helper below funnels into copyWithDefaults. isInline, size, name,
        // category and flags are always taken from arguments whatever the bits. For example,
        // defaults = 9 keeps draftId and toContentId, takes the other passed values, and sets
        // expiresAt, sortString and fileId to null.
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, sourceMessageId: Long, sourceAttachmentId: Long, messageMtime: Long, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.draftId else draftId,
                if (defaults and 2 != 0) arguments.attachmentId else attachmentId,
                if (defaults and 4 != 0) arguments.fromContentId else fromContentId,
                if (defaults and 8 != 0) arguments.toContentId else toContentId,
                if (defaults and 16 != 0) arguments.sourceMessageId else sourceMessageId,
                if (defaults and 32 != 0) arguments.sourceAttachmentId else sourceAttachmentId,
                arguments.isInline,
                arguments.size,
                arguments.name,
                arguments.category,
                arguments.flags,
                if (defaults and 2048 != 0) arguments.expiresAt else null,
                if (defaults and 4096 != 0) arguments.messageMtime else messageMtime,
                if (defaults and 8192 != 0) arguments.sortString else null,
                if (defaults and 16384 != 0) arguments.fileId else null,
                if (defaults and 32768 != 0) arguments.messageDynamicData else messageDynamicData,
                if (defaults and 65536 != 0) arguments.previewFileId else previewFileId,
                if (defaults and 131072 != 0) arguments.nameTokenSet else nameTokenSet,
                if (defaults and 262144 != 0) arguments.threadMessageCount else threadMessageCount,
                if (defaults and 524288 != 0) arguments.discardReason else discardReason
            )

            /**
             * Delegates unchanged to copyWithDefaults with the same bit rules.
             */
            @JvmStatic
            fun copy(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, sourceMessageId: Long, sourceAttachmentId: Long, messageMtime: Long, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, sourceMessageId, sourceAttachmentId, messageMtime, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            /**
             * Delegates unchanged to copyWithDefaults with the same bit rules.
             */
            @JvmStatic
            fun copyWith(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, sourceMessageId: Long, sourceAttachmentId: Long, messageMtime: Long, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, sourceMessageId, sourceAttachmentId, messageMtime, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            /**
             * Delegates unchanged to copyWithDefaults with the same bit rules.
             */
            @JvmStatic
            fun copyWithMask(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, sourceMessageId: Long, sourceAttachmentId: Long, messageMtime: Long, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, sourceMessageId, sourceAttachmentId, messageMtime, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            /** The same copy under the name AttachmentRewriteMapper calls. */
            @JvmStatic
            @JvmName("copyWithDefaults\$default")
            fun copyWithDefaultsDefault(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, sourceMessageId: Long, sourceAttachmentId: Long, messageMtime: Long, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, sourceMessageId, sourceAttachmentId, messageMtime, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)
        }
    }

    /**
     * In copy, marker and wasApplied always come from the request, and only bits 2 and 8 are read.
     * With bit 8 clear, a null arguments throws through !!; defaults = 2 keeps the request's time
     * and uses the passed arguments.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: AttachmentCloneUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentCloneUserRequest = request.copy(
            marker = request.marker,
            time = if (defaults and 2 != 0) request.time else time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * Delegates unchanged to copy.
         */
        @JvmStatic
        fun copyWith(request: AttachmentCloneUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentCloneUserRequest =
            copy(request, time, arguments, defaults)

        /**
         * Delegates unchanged to copy.
         */
        @JvmStatic
        fun copyWithDefaults(request: AttachmentCloneUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentCloneUserRequest =
            copy(request, time, arguments, defaults)

        /** The same copy under the name AttachmentRewriteMapper calls. */
        @JvmStatic
        @JvmName("copyWith\$default")
        fun copyWithDefault(request: AttachmentCloneUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentCloneUserRequest =
            copy(request, time, arguments, defaults)

        /** The same copy under the name UserRequestMerger calls. */
        @JvmStatic
        @JvmName("copyWithDefaults\$default")
        fun copyWithDefaultsDefault(request: AttachmentCloneUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentCloneUserRequest =
            copy(request, time, arguments, defaults)
    }
}
