/*
 * Changes the icon of a list of messages, both on the server and in the local database. toJson
 * keeps only the message ids and the new icon, and sendRequest sends the new icon with hashed ids
 * to the mail API. runOnline loads each message's stored data, content id and thread message count
 * unless that was already done. It then applies the icon update and returns a copy holding the
 * loaded maps, or null when it reused maps already present. buildEntities and buildUndoEntities
 * read those maps, so they depend on runOnline having filled them first.
 */
package net.calrarex.mail.data.mail.userrequest

import app.factory3.ApiEndpoint
import app.factory3.MailApi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.model.MessageCounterData
import app.userrequest2.UnreadCountsRequest
import chunk.ChatEvent
import app.core.util.perform
import app.core.util.performQuery
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeIconBody
import net.calrarex.mail.data.util.EmptyJsonObject
import app.database.MessageIconUpdate
import app.database.MessagesByIdQuery
import app.attachment.counter.FileStorage
import hashing.Hashing

/**
 * equals and hashCode are written out below over the same four constructor properties, marker,
 * time, wasApplied and arguments.
 */
data class MessageChangeIconUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<MessageChangeIconBody, EmptyJsonObject, MessageChangeIconUserRequest.Arguments>(
    UserRequest.RequestType.MESSAGES_CHANGE_ICON
) {

    /**
     * Moshi writes and reads only messageIdList and newIcon; the three maps are ignored, so a
     * request rebuilt from JSON has them null until loadContentMaps fills them.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
        @JvmField
        val messageIdList: List<Long>,
        @JvmField
        val newIcon: Byte,
        @Json(ignore = true)
        @JvmField
        val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null,
        @Json(ignore = true)
        @JvmField
        val messageContentIdMap: Map<Long, Long>? = null,
        @Json(ignore = true)
        @JvmField
        val threadIdMessageCountMap: Map<Long, Long>? = null
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val messageIds: List<Long> = messageIdList

        /**
         * Fixed at construction, so it matches newIcon on this instance and on each copy, since
         * copies run the constructor again.
         */
        @Json(ignore = true)
        @JvmField
        val icon: Byte = newIcon

        @Json(ignore = true)
        @JvmField
        val threadMessageCountMap: Map<Long, Long>? = threadIdMessageCountMap

        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.messageIdList else messageIdList!!,
                arguments.newIcon,
                if (defaults and 4 != 0) arguments.messageDynamicDataMap else messageDynamicDataMap,
                if (defaults and 8 != 0) arguments.messageContentIdMap else messageContentIdMap,
                if (defaults and 16 != 0) arguments.threadIdMessageCountMap else threadIdMessageCountMap
            )

            /**
             * Delegates unchanged to copyWithDefaults. For example, defaults 5 (bits 1 and 4)
             * keeps messageIdList and messageDynamicDataMap from arguments and takes the other two
             * maps as passed; newIcon always comes from arguments.
             */
            @JvmStatic
            fun copy(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, messageIdList, messageDynamicDataMap, messageContentIdMap, threadIdMessageCountMap, defaults)

            @JvmStatic
            fun copyWith(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, messageIdList, messageDynamicDataMap, messageContentIdMap, threadIdMessageCountMap, defaults)
        }
    }

    /**
     * Only bit 8 of defaults is tested. When it is clear, the passed arguments, which must then be
     * non-null, replace the request's; marker, time and wasApplied always come from request.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: MessageChangeIconUserRequest, arguments: Arguments?, defaults: Int): MessageChangeIconUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        @JvmStatic
        fun copyWith(request: MessageChangeIconUserRequest, arguments: Arguments?, defaults: Int): MessageChangeIconUserRequest =
            copy(request, arguments, defaults)
    }

    /**
     * Only Arguments is serialized, so marker, time and wasApplied are not part of this JSON.
     */
    override fun toJson(moshi: Moshi): String {
        return MessageChangeIconUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    override suspend fun sendRequest(
        receiver: QueryReceiver<ReadQuery<*>>,
        mailApi: MailApi,
        expectedRevision: Long?
    ): ApiEndpoint.MappedEndpoint<MessageChangeIconBody, EmptyJsonObject> {
        // Every id is passed through Hashing.hash in list order, so the body carries the hashes
        // rather than the stored ids, together with expectedRevision, marker and the new icon.
        return mailApi.changeMessageIcon(
            MessageChangeIconBody(
                expectedRevision,
                marker,
                true,
                arguments.newIcon,
                arguments.messageIdList.map { Hashing.hash(it) }
            )
        )
    }

    /**
     * Requires a prior runOnline to have filled the three maps; otherwise this throws instead of
     * emitting events.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        val messageDynamicDataMap = arguments.messageDynamicDataMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val messageContentIdMap = arguments.messageContentIdMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadIdCountMap = arguments.threadIdMessageCountMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")

        // One DraftView per loaded message, in the map's order; ids that the query did not return
        // yield no event.
        return messageDynamicDataMap.map {
            // The icon read before the update, so each event carries both the old and the new
            // icon.
            val oldIcon = it.value.icon
            val newIcon = arguments.newIcon
            val messageId = it.key
            // getValue throws if the id is missing; loadContentMaps fills both maps from the same
            // rows, so their keys match.
            val contentId = messageContentIdMap.getValue(messageId)
            val threadId = it.value.threadId
            // Threaded messages take their thread's total count, and getValue throws if it is
            // absent; a message with no thread counts as 1.
            val messagesCount = if (threadId != null) {
                threadIdCountMap.getValue(threadId)
            } else {
                1L
            }
            ChatEvent.DraftView(
                messageId,
                it.value.flags,
                oldIcon,
                newIcon,
                it.value.folderId,
                it.value.ctime,
                it.value.mtime,
                threadId,
                messagesCount,
                it.value.regularAttachmentCount,
                DataMessageBriefId(contentId)
            )
        }
    }

    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        val messagesDynamicData = arguments.messageDynamicDataMap
        val messageContentIdMap = arguments.messageContentIdMap
        val threadIdCountMap = arguments.threadIdMessageCountMap

        // A request whose maps were never loaded has nothing to undo, so it yields the empty
        // effect.
        if (messagesDynamicData == null || messageContentIdMap == null || threadIdCountMap == null) {
            return Effect.Empty.INSTANCE
        }

        // Messages with no thread add nothing, and two messages in one thread add that thread id
        // twice.
        val threadIdList = mutableListOf<Long>()
        messagesDynamicData.values.forEach {
            it.threadId?.let(threadIdList::add)
        }

        // The lambda hands the result of the unread-counts request to asComposedAction along with
        // this request.
        return UnreadCountsRequest(threadIdList) {
            it.asComposedAction(this)
        }
    }

    override suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage
    ): MessageChangeIconUserRequest? {
        // Message data is loaded on the first application and reused afterwards
        val updatedRequest = if (wasApplied &&
            arguments.messageDynamicDataMap != null &&
            arguments.messageContentIdMap != null &&
            arguments.threadIdMessageCountMap != null
        ) {
            // Null tells the caller to keep the current request, because its maps are already
            // loaded.
            null
        } else {
            // Returns a copy with all three maps filled and wasApplied set to true.
            loadContentMaps(arguments.messageIdList, transaction)
        }
        // The loaded copy's arguments win, so the update below always works from filled maps.
        val actualArguments = updatedRequest?.arguments ?: arguments
        // Both branches leave this map non-null, so requireNotNull does not throw here.
        val messageDynamicDataMap = requireNotNull(actualArguments.messageDynamicDataMap)

        // Each entry keeps the folder, flags and icon as stored before the change, keyed by
        // message id.
        val iconUpdate = messageDynamicDataMap.mapValues { (_, dynamicData) ->
            MessageCounterData(
                dynamicData.folderId,
                dynamicData.flags,
                dynamicData.icon
            )
        }

        val messageIconUpdate = MessageIconUpdate(
            iconUpdate,
            actualArguments.newIcon
        )

        // getOrThrow rethrows a failed update, so no updated request is returned in that case.
        perform(messageIconUpdate, transaction).getOrThrow()
        return updatedRequest
    }

    private suspend fun loadContentMaps(
        messageIds: List<Long>,
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>
    ): MessageChangeIconUserRequest {
        // Filled as a side effect while associateBy builds the data map, so both maps get exactly
        // the same keys.
        val contentIdMap = HashMap<Long, Long>()

        val dynamicData = performQuery(MessagesByIdQuery(messageIds), transaction).getOrThrow()
        // associateBy keeps the last row for a repeated id, and contentIdMap is overwritten the
        // same way, so the two stay in step.
        val messageDynamicDataMap = dynamicData.messageDataList
            .associateBy(
                { it.id },
                {
                    contentIdMap[it.id] = it.contentId
                    // The stored icon is narrowed with toByte to match the Byte icon type used by
                    // Arguments.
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
            )
        // Taken as the query returns it; buildEntities looks up each message's thread id in it.
        val threadIdCountMap = dynamicData.threadIdTotalMessageCountMap

        // marker and time carry over unchanged; setting wasApplied lets later runOnline calls skip
        // this query.
        return copy(
            arguments = arguments.copy(
                messageDynamicDataMap = messageDynamicDataMap,
                messageContentIdMap = contentIdMap,
                threadIdMessageCountMap = threadIdCountMap
            ),
            wasApplied = true
        )
    }

    /**
     * Folds the four properties with the usual 31 multiplier, over the same fields equals
     * compares, so equal requests hash alike.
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
        if (other !is MessageChangeIconUserRequest) return false

        // Arguments equality compares all five constructor values, including the loaded maps, so a
        // request before and after loading is not equal.
        if (marker != other.marker) return false
        if (time != other.time) return false
        if (wasApplied != other.wasApplied) return false
        if (arguments != other.arguments) return false

        return true
    }
}
