/*
 * Represents one queued change to a draft, moving draftId from the content fromContentId to
 * toContentId, and turns it into local events, a server call and an undo. runOnline applies the
 * content switch and, while wasApplied is false, takes a reference on the new content and returns
 * a copy with wasApplied set. buildEntities and buildUndoEntities both go through toResultList to
 * emit one ChatTitleChangedEvent, built from the new or the old content, with the two ids swapped
 * for undo. sendRequest reloads the new content and sends only the fields whose bit is set in
 * attributes, and the same bits decide which fields the events carry.
 */
package net.calrarex.mail.data.mail.userrequest

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageContentUpdate
import app.database.MessageMapper
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.flow.chunk.MailFormatUtils
import app.mail.content.StaticMessageContent
import app.mail.data.DataMessageBriefId
import app.mail.data.FlagSet
import app.message.db.DecrementMessageRefCount
import app.message.db.IncrementMessageRefCount
import app.message.db.LoadMessageQuery
import hashing.Hashing
import chunk.ChatEvent
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.data.rest.mail.entity.draft.DraftUpdateBody
import net.calrarex.mail.data.util.EmptyJsonObject

/**
 * marker and time come from the queued request; wasApplied records whether runOnline has already
 * taken the reference on toContentId.
 */
data class DraftUpdateUserRequest(override val marker: String, override val time: Long, val wasApplied: Boolean, @JvmField val arguments: Arguments) : UserRequest<DraftUpdateBody, EmptyJsonObject, DraftUpdateUserRequest.Arguments>(UserRequest.RequestType.DRAFT_UPDATE) {
    val includedFields: FlagSet

    init {
        // Parsed once from attributes, with bit 1 for from, 2 to, 4 cc, 8 bcc, 16 subject and 32
        // body; for example, attributes 18 selects to and subject.
        includedFields = FlagSet(arguments.attributes)
    }

    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent.ChatTitleChangedEvent> {
        // The event is built from the new content, so it shows the draft as it is after the
        // change.
        val toContent = loadDraft(transaction, arguments.toContentId)
        return toResultList(arguments.toContentId, arguments.fromContentId, toContent)
    }

    override fun toJson(moshi: Moshi): String {
        // Only arguments are written, so marker, time and wasApplied are not part of the JSON.
        return DraftUpdateUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    override suspend fun runOnline(transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): DraftUpdateUserRequest? {
        // The content switch runs on every call, through transactionOperations rather than
        // transaction. It throws on failure before the reference count is touched.
        MessageContentUpdate(arguments.draftId, arguments.toContentId, arguments.mtime).performQuery(transactionOperations).getOrThrow()
        // On a request already marked applied, the reference is not taken again and null is
        // returned.
        if (wasApplied) return null
        IncrementMessageRefCount(arguments.toContentId).performQuery(transaction).getOrThrow()
        // The returned copy carries wasApplied true, so running that copy again skips the
        // increment.
        return DraftUpdateUserRequest(marker, time, true, arguments)
    }

    override suspend fun sendRequest(queryReceiver: QueryReceiver<ReadQuery<*>>, mailApi: MailApi, expectedRevision: Long?): ApiEndpoint.MappedEndpoint<DraftUpdateBody, EmptyJsonObject> {
        // toContentId is read at send time, so the server gets whatever that content holds when
        // the call is made.
        val content = loadDraft(queryReceiver, arguments.toContentId)
        // Each field is sent only when its bit is set and is null otherwise; with attributes 33,
        // only the joined from addresses and webviewBody are filled.
        return mailApi.updateDraft(DraftUpdateBody(expectedRevision, marker, true, Hashing.hash(arguments.draftId), if ((includedFields.flagBit1)) MailFormatUtils.joinAddresses(MessageMapper.filterFrom(content)) else null, if ((includedFields.flagBit2)) MailFormatUtils.joinAddresses(MessageMapper.filterTo(content)) else null, if ((includedFields.flagBit4)) MailFormatUtils.joinAddresses(MessageMapper.filterCc(content)) else null, if ((includedFields.flagBit8)) MailFormatUtils.joinAddresses(MessageMapper.filterBcc(content)) else null, if ((includedFields.flagBit16)) content.subject else null, if ((includedFields.flagBit32)) content.webviewBody else null, false))
    }

    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        // Releases the reference taken in runOnline. It runs before the load, so it happens
        // even when no event is produced.
        DecrementMessageRefCount(arguments.toContentId).performQuery(transaction).getOrThrow()
        // Any Throwable from loading the old content or building the event is caught and gives
        // Effect.Empty, while the decrement above has already run.
        return try {
            val fromContent = loadDraft(transaction, arguments.fromContentId)
            // The ids are passed in the opposite order to buildEntities, so the event points back from
            // toContent to fromContent.
            val list = toResultList(arguments.fromContentId, arguments.toContentId, fromContent)
            Effect.of(list)
        } catch (e: Throwable) {
            Effect.Empty.INSTANCE
        }
    }

    suspend fun loadDraft(queryReceiver: QueryReceiver<ReadQuery<*>>, messageId: Long): StaticMessageContent {
        // getOrThrow turns the query's failure into an exception, which buildEntities and
        // sendRequest let propagate.
        return LoadMessageQuery(messageId, null).performQuery(queryReceiver).getOrThrow()
    }

    /**
     * firstId and secondId go into the event in that order, and the returned list always holds
     * exactly one event.
     */
    fun toResultList(firstId: Long, secondId: Long, draft: StaticMessageContent): List<ChatEvent.ChatTitleChangedEvent> {
        // All address lists are converted up front; the flags only decide which of them are reported.
        val from = MessageMapper.filterFrom(draft).map { MessageAddress(it.name, it.email) }
        val to = MessageMapper.filterTo(draft).map { MessageAddress(it.name, it.email) }
        val cc = MessageMapper.filterCc(draft).map { MessageAddress(it.name, it.email) }
        val bcc = MessageMapper.filterBcc(draft).map { MessageAddress(it.name, it.email) }
        val replyTo = MessageMapper.filterReplyTo(draft).map { MessageAddress(it.name, it.email) }
        // replyTo is never filtered by a flag. Bit 32 controls snippet, webviewBody and the inline
        // attachment flag together, so isInlineAttachmentBodyChange is reported as false whenever
        // the body bit is clear.
        return java.util.Collections.singletonList<ChatEvent.ChatTitleChangedEvent>(ChatEvent.ChatTitleChangedEvent(arguments.draftId, null, this.time, false, null, DataMessageBriefId(firstId), DataMessageBriefId(secondId), if ((includedFields.flagBit16)) draft.subject else null, if ((includedFields.flagBit32)) draft.snippet else null, if ((includedFields.flagBit32)) draft.webviewBody else null, includedFields.flagBit32 && arguments.isInlineAttachmentBodyChange, if ((includedFields.flagBit1)) from else null, if ((includedFields.flagBit2)) to else null, if ((includedFields.flagBit4)) cc else null, if ((includedFields.flagBit8)) bcc else null, replyTo))
    }

    /**
     * Generates the Moshi adapter that toJson uses to write the request's arguments.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(@JvmField val draftId: Long, @JvmField val attributes: Int, @JvmField val fromContentId: Long, @JvmField val toContentId: Long, @JvmField val mtime: Long, @JvmField val isInlineAttachmentBodyChange: Boolean) {
        /** The time the draft changed with this request, under the name the change detector reads. */
        @JvmField
        val updateTime: Long = mtime

        /** The change's attribute bits under the name the change detector tests them by. */
        @JvmField
        val flags: Int = attributes

        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copy(arguments: Arguments, draftId: Long, attributes: Int, fromContentId: Long, toContentId: Long, mtime: Long, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.draftId else draftId,
                if (defaults and 2 != 0) arguments.attributes else attributes,
                if (defaults and 4 != 0) arguments.fromContentId else fromContentId,
                if (defaults and 8 != 0) arguments.toContentId else toContentId,
                if (defaults and 16 != 0) arguments.mtime else mtime,
                arguments.isInlineAttachmentBodyChange
            )
        }
    }

    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: DraftUpdateUserRequest, time: Long, arguments: Arguments?, defaults: Int): DraftUpdateUserRequest = request.copy(
            marker = request.marker,
            time = if (defaults and 2 != 0) request.time else time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )
    }
}
