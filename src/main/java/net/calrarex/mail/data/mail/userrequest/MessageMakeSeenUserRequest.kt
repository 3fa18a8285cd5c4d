/*
 * Marks a set of messages as seen, both in the local database and on the server, and keeps what it
 * loaded about those messages inside its own arguments. runOnline loads each message's folder,
 * flags, icon, thread, content id and thread message count whenever they are missing, writes a
 * batch flag update from them, and returns the loaded copy. buildEntities and buildUndoEntities
 * read those loaded maps, so they depend on a request that has already been loaded. sendRequest
 * sends only the marker and the hashed ids. toJson keeps only messageIdList, because Moshi skips
 * every field marked ignore.
 */
package net.calrarex.mail.data.mail.userrequest

import app.factory3.MailApi
import chunk.ChatEvent.LabelEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.database.MessageFlagsBatchUpdate
import app.database.MessagesByIdQuery
import net.calrarex.mail.data.model.MessageCounterData
import effect.ThreadIdsEffect
import app.core.util.perform
import app.core.util.performQuery
import hashing.Hashing
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import net.calrarex.mail.data.rest.mail.entity.message.MessageMakeSeenBody
import net.calrarex.mail.data.util.EmptyJsonObject
import app.attachment.counter.FileStorage
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction

/**
 * The data class is immutable: loading produces a new instance through copy, with wasApplied set
 * to true and the three maps filled.
 */
internal data class MessageMakeSeenUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments,
) : UserRequest<MessageMakeSeenBody, EmptyJsonObject, MessageMakeSeenUserRequest.Arguments>(UserRequest.RequestType.MESSAGES_MAKE_SEEN) {

    /**
     * Only messageIdList goes into the JSON. A request rebuilt from JSON therefore has null maps,
     * and runOnline must load them again.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
        @JvmField
        val messageIdList: List<Long>,
        @Json(ignore = true) @JvmField val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null,
        @Json(ignore = true) @JvmField val messageContentIdMap: Map<Long, Long>? = null,
        @Json(ignore = true) @JvmField val threadIdMessageCountMap: Map<Long, Long>? = null,
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val messageIds: List<Long> = messageIdList

        /**
         * threadIdMessageCountMap has no alias of this kind.
         */
        @Json(ignore = true)
        @JvmField
        val dynamicData: Map<Long, MessageDynamicData>? = messageDynamicDataMap

        @Json(ignore = true)
        @JvmField
        val briefIds: Map<Long, Long>? = messageContentIdMap

        /**
         * Example: with defaults = 5, bits 1 and 4 are set, so messageIdList and
         * messageContentIdMap come from arguments and the other two values are the ones passed.
         * When bit 1 is clear, a null messageIdList fails on the !! check.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.messageIdList else messageIdList!!,
                if (defaults and 2 != 0) arguments.messageDynamicDataMap else messageDynamicDataMap,
                if (defaults and 4 != 0) arguments.messageContentIdMap else messageContentIdMap,
                if (defaults and 8 != 0) arguments.threadIdMessageCountMap else threadIdMessageCountMap
            )
        }
    }

    /**
     * time always comes from request, whatever defaults holds, and copy leaves wasApplied
     * unchanged. With defaults = 8 the arguments are kept, and the passed marker must not be null.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copyWith(request: MessageMakeSeenUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageMakeSeenUserRequest = request.copy(
            marker = if (defaults and 1 != 0) request.marker else marker!!,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * Forwards the same values to copyWith, so both entry points behave identically.
         */
        @JvmStatic
        fun copyWithDefaults(request: MessageMakeSeenUserRequest, marker: String?, arguments: Arguments?, defaults: Int): MessageMakeSeenUserRequest =
            copyWith(request, marker, arguments, defaults)
    }

    override suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTx: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        storage: FileStorage,
    ): MessageMakeSeenUserRequest? {
        val dynamicRequest: MessageMakeSeenUserRequest?
        val afterApplicationArguments: Arguments
        // The data is loaded when wasApplied is false or when any of the three maps is null. A
        // request restored from JSON has null maps even if wasApplied is true.
        if (wasApplied.not() || arguments.messageDynamicDataMap == null || arguments.messageContentIdMap == null || arguments.threadIdMessageCountMap == null) {
            dynamicRequest = loadDynamicData(
                arguments.messageIdList,
                transaction,
            )
            // dynamicRequest is non-null only when a load happened. The caller receives it as the
            // return value of runOnline.
            afterApplicationArguments = dynamicRequest.arguments
        } else {
            dynamicRequest = null
            afterApplicationArguments = arguments
        }
        // Each message's folder, flags and icon, keyed by message id, are turned into one batch
        // update. requireNotNull holds in both branches, because loadDynamicData always sets the
        // map. getOrThrow rethrows a failed update instead of returning null.
        MessageFlagsBatchUpdate(
            requireNotNull(afterApplicationArguments.messageDynamicDataMap).mapValues { entry ->
                val dynamicData = entry.value
                MessageCounterData(
                    dynamicData.folderId,
                    dynamicData.flags,
                    dynamicData.icon
                )
            },
            0,
            262144,
        ).performQuery(transaction).getOrThrow()
        // Returns null when nothing was loaded, meaning this request is already complete.
        return dynamicRequest
    }

    override suspend fun buildEntities(writeTx: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<LabelEvent> {
        return this.arguments.run {
            // Entries can only be built after runOnline has filled the maps; an unloaded
            // request fails here.
            val dynamicData = messageDynamicDataMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
            val messageContentIdMap = messageContentIdMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
            val threadIdMessageCountMap = threadIdMessageCountMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
            // Builds one LabelEvent per loaded message. getValue throws if a thread id or content
            // id has no entry. Both maps are filled from the same query result, so they match the
            // message ids. A message with no thread gets a count of 1.
            dynamicData.map { (id, entry) ->
                LabelEvent(
                    id,
                    entry.folderId,
                    entry.flags,
                    0,
                    262144,
                    entry.icon,
                    entry.ctime,
                    entry.mtime,
                    entry.threadId,
                    entry.threadId?.let { threadIdMessageCountMap.getValue(it) } ?: 1,
                    entry.regularAttachmentCategoryFlags.toLong(),
                    DataMessageBriefId(messageContentIdMap.getValue(id)),
                )
            }
        }
    }

    suspend fun loadDynamicData(
        messageIdList: List<Long>,
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    ): MessageMakeSeenUserRequest {
        // Ids that have no row in the result are left out of every map, so the entries built later
        // can cover fewer messages than messageIdList.
        val messageDetailsData = MessagesByIdQuery(
            messageIdList
        ).performQuery(transaction).getOrThrow()
        // This map is filled as a side effect of associateBy's key selector, so it has to exist
        // before the copy is made.
        val messageContentIdMap = HashMap<Long, Long>()
        return copy(
            wasApplied = true,
            arguments = arguments.copy(
                messageDynamicDataMap = messageDetailsData.messageDataList.associateBy(
                    {
                        // Records the content id while the key is being chosen. A duplicate id
                        // overwrites the earlier value here, just as it does in the associateBy
                        // result.
                        messageContentIdMap[it.id] = it.contentId
                        it.id
                    },
                    { dynamicData ->
                        MessageDynamicData(
                            dynamicData.id,
                            dynamicData.folder,
                            dynamicData.ctime,
                            dynamicData.flags,
                            dynamicData.icon.toByte(),
                            dynamicData.mtime,
                            dynamicData.thread,
                            dynamicData.regularAttachmentCount,
                            dynamicData.regularAttachmentCategoryFlags
                        )
                    },
                ),
                messageContentIdMap = messageContentIdMap,
                threadIdMessageCountMap = messageDetailsData.threadIdTotalMessageCountMap,
            )
        )
    }

    /**
     * Each id is hashed with Hashing.hashOf before it is sent. The body sets expectModification to
     * true and carries the marker.
     */
    override suspend fun sendRequest(readTx: QueryReceiver<ReadQuery<*>>, api: MailApi, apiVersion: Long?) =
        api.markMessageSeen(
            MessageMakeSeenBody(
                apiVersion,
                marker,
                expectModification = true,
                messageList = arguments.messageIdList.map(Hashing::hashOf)
            )
        )

    override fun toJson(moshi: Moshi): String {
        // The generated adapter writes only the fields that are not ignored, which leaves just
        // messageIdList.
        return MessageMakeSeenUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    override suspend fun buildUndoEntities(writeTx: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, storage: FileStorage): Effect {
        return arguments.run {
            // An undo effect is built only when all three maps are loaded; otherwise Effect.Empty
            // is returned. It collects the thread ids of threaded messages, and its lambda yields
            // this request.
            if (messageDynamicDataMap != null && messageContentIdMap != null && threadIdMessageCountMap != null) {
                ThreadIdsEffect(messageDynamicDataMap.mapNotNull { it.value.threadId }) { this@MessageMakeSeenUserRequest }
            } else {
                Effect.Empty.INSTANCE
            }
        }
    }
}
