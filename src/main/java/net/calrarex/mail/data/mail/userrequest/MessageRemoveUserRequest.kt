/*
 * Carries a user's request to remove messages through its stages: runOnline looks up each listed
 * message in the local database, stores what it finds in Arguments and runs MessageRemovalTask;
 * sendRequest sends the hashed ids to the server; buildEntities turns the stored data into one
 * ChatClearedEvent per message; buildUndoEntities builds an UnreadCountsRequest from the same
 * data. Only messageIdList is written by toJson, so a request read back from JSON has null maps
 * and runOnline resolves it again. Until the maps are filled, buildEntities throws and
 * buildUndoEntities yields Effect.Empty. The companion objects give Java callers copy helpers
 * driven by bit masks.
 */
package net.calrarex.mail.data.mail.userrequest


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.attachments2.FileCategory
import chunk.ChatEvent
import app.database.MessageRemovalTask
import app.database.MessagesByIdQuery
import net.calrarex.mail.data.model.MessageCounterData
import app.userrequest2.MessageRemoveEntryMapper
import app.userrequest2.UnreadCountsRequest
import filter.orZero
import hashing.Hashing
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import app.collection.map.MapMapper
import app.idmap.IdNameMap
import app.account.MapLookup.getByLongKey
import app.message.db.GetMessagesByIdsQuery
import app.message.db.MessagesByIdsQuery
import app.core.util.perform
import app.core.util.performQuery
import app.attachment.counter.FileStorage
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction

import net.calrarex.mail.data.rest.mail.entity.message.MessageRemoveBody
import net.calrarex.mail.data.util.EmptyJsonObject

/**
 * marker is sent as the revision marker and returned by requestMarker, and time is returned by
 * timeMillis; wasApplied is set to true only by resolveMessages, and runOnline looks the messages
 * up again while it is false.
 */
internal data class MessageRemoveUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<MessageRemoveBody, EmptyJsonObject, MessageRemoveUserRequest.Arguments>(
    UserRequest.RequestType.MESSAGES_REMOVE
) {
    /**
     * Emits one event per entry of messageDynamicDataMap, in that map's order, so ids in
     * messageIdList that resolveMessages found no row for get no event.
     */
    override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        // Each map is filled by runOnline; a request that was never resolved fails here rather than
        // emitting partial events.
        val messageDynamicDataMap = arguments.messageDynamicDataMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val messageIdContentIdMap = arguments.messageContentIdMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val regularAttachmentCategoriesMap = arguments.messageRegularAttachmentCategoryMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadIdToMessageCountMap = arguments.threadIdMessageCountMap
            ?: throw IllegalArgumentException("UserRequest has not been properly utilized")

        // Counts, per thread id, how many messages of that thread this loop has already handled.
        val temp = HashMap<Long, Long>()
        return messageDynamicDataMap
            .map { (messageId, messageDynamicData) ->
                val messageCount: Long
                val messagePosition: Long
                if (messageDynamicData.threadId != null) {
                    // The first removed message of a thread gets position 0, the next 1, and so
                    // on; each visit stores the read value plus one.
                    messagePosition = temp[messageDynamicData.threadId]
                        .orZero()
                        .also { temp[messageDynamicData.threadId] = it + 1 }

                    // getValue throws if the thread is missing from threadIdMessageCountMap. For a
                    // thread of 5 messages with three removed, positions 0, 1 and 2 give indices
                    // 4, 3 and 2.
                    messageCount = threadIdToMessageCountMap
                        .getValue(messageDynamicData.threadId)
                } else {
                    // A message without a thread counts as a thread of one, so its index is 1 - 0
                    // - 1 = 0.
                    messagePosition = 0
                    messageCount = 1
                }
                // A message with no categories gets an empty map, but a message id missing from
                // messageContentIdMap makes getValue throw.
                ChatEvent.ChatClearedEvent(
                    messageId,
                    messageDynamicData.folderId,
                    messageDynamicData.flags,
                    messageDynamicData.icon,
                    messageDynamicData.threadId,
                    // Index within the thread, counted from its end
                    messageCount - messagePosition - 1,
                    messageDynamicData.regularAttachmentCount,
                    getByLongKey(messageId, regularAttachmentCategoriesMap).orEmpty(),
                    DataMessageBriefId(messageIdContentIdMap.getValue(messageId))
                )
            }
    }

    fun timeMillis(): Long = time

    override suspend fun sendRequest(
        queryReceiver: QueryReceiver<ReadQuery<*>>,
        mailApi: MailApi,
        nextServerRevision: Long?
    ): ApiEndpoint.MappedEndpoint<MessageRemoveBody, EmptyJsonObject> {
        // Every id in messageIdList goes through Hashing.hashOf, including ids that had no local
        // row; expectModification is always true and nextServerRevision is passed on as given,
        // even when null.
        return mailApi.removeMessage(
            MessageRemoveBody(
                expectedRevision = nextServerRevision,
                revisionMarker = marker,
                expectModification = true,
                messageList = arguments.messageIdList.map(Hashing::hashOf)
            )
        )
    }

    /**
     * Reads the removed messages by their content ids and hands them, with the thread ids of the
     * removed messages, to an UnreadCountsRequest whose entry mapper also receives this request.
     */
    override suspend fun buildUndoEntities(
        transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage
    ): Effect = run {
        // Each map is copied into a local so the null checks below smart-cast all four for the
        // rest of the block.
        val messageIdContentIdMap = arguments.messageContentIdMap
        val messageDynamicDataMap = arguments.messageDynamicDataMap
        val messageRegularAttachmentCategoryMap = arguments.messageRegularAttachmentCategoryMap
        val threadIdToMessageCountMap = arguments.threadIdMessageCountMap
        // Unlike buildEntities, an unresolved request yields no effect instead of throwing.
        if (messageIdContentIdMap == null ||
            messageDynamicDataMap == null ||
            messageRegularAttachmentCategoryMap == null ||
            threadIdToMessageCountMap == null) {
            return@run Effect.Empty.INSTANCE
        }
        // getOrThrow rethrows a failed query, so buildUndoEntities throws instead of returning an
        // effect.
        val messages = MessagesByIdsQuery(6, messageIdContentIdMap.values.toList(), false)
            .perform(transaction)
            .getOrThrow()
        // Messages without a thread are dropped, and a thread with several removed messages
        // appears once per message.
        val threadIdList = messageDynamicDataMap
            .mapNotNull { it.value.threadId }
        UnreadCountsRequest(
            threadIdList = threadIdList,
            entryMapper = MessageRemoveEntryMapper(this@MessageRemoveUserRequest, messages)
        )
    }

    fun requestMarker(): String = marker

    override fun toJson(moshi: Moshi): String {
        return MessageRemoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    /**
     * Returns the resolved copy when the data had to be looked up, or null when this request
     * already held every map; in both cases the removal task runs with complete data.
     */
    override suspend fun runOnline(
        transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage
    ): MessageRemoveUserRequest? {
        val actualRequest = when {
            // A single missing map, or wasApplied being false, triggers a full lookup that
            // replaces all four maps.
            wasApplied.not() ||
                arguments.messageDynamicDataMap == null ||
                arguments.messageContentIdMap == null ||
                arguments.messageRegularAttachmentCategoryMap == null ||
                arguments.threadIdMessageCountMap == null ->
                resolveMessages(
                    messageIds = arguments.messageIdList,
                    transactionOperations = transactionOperations,
                    transaction = transaction
                )
            else -> null
        }
        // Falls back to this request's own arguments when no lookup ran.
        val argumentsCompleted = actualRequest?.arguments ?: arguments
        val initialMessageDynamicDataMap = argumentsCompleted.messageDynamicDataMap
            ?: throw IllegalArgumentException("Required value was null.")
        // Only folder, flags and icon of each message reach MessageRemovalTask, keyed by message
        // id; the lookup must come first because this map is taken from its result.
        val messageCounterDataMap = initialMessageDynamicDataMap
            .mapValues { (_, v) ->
                MessageCounterData(
                    v.folderId,
                    v.flags,
                    v.icon
                )
            }
        // Runs through transactionOperations rather than transaction; if the task fails,
        // getOrThrow rethrows and runOnline returns nothing.
        MessageRemovalTask(messageCounterDataMap).performQuery(transactionOperations).getOrThrow()
        return actualRequest
    }

    /**
     * Reads the messages and returns a copy of this request with all four maps set and wasApplied
     * true, while marker and time stay as they are.
     */
    suspend fun resolveMessages(
        messageIds: List<Long>,
        transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>
    ): MessageRemoveUserRequest {
        // Filled as a side effect while messageDynamicDataMap is built below, so it must exist
        // before that loop; getKey later maps content ids back to message ids.
        val messageIdContentIdMap: IdNameMap<Long, Long> = MapMapper()
        // One query yields both the message rows and the total message count of each thread, and
        // only the rows it returns enter the maps.
        val everyOtherArguments = MessagesByIdQuery(messageIds).perform(transactionOperations).getOrThrow()

        val messageDynamicDataMap = everyOtherArguments.messageDataList
            .associate { v ->
                messageIdContentIdMap.put(v.id, v.contentId)
                // If the rows hold the same id twice, associate keeps the last one in
                // messageDynamicDataMap.
                v.id to MessageDynamicData(
                    v.id,
                    v.folder,
                    v.ctime,
                    v.flags,
                    v.icon,
                    v.mtime,
                    v.thread,
                    v.regularAttachmentCount,
                    v
                        .regularAttachmentCategoryFlags
                )
            }

        // Categories come back keyed by content id; map them back to message ids
        return GetMessagesByIdsQuery(messageIdContentIdMap.values).perform(transaction).getOrThrow()
            .mapKeys { messageIdContentIdMap.getKey(it.key) }
            .let {
                // The category map used here is keyed by message id, so the categories of content
                // id 70 belonging to message 12 end up under key 12.
                copy(
                    arguments = arguments.copy(
                        messageDynamicDataMap = messageDynamicDataMap,
                        messageContentIdMap = messageIdContentIdMap,
                        messageRegularAttachmentCategoryMap = it,
                        threadIdMessageCountMap = everyOtherArguments.threadIdTotalMessageCountMap
                    ),
                    wasApplied = true
                )
            }
    }

    /**
     * Moshi generates MessageRemoveUserRequest_ArgumentsJsonAdapter from this class; only
     * messageIdList is serialized, and the four maps default to null until resolveMessages fills
     * them.
     */
    @JsonClass(generateAdapter = true)
    internal data class Arguments(
        @JvmField
        val messageIdList: List<Long>,

        @Json(ignore = true)
        @JvmField
        val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null,

        @Json(ignore = true)
        @JvmField
        val messageContentIdMap: Map<Long, Long>? = null,

        @Json(ignore = true)
        @JvmField
        val messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = null,

        @Json(ignore = true)
        @JvmField
        val threadIdMessageCountMap: Map<Long, Long>? = null
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val messageIds: List<Long> = messageIdList

        /**
         * Each alias is set once from a constructor parameter, so copy recomputes it, and as a
         * property declared in the body it is left out of equals, hashCode and toString.
         */
        @Json(ignore = true)
        @JvmField
        val messageDynamicData: Map<Long, MessageDynamicData>? = messageDynamicDataMap

        @Json(ignore = true)
        @JvmField
        val dynamicDataById: Map<Long, MessageDynamicData>? = messageDynamicDataMap

        @Json(ignore = true)
        @JvmField
        val messageContentIds: Map<Long, Long>? = messageContentIdMap

        @Json(ignore = true)
        @JvmField
        val threadIds: Map<Long, Long>? = messageContentIdMap

        @Json(ignore = true)
        @JvmField
        val attachmentCategories: Map<Long, Map<Long, FileCategory>>? = messageRegularAttachmentCategoryMap

        @Json(ignore = true)
        @JvmField
        val regularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = messageRegularAttachmentCategoryMap

        @Json(ignore = true)
        @JvmField
        val attachmentMap: Map<Long, Map<Long, FileCategory>>? = messageRegularAttachmentCategoryMap

        @Json(ignore = true)
        @JvmField
        val threadIdMessageCounts: Map<Long, Long>? = threadIdMessageCountMap

        @Json(ignore = true)
        @JvmField
        val threadMessageCountMap: Map<Long, Long>? = threadIdMessageCountMap
        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            messageIdList: List<Long>,
            messageDynamicDataMap: Map<Long, MessageDynamicData>?,
            messageContentIdMap: Map<Long, Long>?,
            messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?,
            threadIdMessageCountMap: Map<Long, Long>?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            messageIdList,
            if ((defaults and (1 shl 1)) != 0) null else messageDynamicDataMap,
            if ((defaults and (1 shl 2)) != 0) null else messageContentIdMap,
            if ((defaults and (1 shl 3)) != 0) null else messageRegularAttachmentCategoryMap,
            if ((defaults and (1 shl 4)) != 0) null else threadIdMessageCountMap
        )

        /**
         * Bit values are 1 messageIdList, 2 messageDynamicDataMap, 4 messageContentIdMap, 8
         * messageRegularAttachmentCategoryMap, 16 threadIdMessageCountMap. For example, defaults =
         * 29 keeps every value but messageDynamicDataMap, which takes the passed one; with bit 1
         * clear, a null messageIdList makes !! throw.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.messageIdList else messageIdList!!,
                if (defaults and 2 != 0) arguments.messageDynamicDataMap else messageDynamicDataMap,
                if (defaults and 4 != 0) arguments.messageContentIdMap else messageContentIdMap,
                if (defaults and 8 != 0) arguments.messageRegularAttachmentCategoryMap else messageRegularAttachmentCategoryMap,
                if (defaults and 16 != 0) arguments.threadIdMessageCountMap else threadIdMessageCountMap
            )

            // Gives the same result as copyWithDefaults for the same arguments.
            @JvmStatic
            fun copy(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, messageIdList, messageDynamicDataMap, messageContentIdMap, messageRegularAttachmentCategoryMap, threadIdMessageCountMap, defaults)

            /** The same copy under the name UserRequestMerger calls. */
            @JvmStatic
            @JvmName("copyWithMask\$default")
            fun copyWithMaskDefault(arguments: Arguments, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, messageIdList, messageDynamicDataMap, messageContentIdMap, messageRegularAttachmentCategoryMap, threadIdMessageCountMap, defaults)
        }
    }

    /**
     * Only bit 8 of defaults is read. marker, time and wasApplied always come from request, and
     * with bit 8 clear a null arguments makes !! throw.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: MessageRemoveUserRequest, arguments: Arguments?, defaults: Int): MessageRemoveUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * Delegates to copy unchanged, so the same single bit decides the result.
         */
        @JvmStatic
        fun copyRequest(request: MessageRemoveUserRequest, arguments: Arguments?, defaults: Int): MessageRemoveUserRequest =
            copy(request, arguments, defaults)

        /**
         * Delegates to copy with the same arguments and defaults.
         */
        @JvmStatic
        fun copyWith(request: MessageRemoveUserRequest, arguments: Arguments?, defaults: Int): MessageRemoveUserRequest =
            copy(request, arguments, defaults)

        /** The same copy under the name UserRequestMerger calls. */
        @JvmStatic
        @JvmName("copyRequest\$default")
        fun copyRequestDefault(request: MessageRemoveUserRequest, arguments: Arguments?, defaults: Int): MessageRemoveUserRequest =
            copy(request, arguments, defaults)
    }

}
