/*
 * Applies a change of message flag bits, limited to a bit mask, to a list of messages, both in the
 * local database and on the server. runOnline writes the change locally. When the request does not
 * yet carry the messages' stored data, it first loads that data through resolveFlags and returns
 * the loaded copy to the caller. sendRequest posts the flags and mask with hashed message ids.
 * buildEntities and buildUndoEntities read the three loaded maps, so they depend on that copy. The
 * maps are left out of JSON, so a request read back from JSON must be reloaded by runOnline.
 */
package net.calrarex.mail.data.mail.userrequest

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageFlagsBatchUpdate
import app.database.MessagesByIdQuery
import net.calrarex.mail.data.model.MessageCounterData
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import app.userrequest2.MessageFlagsUpdateMapper
import app.userrequest2.UnreadCountsRequest
import hashing.Hashing
import chunk.ChatEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeFlagsBody
import net.calrarex.mail.data.util.EmptyJsonObject

internal data class MessageChangeFlagsUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments,
) : UserRequest<MessageChangeFlagsBody, EmptyJsonObject, MessageChangeFlagsUserRequest.Arguments>(
    requestType = UserRequest.RequestType.MESSAGES_CHANGE_FLAGS
) {

    /**
     * The three maps are keyed by message id, except threadIdMessageCountMap, which is keyed by
     * thread id. Because they are ignored by Moshi, they are null after deserialization until
     * resolveFlags fills them.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
        @JvmField
        val newFlags: Int,
        @JvmField
        val mask: Int,
        @JvmField
        val messageIdList: List<Long>,
        @Json(ignore = true) @JvmField val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null,
        @Json(ignore = true) @JvmField val messageContentIdMap: Map<Long, Long>? = null,
        @Json(ignore = true) @JvmField val threadIdMessageCountMap: Map<Long, Long>? = null,
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val flagIds: List<Long> = messageIdList

        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            newFlags: Int,
            mask: Int,
            messageIdList: List<Long>,
            messageDynamicDataMap: Map<Long, MessageDynamicData>?,
            messageContentIdMap: Map<Long, Long>?,
            threadIdMessageCountMap: Map<Long, Long>?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            newFlags,
            mask,
            messageIdList,
            if ((defaults and (1 shl 3)) != 0) null else messageDynamicDataMap,
            if ((defaults and (1 shl 4)) != 0) null else messageContentIdMap,
            if ((defaults and (1 shl 5)) != 0) null else threadIdMessageCountMap
        )

        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, newFlags: Int, mask: Int, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.newFlags else newFlags,
                if (defaults and 2 != 0) arguments.mask else mask,
                if (defaults and 4 != 0) arguments.messageIdList else messageIdList!!,
                if (defaults and 8 != 0) arguments.messageDynamicDataMap else messageDynamicDataMap,
                if (defaults and 16 != 0) arguments.messageContentIdMap else messageContentIdMap,
                if (defaults and 32 != 0) arguments.threadIdMessageCountMap else threadIdMessageCountMap
            )

            // Delegates to copyWithDefaults with the same bit rules. With bit 4 clear, a null
            // messageIdList throws NullPointerException.
            @JvmStatic
            fun copy(arguments: Arguments, newFlags: Int, mask: Int, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, newFlags, mask, messageIdList, messageDynamicDataMap, messageContentIdMap, threadIdMessageCountMap, defaults)
        }
    }

    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: MessageChangeFlagsUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageChangeFlagsUserRequest = request.copy(
            marker = if (defaults and 1 != 0) request.marker else marker!!,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * copy5, copyRequest and copyWith all delegate to copy unchanged. With bit 1 or bit 8
         * clear, a null marker or arguments throws NullPointerException.
         */
        @JvmStatic
        fun copy5(request: MessageChangeFlagsUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageChangeFlagsUserRequest =
            copy(request, marker, arguments, defaults)

        @JvmStatic
        fun copyRequest(request: MessageChangeFlagsUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageChangeFlagsUserRequest =
            copy(request, marker, arguments, defaults)

        @JvmStatic
        fun copyWith(request: MessageChangeFlagsUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageChangeFlagsUserRequest =
            copy(request, marker, arguments, defaults)
    }

    override suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        storage: FileStorage
    ): MessageChangeFlagsUserRequest? {
        // Stays null when this request already carries its data, so the caller keeps using this
        // request. When it is non-null, it is the loaded copy that replaces this one.
        var anotherRequest: MessageChangeFlagsUserRequest? = null
        val flagsArguments =
            if (wasApplied && arguments.messageDynamicDataMap != null && arguments.messageContentIdMap != null && arguments.threadIdMessageCountMap != null) {
                arguments
            } else {
                anotherRequest = resolveFlags(arguments.messageIdList, transaction)
                anotherRequest.arguments
            }
        // After resolveFlags the dynamic data map is always set, so requireNotNull fails only if
        // the maps were given without being loaded. Only messages the query returned appear in the
        // map, so only they are updated.
        val counterDataMap = requireNotNull(flagsArguments.messageDynamicDataMap).mapValues {
            MessageCounterData(
                it.value.folderId,
                it.value.flags,
                it.value.icon
            )
        }
        val query = MessageFlagsBatchUpdate(
            counterDataMap,
            flagsArguments.newFlags,
            flagsArguments.mask
        )
        // A failed write throws here, before the loaded copy is returned, so the caller does not
        // get an applied request for a change that was not stored.
        performQuery(query, transaction).getOrThrow()
        return anotherRequest
    }

    override suspend fun sendRequest(
        queryReceiver: QueryReceiver<ReadQuery<*>>,
        api: MailApi,
        expectedRevision: Long?
    ): ApiEndpoint.MappedEndpoint<MessageChangeFlagsBody, EmptyJsonObject> {
        // Each id is hashed separately, and list order is kept. The server never receives raw
        // local ids.
        val messageIdsHash = arguments.messageIdList.map { Hashing.hash(it) }
        // newFlags are sent as flags, with mask.
        return api.changeMessageFlags(
            MessageChangeFlagsBody(
                expectedRevision = expectedRevision,
                revisionMarker = marker,
                expectModification = true,
                flags = arguments.newFlags,
                mask = arguments.mask,
                messageList = messageIdsHash
            )
        )
    }

    /**
     * Builds the reverse of the flag change from the data captured before the change.
     */
    override suspend fun buildUndoEntities(writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): Effect {
        // Without all three maps there is nothing to restore from, so the undo is empty.
        if (arguments.messageDynamicDataMap == null ||
            arguments.messageContentIdMap == null ||
            arguments.threadIdMessageCountMap == null
        ) return Effect.Empty.INSTANCE
        // Complements the new flags. For example, newFlags 5 (binary 101) gives -6, which has bits
        // 0 and 2 clear and every other bit set. This value goes to the mapper together with this
        // request.
        val newFlagsSet = arguments.newFlags.inv()
        // Messages without a thread are dropped. When several messages share a thread, that thread
        // id appears more than once.
        val threadIdList = arguments.messageDynamicDataMap.values.mapNotNull { it.threadId }
        val transform = MessageFlagsUpdateMapper(this, newFlagsSet)
        return UnreadCountsRequest(threadIdList, transform)
    }

    /**
     * Only a MessageMakeSeenUserRequest can match, and only when it names at least one of this
     * request's messages.
     */
    override fun isSameTarget(other: UserRequest<*, *, *>): Boolean = when (other) {
        is MessageMakeSeenUserRequest -> other.arguments.messageIdList.any {
            // Once loaded, the content id map's keys are the message ids the database actually
            // returned. Before that, the requested ids are used. The set is rebuilt for each
            // element checked.
            val myMessageIds = arguments.messageContentIdMap?.keys ?: arguments.messageIdList.toSet()
            it in myMessageIds
        }
        else -> false
    }

    /**
     * Only the arguments are written, and without their maps. Marker, time and wasApplied are not
     * part of this JSON.
     */
    override fun toJson(moshi: Moshi): String {
        return MessageChangeFlagsUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    // Loads the current dynamic data of the messages and returns an applied copy of this request.
    private suspend fun resolveFlags(ids: List<Long>, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>): MessageChangeFlagsUserRequest {
        // Filled as a side effect of the key selector, so it gets one entry per returned message,
        // keyed by message id.
        val contentIdMap = HashMap<Long, Long>()
        val messagesQuery = MessagesByIdQuery(ids)
        // Produces a pair of message id to dynamic data and thread id to total message count. If a
        // message id is returned twice, associateBy keeps the last row. icon is narrowed with
        // toByte, which keeps only its low eight bits.
        val dynamicDataMap = perform(messagesQuery, transaction).getOrThrow().let { dynamicDataMessages ->
            dynamicDataMessages.messageDataList.associateBy(
                keySelector = {
                    contentIdMap[it.id] = it.contentId
                    it.id
                },
                valueTransform = {
                    MessageDynamicData(
                        it.id,
                        it.folder,
                        it.ctime,
                        it.flags,
                        it.icon.toByte(),
                        it.mtime,
                        it.thread,
                        it.regularAttachmentCount,
                        it.regularAttachmentCategoryFlags
                    )
                }
            ) to dynamicDataMessages.threadIdTotalMessageCountMap
        }

        // newFlags, mask and messageIdList carry over. Only the three maps are replaced.
        val updatedArguments = arguments.copy(
            messageDynamicDataMap = dynamicDataMap.first,
            messageContentIdMap = contentIdMap,
            threadIdMessageCountMap = dynamicDataMap.second
        )

        // marker and time stay the same, so the loaded copy still matches the server request.
        return copy(wasApplied = true, arguments = updatedArguments)
    }

    /**
     * Emits one label event for each loaded message.
     */
    override suspend fun buildEntities(writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        // Each missing map throws IllegalArgumentException, since events cannot be built from a
        // request that has not been loaded.
        val dynamicDataMap = arguments.messageDynamicDataMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val contentIdMap = arguments.messageContentIdMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadIdMessageCountMap = arguments.threadIdMessageCountMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        return dynamicDataMap.map {
            val messageId = it.key
            val data = it.value
            val folderId = data.folderId

            val threadId = data.threadId
            // A message without a thread counts as a thread of one. A thread id missing from the
            // count map makes getValue throw NoSuchElementException.
            val threadMessageCount =
                if (threadId != null) threadIdMessageCountMap.getValue(threadId) else 1L
            // resolveFlags fills both maps from the same rows, so every message id here has a
            // content id.
            val contentId = contentIdMap.getValue(messageId)
            val messageBriefId = DataMessageBriefId(contentId)
            val mtime = data.mtime

            // The event carries the stored flags together with newFlags and mask, so its receiver
            // sees both the old value and the change to apply.
            ChatEvent.LabelEvent(
                messageId,
                folderId,
                data.flags,
                arguments.newFlags,
                arguments.mask,
                data.icon,
                data.ctime,
                mtime,
                threadId,
                threadMessageCount,
                data.regularAttachmentCount,
                messageBriefId,
            )
        }
    }
}
