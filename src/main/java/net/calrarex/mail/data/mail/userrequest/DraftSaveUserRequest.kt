/*
 * Models a queued draft save that the local message store and the mail server both have to see.
 * Arguments holds the draft's timestamps, icon, flags, thread, contentId and the reMsg and fwdMsg
 * ids. runOnline inserts the draft locally, fills in draftId and threadMessageCount and takes a
 * reference on contentId. buildEntities needs those two values and throws without them, and
 * buildUndoEntities emits nothing without them, so runOnline has to run first. sendRequest and
 * buildEntities read the text and addresses back from the store through loadDraft.
 */
package net.calrarex.mail.data.mail.userrequest

import app.database.MessageMapper
import app.flow.chunk.MailFormatUtils
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.core.util.perform
import app.core.util.performQuery
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import app.userrequest2.DraftSaveMapper
import app.userrequest2.UnreadCountsRequest
import app.dynamic.CreateMessageData
import app.dynamic.MessageData
import chunk.ChatEvent
import account.lookup.DraftIdKt.findDraftId
import app.message.db.DecrementMessageRefCount
import app.message.db.IncrementMessageRefCount
import app.message.db.LoadMessageQuery
import app.mail.data.DataMessageBriefId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveBody
import net.calrarex.mail.data.rest.mail.entity.draft.DraftSaveEntity
import app.database.MessageInsertTransaction
import app.database.MessageInsertWithThread
import app.database.ThreadMessagesQuery
import app.attachment.counter.FileStorage
import hashing.Hashing

/**
 * wasApplied turns off the reference increment in runOnline and turns on the decrement in
 * buildUndoEntities. Equality and hashing cover all four constructor values.
 */
data class DraftSaveUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<DraftSaveBody, DraftSaveEntity, DraftSaveUserRequest.Arguments>(UserRequest.RequestType.DRAFT_SAVE) {

    // Request types are matched by their ordinal
    override fun isSameTarget(other: UserRequest<*, *, *>) = when (other.type.ordinal) {
        // Each branch casts other to the class it expects for that ordinal, so a different class
        // there would throw ClassCastException. Here the draft's id must appear in the removal's
        // messageIdList.
        4 -> findDraftId(this) in (other as MessageRemoveUserRequest).arguments.messageIdList
        8 -> findDraftId(this) in (other as MessageChangeIconUserRequest).arguments.messageIdList
        9 -> findDraftId(this) == findDraftId(other)
        // Matches either when both requests point at the same draft or when this draft is the
        // clone's sourceMessageId.
        10 -> findDraftId(this) == findDraftId(other) || findDraftId(this) == (other as AttachmentCloneUserRequest).arguments.sourceMessageId
        11 -> findDraftId(this) == findDraftId(other)
        // Ordinal 12 matches every request of that type, whatever its ids.
        12 -> true
        13 -> findDraftId(this) == findDraftId(other)
        14 -> findDraftId(this) == findDraftId(other)
        else -> false
    }

    /**
     * Produces exactly one EnvelopeView. It mixes values from arguments with the subject, snippet,
     * body and five address lists read from the stored message, and the trailing list and map are
     * always empty.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        // Both values are set only by runOnline, which must run first.
        val draftId = requireNotNull(arguments.draftId) { "UserRequest has not been properly utilized" }
        val threadMessageCount = requireNotNull(arguments.threadMessageCount) { "UserRequest has not been properly utilized" }
        // The message is looked up by contentId rather than draftId, and a failed query throws,
        // aborting the build.
        val message = loadDraft(transaction)
        return listOf(ChatEvent.EnvelopeView(
            draftId,
            10002,
            arguments.ctime,
            arguments.flags,
            arguments.icon,
            arguments.mtime,
            arguments.threadId,
            threadMessageCount,
            true,
            DataMessageBriefId(arguments.contentId),
            message.subject,
            message.snippet,
            message.webviewBody,
            MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(message)),
            MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(message)),
            MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(message)),
            MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(message)),
            MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(message)),
            emptyList(),
            emptyMap()
        ))
    }

    /**
     * Text, subject and addresses come from the store at send time. Only marker, expectedRevision
     * and the reMsg and fwdMsg ids come from the request itself.
     */
    override suspend fun sendRequest(receiver: QueryReceiver<ReadQuery<*>>, api: MailApi, expectedRevision: Long?): ApiEndpoint.MappedEndpoint<DraftSaveBody, DraftSaveEntity> {
        val message = loadDraft(receiver)
        // Addresses are joined into strings here, while buildEntities turns the same lists into
        // address objects. reMsg and fwdMsg go through Hashing.encode only when present and are
        // sent as null otherwise.
        return api.saveDraft(DraftSaveBody(
            expectedRevision,
            marker,
            true,
            null,
            MailFormatUtils.joinAddresses(MessageMapper.filterFrom(message)),
            MailFormatUtils.joinAddresses(MessageMapper.filterTo(message)),
            MailFormatUtils.joinAddresses(MessageMapper.filterCc(message)),
            MailFormatUtils.joinAddresses(MessageMapper.filterBcc(message)),
            message.subject,
            arguments.reMsg?.let(Hashing::encode),
            arguments.fwdMsg?.let(Hashing::encode),
            message.webviewBody,
            false
        ))
    }

    /**
     * If wasApplied is set, the contentId reference is released first. Then, with both derived
     * values filled, a thread is handed to UnreadCountsRequest, and a thread-less draft gets a
     * ChatClearedEvent.
     */
    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, file: FileStorage): Effect {
        // Balances the increment made in runOnline when the request was first applied.
        if (wasApplied) {
            perform(DecrementMessageRefCount(arguments.contentId), transaction).getOrThrow()
        }
        if (arguments.draftId != null && arguments.threadMessageCount != null) {
            // Example: threadMessageCount 3 gives increment 2. Only the thread-less branch below
            // uses it.
            val increment = arguments.threadMessageCount - 1
            val threadId = arguments.threadId
            // With a thread, the effect is delegated to UnreadCountsRequest for that single
            // thread, with DraftSaveMapper built from this request.
            return if (threadId != null) {
                UnreadCountsRequest(listOf(threadId), DraftSaveMapper(threadId, this))
            } else {
                Effect.of(listOf(ChatEvent.ChatClearedEvent(
                    arguments.draftId,
                    10002,
                    arguments.flags,
                    arguments.icon,
                    null,
                    increment,
                    0L,
                    emptyMap(),
                    DataMessageBriefId(arguments.contentId)
                )))
            }
        }
        // Nothing is emitted until runOnline has set draftId and threadMessageCount.
        return Effect.Empty.INSTANCE
    }

    /**
     * Example: on a first run with draftId null and threadId 7, the insert returns a new id, say
     * 55. step becomes the message count of thread 7, the reference is taken, and a copy with
     * draftId 55, that count and wasApplied true is returned. Running that copy again re-inserts
     * message 55 under its thread and skips the count and the reference. It then returns null.
     */
    override suspend fun runOnline(transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, file: FileStorage): DraftSaveUserRequest? {
        // False only for a request that already ran and already holds both derived values.
        val shouldInvalidate = !(wasApplied && arguments.draftId != null && arguments.threadMessageCount != null)
        val draftId = arguments.draftId
        // A known draftId is inserted again under that id, giving no new id. An unknown one goes
        // through MessageInsertTransaction, whose result becomes the draft's id.
        val insertedId = if (draftId != null) {
            perform(MessageInsertWithThread(MessageData(draftId, 10002, arguments.ctime, arguments.flags, arguments.icon, false, 0L, 0, arguments.mtime, arguments.threadId, arguments.contentId)), transactionOperations).getOrThrow()
            null
        } else {
            perform(MessageInsertTransaction(CreateMessageData(arguments.ctime, arguments.flags, arguments.icon, arguments.mtime, arguments.threadId, arguments.contentId)), transactionOperations).getOrThrow()
        }
        val selfId = insertedId ?: requireNotNull(arguments.draftId)
        // The thread size is looked up only while threadMessageCount is unset, and a draft with no
        // thread counts as 1.
        val step = when (arguments.threadMessageCount) {
            null -> arguments.threadId?.let { performQuery(ThreadMessagesQuery(it, null), transactionOperations).getOrThrow() } ?: 1L
            else -> null
        }
        // The reference on contentId is taken only once, on first application; buildUndoEntities
        // releases it on later runs when wasApplied is set.
        if (!wasApplied) {
            // This write goes through transaction, while the inserts and the count query above go
            // through transactionOperations.
            perform(IncrementMessageRefCount(arguments.contentId), transaction).getOrThrow()
        }
        // For a draft that already had an id, selfId equals arguments.draftId, so shouldInvalidate
        // alone decides. For a new draft the null draftId always differs from selfId, so a copy is
        // returned. Every returned copy has wasApplied true.
        return if (shouldInvalidate || arguments.draftId != selfId) arguments.copy(
            draftId = insertedId ?: arguments.draftId,
            threadMessageCount = step ?: arguments.threadMessageCount
        ).let { copy(wasApplied = true, arguments = it) } else null
    }

    override fun toJson(moshi: Moshi): String {
        return DraftSaveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    /**
     * Every read of the draft's content goes through here, keyed by contentId, and a failed query
     * throws from getOrThrow.
     */
    suspend fun loadDraft(receiver: QueryReceiver<ReadQuery<*>>) =
        performQuery(LoadMessageQuery(arguments.contentId, null), receiver).getOrThrow()

    override fun toString() = "DraftSaveUserRequest(marker=$marker, time=$time, wasApplied=$wasApplied, arguments=$arguments)"

    /**
     * Combines the same four values that equals compares, multiplying by 31 at each step, so equal
     * requests hash alike.
     */
    override fun hashCode(): Int {
        var result = marker.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + wasApplied.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraftSaveUserRequest) return false
        if (marker != other.marker) return false
        if (time != other.time) return false
        // Because wasApplied is compared, a copy that differs from its original only in wasApplied
        // is not equal to it.
        if (wasApplied != other.wasApplied) return false
        if (arguments != other.arguments) return false
        return true
    }

    /**
     * When read back through the generated adapter, threadMessageCount takes its default null, so
     * runOnline has to recompute it.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
        @JvmField
        val contentId: Long,
        @JvmField
        val ctime: Long,
        @JvmField
        val mtime: Long,
        @JvmField
        val icon: Byte,
        @JvmField
        val flags: Int,
        @JvmField
        val threadId: Long?,
        @JvmField
        val reMsg: Long?,
        @JvmField
        val fwdMsg: Long?,
        @JvmField
        val draftId: Long?,
        @Json(ignore = true) @JvmField val threadMessageCount: Long? = null
    ) {
        /** The time the draft changed with this request, under the name the change detector reads. */
        @JvmField
        val updateTime: Long = mtime

        /**
         * Example: defaults 224, with bits 32, 64 and 128 set, keeps threadId, reMsg and fwdMsg
         * and takes the passed draftId and threadMessageCount. contentId, ctime, mtime, icon and
         * flags are always copied.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, draftId: Long?, threadMessageCount: Long?, defaults: Int): Arguments = Arguments(
                arguments.contentId,
                arguments.ctime,
                arguments.mtime,
                arguments.icon,
                arguments.flags,
                if (defaults and 32 != 0) arguments.threadId else null,
                if (defaults and 64 != 0) arguments.reMsg else null,
                if (defaults and 128 != 0) arguments.fwdMsg else null,
                if (defaults and 256 != 0) arguments.draftId else draftId,
                if (defaults and 512 != 0) arguments.threadMessageCount else threadMessageCount
            )

            /**
             * Gives the same result as copyWithDefaults, under another name.
             */
            @JvmStatic
            fun copy(arguments: Arguments, draftId: Long?, threadMessageCount: Long?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, threadMessageCount, defaults)

            /**
             * Also delegates unchanged to copyWithDefaults.
             */
            @JvmStatic
            fun withOverrides(arguments: Arguments, draftId: Long?, threadMessageCount: Long?, defaults: Int): Arguments =
                copyWithDefaults(arguments, draftId, threadMessageCount, defaults)
        }
    }

    /**
     * Only bit 8 of defaults is read here. marker and time are taken from request, and wasApplied
     * keeps the request's value whatever the bits are. With bit 8 clear, arguments must be
     * non-null or the !! throws.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: DraftSaveUserRequest, arguments: Arguments?, defaults: Int): DraftSaveUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * Delegates to copy with the same arguments.
         */
        @JvmStatic
        fun copy4(request: DraftSaveUserRequest, arguments: Arguments?, defaults: Int): DraftSaveUserRequest =
            copy(request, arguments, defaults)

        /**
         * Delegates to copy with the same arguments.
         */
        @JvmStatic
        fun copyWith(request: DraftSaveUserRequest, arguments: Arguments?, defaults: Int): DraftSaveUserRequest =
            copy(request, arguments, defaults)
    }
}
