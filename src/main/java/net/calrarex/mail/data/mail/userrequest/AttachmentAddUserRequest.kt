/*
 * Models a queued request that adds one attachment to a draft message. The request is saved as
 * Arguments JSON and replayed against the local database, the file store and the mail API.
 * runOnline applies it locally: it refills the in-memory-only arguments from the database and
 * updates the draft's attachment count and category flags. On first application it also registers
 * the files and increments the reference count on toContentId, and it returns a changed copy only
 * when something had to be refilled. validateRemotely checks the file store for the upload's state
 * and, once the upload is done, supplies the fileUploadId that sendRequest needs. buildEntities
 * turns the filled arguments into events, buildUndoEntities cleans up and builds the matching
 * removal, and the companion objects give Java callers bit-mask copy helpers.
 */
package net.calrarex.mail.data.mail.userrequest

import account.lookup.DraftIdKt.findDraftId
import app.attachment.counter.FileStorage
import matching.AttachmentMatcher
import app.attachment4.AttachmentError
import app.attachments2.FileCategory
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageAttachmentUpdate
import app.database.MessageByIdQuery
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.factory3.MailApi
import app.flow.chunk.AttachmentUtils
import app.flow.chunk.MailFormatUtils
import hashing.Hashing
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import app.mail.data.UploadFinishResult
import app.message.db.AttachmentNameQuery
import app.message.db.AttachmentPreviewIdQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.GetAttachmentsQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.LoadMessageQuery
import app.preview2.deleteSafelyById
import app.userrequest2.AttachmentAddMapper
import app.userrequest2.UnreadCountsRequest
import chunk.ChatEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddBody
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddEntity

/**
 * Queued request that adds one attachment to a draft. runOnline fills the runtime-only arguments
 * and takes a reference on toContentId, and buildUndoEntities releases that reference.
 */
data class AttachmentAddUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments,
) : UserRequest<AttachmentAddBody, AttachmentAddEntity, AttachmentAddUserRequest.Arguments>(UserRequest.RequestType.ATTACHMENT_ADD)
{
    /**
     * Both values are set only by runOnline. Calling this before a sync throws.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        // Both checks throw IllegalArgumentException with the same message, so the message alone
        // does not tell whether messageDynamicData or threadMessageCount was missing.
        val messageDynamicData = arguments.messageDynamicData
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadMessageCount = arguments.threadMessageCount
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        // Subject, snippet, addresses and the attachment list come from the content stored under
        // toContentId, which is the draft's state with this attachment added; getOrThrow
        // propagates a failed load out of buildEntities.
        val messageStaticData = perform(LoadMessageQuery(arguments.toContentId, null), transaction).getOrThrow()

        // Returns exactly two events: the full snapshot of the draft with its new attachment, then
        // a title change that carries only draftId and messageMtime, with every other slot null or
        // false.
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
                messageDynamicData.flags,
                messageDynamicData.folderId,
                messageDynamicData.icon,
                messageDynamicData.ctime,
                arguments.messageMtime,
                messageDynamicData.threadId,
                threadMessageCount,
                DataMessageBriefId(arguments.toContentId),
                DataMessageBriefId(arguments.fromContentId),
                messageStaticData.subject,
                messageStaticData.snippet,
                MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(messageStaticData)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(messageStaticData)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(messageStaticData)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(messageStaticData)),
                MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(messageStaticData)),
                AttachmentUtils.toAttachments(arguments.draftId, messageStaticData.attachmentDataList),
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
                null,
            ),
        )
    }

    /**
     * expectedRevision is the nullable time passed in, not this request's own time. The uploadId
     * sent is fileUploadId, and in this class only the Done branch of validateRemotely fills it,
     * so sending before that branch has run throws.
     */
    override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, time: Long?) =
        api.addAttachment(
            AttachmentAddBody(
                expectedRevision = time,
                revisionMarker = marker,
                expectModification = true,
                draftId = Hashing.hash(arguments.draftId),
                uploadId = arguments.fileUploadId ?: throw IllegalArgumentException("Required value was null."),
                isInline = arguments.isInline,
                sortString = arguments.sortString,
            )
        )

    /**
     * For an applied request the reference count is decremented before the null check, so it
     * happens even when Effect.Empty is returned.
     */
    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        if (arguments.uploadId != null) {
            fileStorage.getFileSize(arguments.uploadId)
        }

        // The stored file is deleted before the count and event work, so it goes even when
        // Effect.Empty is returned below.
        fileStorage.deleteSafelyById(arguments.fileId)

        // Only the copy that runOnline returns sets wasApplied to true, which pairs this decrement
        // with the IncrementMessageRefCount made there.
        if (wasApplied) {
            performQuery(DecrementMessageRefCount(arguments.toContentId), transaction).getOrThrow()
        }

        val messageDynamicData = arguments.messageDynamicData
        val threadMessageCount = arguments.threadMessageCount
        // Both values are filled by runOnline, so a request that was never run online, or was
        // reloaded from JSON, gets only the file and count cleanup.
        if (messageDynamicData == null || threadMessageCount == null) return Effect.Empty.INSTANCE

        // Undo takes the attachment list stored under fromContentId, whereas buildEntities read
        // toContentId's, and maps each entry against draftId.
        val attachments = perform(GetAttachmentsQuery(arguments.fromContentId, null, 0), transaction).getOrThrow()
            .map { AttachmentMatcher.match(it, arguments.draftId) }

        val threadId = messageDynamicData.threadId
        // A threaded draft hands the event work to UnreadCountsRequest with an AttachmentAddMapper
        // over this request and a new ArrayList of the attachments; only an unthreaded draft gets
        // the direct removal event below.
        if (threadId != null) {
            return UnreadCountsRequest(
                threadIdList = listOf(threadId),
                entryMapper = AttachmentAddMapper(
                    threadId,
                    this,
                    ArrayList(attachments)
                )
            )
        }

        // The two content ids appear in the reverse order from AttachmentAddedEvent (from before
        // to here), and the mtime slot is null; discardReason is passed as it stands and may be
        // null.
        return Effect.of(listOf(
            ChatEvent.AttachmentRemovedEvent(
                arguments.draftId,
                arguments.attachmentId,
                arguments.flags,
                arguments.category,
                messageDynamicData.folderId,
                messageDynamicData.icon,
                messageDynamicData.flags,
                null,
                threadMessageCount,
                arguments.fileId,
                DataMessageBriefId(arguments.fromContentId),
                DataMessageBriefId(arguments.toContentId),
                attachments,
                arguments.discardReason
            )
        ))
    }

    /**
     * Always true, so the request cannot be completed without the server call in sendRequest.
     */
    override fun requiresNetwork(): Boolean = true

    /**
     * Any attachment request on the same draft is treated as a duplicate. A clone also matches
     * when its source message is this draft.
     */
    override fun isSameTarget(other: UserRequest<*, *, *>): Boolean {
        // The five attachment types all compare drafts through findDraftId. For example, an
        // ATTACHMENT_DELETE on draft 7 matches this add on draft 7, while a request of any other
        // type on draft 7 does not.
        return when (other.type) {
            RequestType.ATTACHMENT_ADD ->
                findDraftId(this) == findDraftId(other)

            // A clone from this draft also counts as a duplicate
            RequestType.ATTACHMENT_CLONE ->
                findDraftId(this) == findDraftId(other) ||
                    findDraftId(this) == (other as AttachmentCloneUserRequest).arguments.sourceMessageId

            RequestType.ATTACHMENT_DELETE ->
                findDraftId(this) == findDraftId(other)

            RequestType.ATTACHMENT_INLINE ->
                findDraftId(this) == findDraftId(other)

            RequestType.ATTACHMENT_UNINLINE ->
                findDraftId(this) == findDraftId(other)

            else ->
                false
        }
    }

    /**
     * Once fileUploadId is known there is nothing left to check, so the request is accepted with no
     * replacement.
     */
    override suspend fun validateRemotely(fileStorage: FileStorage): AttachmentUserRequest {
        if (arguments.fileUploadId != null) {
            return AttachmentUserRequest.Accepted(null)
        }

        // Queries the upload state for this file and draft, passing the current uploadId, which
        // may still be null on the first check.
        val record = fileStorage.queryRecords(
            arguments.fileId,
            arguments.draftId,
            arguments.isInline,
            arguments.uploadId
        )

        // The request is accepted only when the upload is Done; every other state postpones it,
        // and a postponed request is replaced only when it learns a new uploadId.
        when (record) {
            is UploadFinishResult.Done -> {
                // A finished upload supplies both ids, and that is what lets sendRequest run.
                val request = copy(arguments = arguments.copy(
                    uploadId = record.uploadId,
                    fileUploadId = record.fileUploadId,
                ))

                return AttachmentUserRequest.Accepted(request)
            }

            is UploadFinishResult.Undone -> {
                // For example, with arguments.uploadId 5, an Undone record with uploadId 5 gives
                // Postponed(null), while one with uploadId 6 gives Postponed with a copy holding
                // 6. A stored null compared with a record's id also counts as a change.
                val request = if (record.uploadId != arguments.uploadId) {
                    copy(arguments = arguments.copy(
                        uploadId = record.uploadId,
                    ))
                } else null

                return AttachmentUserRequest.Postponed(request)
            }

            else -> {
                // Any other result postpones the request without changing it.
                return AttachmentUserRequest.Postponed(null)
            }
        }
    }

    override fun toJson(moshi: Moshi): String {
        // Only Arguments is written, not marker, time or wasApplied, and the five @Json(ignore)
        // fields are dropped. A request read back therefore has them at their null defaults, and
        // runOnline refills them.
        return AttachmentAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    override suspend fun runOnline(
        transactions: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage,
    ): AttachmentAddUserRequest? {
        // isModified starts true while the request has not been applied, so the first run always
        // returns a copy (with wasApplied set). Later runs return null unless a value had to be
        // refilled or the preview id changed.
        var isModified = !wasApplied

        var messageDynamicData = arguments.messageDynamicData

        // The draft's dynamic data is read only when missing. It is read through transactions, not
        // the single transaction used for the content queries.
        if (messageDynamicData == null) {
            isModified = true

            val draftMessage = perform(MessageByIdQuery(arguments.draftId, null), transactions).getOrThrow()

            // requireNotNull throws IllegalArgumentException when no message with draftId exists,
            // so the run fails before any write.
            requireNotNull(draftMessage)

            // icon is narrowed to a Byte here; the other fields are copied as the draft row holds
            // them.
            messageDynamicData = MessageDynamicData(
                draftMessage.id,
                draftMessage.folder,
                draftMessage.ctime,
                draftMessage.flags,
                draftMessage.icon.toByte(),
                draftMessage.mtime,
                draftMessage.thread,
                draftMessage.regularAttachmentCount,
                draftMessage.regularAttachmentCategoryFlags
            )
        }

        // The preview id is read again on every run. A stored value that differs from it,
        // including the null a reloaded request holds, marks the request as modified.
        val previewFileId = perform(AttachmentPreviewIdQuery(arguments.toContentId, arguments.attachmentId), transaction).getOrThrow()

        if (previewFileId != arguments.previewFileId) {
            isModified = true
        }

        var nameTokenSet = arguments.nameTokenSet

        // Inline attachments never get a name token set, so their nameTokenSet stays null on every
        // run without marking the request as modified.
        if (nameTokenSet == null && !arguments.isInline) {
            isModified = true

            val name = perform(AttachmentNameQuery(arguments.toContentId, arguments.attachmentId, null), transaction).getOrThrow()
            // Splits on single spaces and removes duplicates. For example, "annual report.pdf"
            // gives {"annual", "report.pdf"}, and "a  b" with two spaces gives {"a", "", "b"}.
            nameTokenSet = name.split(" ").toSet()
        }

        var threadMessageCount = arguments.threadMessageCount

        if (threadMessageCount == null) {
            isModified = true

            // A draft with no thread counts as a thread of one. Otherwise the thread's message
            // count is used, raised to at least 1, so a query result of 0 becomes 1.
            threadMessageCount = if (messageDynamicData.threadId == null) {
                1L
            } else {
                perform(ThreadMessagesQuery(messageDynamicData.threadId, null), transactions).getOrThrow().toLong().coerceAtLeast(1L)
            }
        }

        // Only non-inline attachments are counted. For example, a draft holding 2 regular
        // attachments is written with 3, while an inline add writes 2 again.
        val regularAttachmentCount = if (!arguments.isInline) {
            messageDynamicData.regularAttachmentCount + 1
        } else {
            messageDynamicData.regularAttachmentCount
        }

        // ORs this category's flag into the draft's existing mask, so adding a second file of a
        // category that is already present leaves the mask unchanged.
        val regularAttachmentCategoryFlags = arguments.category.flag or messageDynamicData.regularAttachmentCategoryFlags

        // This runs on every call, not just the first. The count and flags are computed from the
        // messageDynamicData kept in arguments, which still holds the draft's values from before
        // the add, so a repeated run writes the same values instead of adding one again.
        performQuery(
            MessageAttachmentUpdate(
                regularAttachmentCount,
                arguments.draftId,
                true,
                arguments.messageMtime,
                regularAttachmentCategoryFlags,
                arguments.toContentId
            ),
            transactions
        ).getOrThrow()

        // Files are registered and the reference count on toContentId is incremented only on first
        // application. The matching decrement is in buildUndoEntities, so repeated syncs must not
        // increment again.
        if (!wasApplied) {
            fileStorage.insertRecord(arguments.fileId)

            // A preview id of -1 names no preview file (none could be made).
            if (previewFileId != null && previewFileId != -1L) {
                fileStorage.insertRecord(previewFileId)
            }

            performQuery(IncrementMessageRefCount(arguments.toContentId), transaction).getOrThrow()
        }

        // Null tells the caller that the stored request needs no rewriting.
        if (!isModified) {
            return null
        }

        // The copy keeps the refilled values in memory and sets wasApplied, which stops later runs
        // from registering files and incrementing the count again.
        return copy(
            wasApplied = true,
            arguments = arguments.copy(
                messageDynamicData = messageDynamicData,
                previewFileId = previewFileId,
                nameTokenSet = nameTokenSet,
                threadMessageCount = threadMessageCount
            )
        )
    }

    /**
     * The first fifteen fields are serialized, and the last five exist only in memory. In the
     * secondary constructor, bits 13 to 19 of defaults force the matching nullable values to null;
     * for example, defaults = (1 shl 15) or (1 shl 18) clears messageDynamicData and
     * threadMessageCount.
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
        val fileId: Long,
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
        val uploadId: Long? = null,
        @JvmField
        val fileUploadId: String? = null,
        @Json(ignore = true) @JvmField val messageDynamicData: MessageDynamicData? = null,
        @Json(ignore = true) @JvmField val previewFileId: Long? = null,
        @Json(ignore = true) @JvmField val nameTokenSet: Set<String>? = null,
        @Json(ignore = true) @JvmField val threadMessageCount: Long? = null,
        @Json(ignore = true) @JvmField val discardReason: AttachmentError? = null
    ) {
        /** The time the draft changed with this request, under the name the change detector reads. */
        @JvmField
        val updateTime: Long = messageMtime

        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            draftId: Long,
            attachmentId: Long,
            fromContentId: Long,
            toContentId: Long,
            fileId: Long,
            isInline: Boolean,
            size: Long,
            name: String,
            category: FileCategory,
            flags: Int,
            expiresAt: Long?,
            messageMtime: Long,
            sortString: String?,
            uploadId: Long?,
            fileUploadId: String?,
            messageDynamicData: MessageDynamicData?,
            previewFileId: Long?,
            nameTokenSet: Set<String>?,
            threadMessageCount: Long?,
            discardReason: AttachmentError?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            draftId,
            attachmentId,
            fromContentId,
            toContentId,
            fileId,
            isInline,
            size,
            name,
            category,
            flags,
            expiresAt,
            messageMtime,
            sortString,
            if ((defaults and (1 shl 13)) != 0) null else uploadId,
            if ((defaults and (1 shl 14)) != 0) null else fileUploadId,
            if ((defaults and (1 shl 15)) != 0) null else messageDynamicData,
            if ((defaults and (1 shl 16)) != 0) null else previewFileId,
            if ((defaults and (1 shl 17)) != 0) null else nameTokenSet,
            if ((defaults and (1 shl 18)) != 0) null else threadMessageCount,
            if ((defaults and (1 shl 19)) != 0) null else discardReason
        )

        /**
         * Bit positions follow the primary constructor's order: 1 is draftId, 2048 (bit 11) is
         * messageMtime and 8192 (bit 13) is uploadId. fileId, isInline, size, name, category and
         * flags have no parameter and are always copied from arguments, so defaults = 0 replaces
         * draftId and the other parameters with the passed values and clears expiresAt and
         * sortString.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long, uploadId: Long?, fileUploadId: String?, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.draftId else draftId,
                if (defaults and 2 != 0) arguments.attachmentId else attachmentId,
                if (defaults and 4 != 0) arguments.fromContentId else fromContentId,
                if (defaults and 8 != 0) arguments.toContentId else toContentId,
                arguments.fileId,
                arguments.isInline,
                arguments.size,
                arguments.name,
                arguments.category,
                arguments.flags,
                if (defaults and 1024 != 0) arguments.expiresAt else null,
                if (defaults and 2048 != 0) arguments.messageMtime else messageMtime,
                if (defaults and 4096 != 0) arguments.sortString else null,
                if (defaults and 8192 != 0) arguments.uploadId else uploadId,
                if (defaults and 16384 != 0) arguments.fileUploadId else fileUploadId,
                if (defaults and 32768 != 0) arguments.messageDynamicData else messageDynamicData,
                if (defaults and 65536 != 0) arguments.previewFileId else previewFileId,
                if (defaults and 131072 != 0) arguments.nameTokenSet else nameTokenSet,
                if (defaults and 262144 != 0) arguments.threadMessageCount else threadMessageCount,
                if (defaults and 524288 != 0) arguments.discardReason else discardReason
            )

            // Forwards unchanged to copyWithDefaults, with the same mask meaning.
            @JvmStatic
            fun copy(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long, uploadId: Long?, fileUploadId: String?, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, uploadId, fileUploadId, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            // Forwards unchanged to copyWithDefaults, with the same mask meaning.
            @JvmStatic
            fun copyWithMask(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long, uploadId: Long?, fileUploadId: String?, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, uploadId, fileUploadId, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            /** The same copy under the name AttachmentRewriteMapper calls. */
            @JvmStatic
            @JvmName("copyWithMask\$default")
            fun copyWithMaskDefault(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long, uploadId: Long?, fileUploadId: String?, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, uploadId, fileUploadId, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)

            /** The same copy under the name UserRequestMerger calls. */
            @JvmStatic
            @JvmName("copyWithDefaults\$default")
            fun copyWithDefaultsDefault(arguments: Arguments, draftId: Long, attachmentId: Long, fromContentId: Long, toContentId: Long, messageMtime: Long, uploadId: Long?, fileUploadId: String?, messageDynamicData: MessageDynamicData?, previewFileId: Long?, nameTokenSet: Set<String>?, threadMessageCount: Long?, discardReason: AttachmentError?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, attachmentId, fromContentId, toContentId, messageMtime, uploadId, fileUploadId, messageDynamicData, previewFileId, nameTokenSet, threadMessageCount, discardReason, defaults)
        }
    }

    /**
     * In the code, marker and wasApplied always come from request, whatever bits 1 and 4 hold.
     * With bit 8 clear, a null arguments throws NullPointerException through the !! operator; for
     * example, defaults = 10 keeps both time and arguments, and defaults = 2 keeps time but needs
     * a non-null arguments.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: AttachmentAddUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentAddUserRequest = request.copy(
            marker = request.marker,
            time = if (defaults and 2 != 0) request.time else time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * copyWith, copyWithDefaults and the variant named for AttachmentRewriteMapper all forward
         * to copy unchanged, so all three read the mask the same way.
         */
        @JvmStatic
        fun copyWith(request: AttachmentAddUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentAddUserRequest =
            copy(request, time, arguments, defaults)

        /**
         * Forwards unchanged to copy, with the same mask meaning.
         */
        @JvmStatic
        fun copyWithDefaults(request: AttachmentAddUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentAddUserRequest =
            copy(request, time, arguments, defaults)

        /** The same copy under the name AttachmentRewriteMapper calls. */
        @JvmStatic
        @JvmName("copyWithDefaults\$default")
        fun copyWithDefaultsDefault(request: AttachmentAddUserRequest, time: Long, arguments: Arguments?, defaults: Int): AttachmentAddUserRequest =
            copy(request, time, arguments, defaults)
    }
}
