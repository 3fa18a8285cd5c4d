/*
 * A user request that moves a list of messages into a target folder. runOnline first fills in
 * message data from the local database through resolveArguments, unless the request is already
 * applied and every resolved map is present, and then writes a batch folder update. buildEntities
 * turns the resolved maps into one removal event per message, buildUndoEntities asks for unread
 * counts of the affected threads, and sendRequest sends the move to the server. buildEntities
 * throws unless the resolved maps are set, so resolution has to run before it. Only toFolder and
 * messageIdList reach JSON.
 */
package net.calrarex.mail.data.mail.userrequest

import app.account.MapLookup.getByLongKey
import app.attachment.counter.FileStorage
import app.attachments2.FileCategory
import app.core.util.perform
import app.core.util.performQuery
import app.database.FolderNameQuery
import app.database.MessageFolderBatchUpdate
import app.database.MessagesByIdQuery
import net.calrarex.mail.data.model.MessageCounterData
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import app.collection.map.MapMapper
import app.message.db.GetMessagesByIdsQuery
import app.userrequest2.UnreadCountsRequest
import hashing.Hashing
import account.lookup.MessageMoveMapper
import account.lookup.ResolveIdKt.resolveId
import account.query.MailTokenBinder
import chunk.ChatEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import net.calrarex.mail.data.rest.mail.entity.message.MessageMoveBody
import net.calrarex.mail.data.util.EmptyJsonObject

/**
 * Method for move message to another folder
 *
 */
data class MessageMoveUserRequest(
    override val marker: String,
    override val time: Long,
    val wasApplied: Boolean,
    @JvmField
    val arguments: Arguments
) : UserRequest<MessageMoveBody, EmptyJsonObject, MessageMoveUserRequest.Arguments>(UserRequest.RequestType.MESSAGES_MOVE) {

    /**
     * Combines the four primary-constructor properties with the usual 31 multiplier. These are the
     * same properties the data class equals compares, so equal requests get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = marker.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + wasApplied.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    /**
     * Only the arguments are written; marker, time and wasApplied are not. The resolved maps and
     * the alias properties are marked Json ignore, so the output carries just toFolder and
     * messageIdList.
     */
    override fun toJson(moshi: Moshi): String {
        return MessageMoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
    }

    override suspend fun runOnline(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
        fileStorage: FileStorage
    ): MessageMoveUserRequest? {
        // Already applied requests with fully resolved arguments are not resolved again
        val request =
            if (wasApplied && arguments.toFolderName != null && arguments.messageDynamicDataMap != null && arguments.messageContentIdMap != null && arguments.messageRegularAttachmentCategoryMap != null && arguments.threadIdMessageCountMap != null) {
                // Null means nothing new was resolved: the existing arguments drive the update and
                // runOnline returns null.
                null
            } else {
                // Resolves the ids from this request's own arguments and yields an applied copy,
                // which runOnline later returns.
                resolveArguments(arguments.messageIdList, transaction, writeTransaction)
            }

        // The resolved copy's arguments win when present; otherwise the current ones are used.
        val updatedArguments = request?.arguments ?: arguments
        // toFolder is read from the original arguments; resolveArguments copies it unchanged, so
        // it matches updatedArguments.
        val toFolderId = arguments.toFolder
        // After either branch the dynamic data map is set, because resolveArguments always fills
        // it. Each message's current folder, flags and icon become its counter data, keyed by
        // message id.
        val counterData = requireNotNull(updatedArguments.messageDynamicDataMap).mapValues { (_, value) ->
            MessageCounterData(value.folderId, value.flags, value.icon)
        }
        val batchUpdate = MessageFolderBatchUpdate(
            counterData,
            toFolderId,
            MessageMoveMapper.toMoveTarget(this))
        // getOrThrow turns a failed batch update into an exception, so runOnline returns nothing
        // in that case.
        perform(batchUpdate, transaction).getOrThrow()
        return request
    }

    /**
     * Reads the target folder's name, each message's stored data and the attachment categories,
     * then returns an applied copy carrying all five resolved values. The ids come from the
     * parameter, but the folder always comes from this request's toFolder.
     */
    suspend fun resolveArguments(messageIdList:List<Long>, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): MessageMoveUserRequest {
        val folderName = FolderNameQuery(arguments.toFolder, null).performQuery(transaction).getOrThrow()

        // Filled as message id to content id; getKey later maps a content id back to its message
        // id.
        val messageContentIdMap = MapMapper<Long, Long>()
        val messagesById = MessagesByIdQuery(messageIdList).performQuery(transaction).getOrThrow()
        // LinkedHashMap keeps the query's message order, which buildEntities then follows when
        // emitting events.
        val messageDynamicDataMap = LinkedHashMap<Long, MessageDynamicData>()

        // Ids the query does not return get no entries, so they are absent from every map and
        // later produce no event.
        for(messageData in messagesById.messageDataList) {
            messageContentIdMap[messageData.id] = messageData.contentId

            // The icon is narrowed to a Byte to fit MessageDynamicData.
            messageDynamicDataMap[messageData.id] = MessageDynamicData(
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

        // The query result is keyed by content id; map it back to the message id
        val regularAttachmentCategoryMap = GetMessagesByIdsQuery(messageContentIdMap.values).performQuery(writeTransaction).getOrThrow().mapKeys { messageContentIdMap.getKey(it.key) }

        // Marks the copy as applied, so a later runOnline call with these filled maps skips
        // resolving. Marker and time are unchanged.
        return copy(wasApplied = true, arguments = arguments.copy(
            toFolderName = folderName,
            messageDynamicDataMap = messageDynamicDataMap,
            messageContentIdMap = messageContentIdMap,
            messageRegularAttachmentCategoryMap = regularAttachmentCategoryMap,
            threadIdMessageCountMap = messagesById.threadIdTotalMessageCountMap
        ))
    }

    /**
     * Emits one MessageRemovedEvent per entry of the dynamic data map, in that map's order. If any
     * of the four maps is null, meaning resolveArguments has not supplied them, it throws
     * IllegalArgumentException before building anything.
     */
    override suspend fun buildEntities(writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
        val messageDynamicDataMap = arguments.messageDynamicDataMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val messageContentIdMap = arguments.messageContentIdMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val messageRegularAttachmentCategoryMap = arguments.messageRegularAttachmentCategoryMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val threadIdMessageCountMap = arguments.threadIdMessageCountMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
        val moveTarget = MessageMoveMapper.toMoveTarget(this)
        return messageDynamicDataMap.map { (id, messageData) ->
            val fromFolder = messageData.folderId
            // The fold id is derived by resolveId from the move target and the message's own data.
            val foldId = resolveId(moveTarget, messageData)
            val threadId = messageData.threadId
            // A message without a thread counts as a one-message thread (1L). A thread id missing
            // from the count map makes getValue throw NoSuchElementException.
            val threadMessageCount = threadId?.let { threadIdMessageCountMap.getValue(it) } ?: 1L
            // A message with no category entry gets an empty category map instead of failing.
            val regularAttachmentCategoryMap = getByLongKey(id, messageRegularAttachmentCategoryMap) ?: emptyMap()
            // The content id uses getValue, which cannot miss here: both maps get an entry for
            // each message in the same loop of resolveArguments.
            ChatEvent.MessageRemovedEvent(
                id,
                fromFolder,
                arguments.toFolder,
                messageData.ctime,
                messageData.flags,
                messageData.icon,
                foldId,
                threadId,
                threadMessageCount,
                messageData.regularAttachmentCount,
                regularAttachmentCategoryMap,
                DataMessageBriefId(messageContentIdMap.getValue(id)))
        }
    }

    /**
     * Returns the empty effect when the request is unresolved. Otherwise it returns an
     * unread-count request for the threads of the moved messages. mapNotNull drops threadless
     * messages and keeps duplicates: two messages in thread 7 plus one without a thread give [7,
     * 7].
     */
    override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
        return if (arguments.messageDynamicDataMap == null || arguments.messageContentIdMap == null || arguments.messageRegularAttachmentCategoryMap == null || arguments.threadIdMessageCountMap == null) {
            Effect.Empty.INSTANCE
        } else {
            val threadIdList = arguments.messageDynamicDataMap.values.mapNotNull { it.threadId }
            UnreadCountsRequest(threadIdList, MailTokenBinder(3, this))
        }
    }

    /**
     * The body carries the expected revision, which may be null, the marker, a literal true, the
     * target folder and each message id passed through Hashing.encode, in the order of
     * messageIdList.
     */
    override suspend fun sendRequest(
        queryReceiver: QueryReceiver<ReadQuery<*>>,
        mailApi: MailApi,
        expectedRevision: Long?
    ): ApiEndpoint.MappedEndpoint<MessageMoveBody, EmptyJsonObject> {
        return mailApi.moveMessage(MessageMoveBody(expectedRevision, marker, true, arguments.toFolder, arguments.messageIdList.map { Hashing.encode(it) }))
    }

    /**
     * With the generated adapter, ignored properties need defaults. A request read back from JSON
     * therefore has all resolved values null, and runOnline resolves them again.
     */
    @JsonClass(generateAdapter = true)
    data class Arguments(
        @JvmField
        val toFolder: Long,
        @JvmField
        val messageIdList: List<Long>,
        @Json(ignore = true) @JvmField val toFolderName: String? = null,
        @Json(ignore = true) @JvmField val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null,
        @Json(ignore = true) @JvmField val messageContentIdMap: Map<Long, Long>? = null,
        @Json(ignore = true) @JvmField val messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = null,
        @Json(ignore = true) @JvmField val threadIdMessageCountMap: Map<Long, Long>? = null
    ) {
        // Handlers read the same values under the names below.
        @Json(ignore = true)
        @JvmField
        val messageIds: List<Long> = messageIdList

        /**
         * folderId, targetFolderId and id all equal toFolder. Like the other aliases, they are
         * declared outside the primary constructor, so equals, hashCode and copy ignore them,
         * while each construction sets them again.
         */
        @Json(ignore = true)
        @JvmField
        val folderId: Long = toFolder

        @Json(ignore = true)
        @JvmField
        val targetFolderId: Long = toFolder

        @Json(ignore = true)
        @JvmField
        val id: Long = toFolder

        /**
         * Null until resolveArguments has filled toFolderName.
         */
        @Json(ignore = true)
        @JvmField
        val folderName: String? = toFolderName

        /**
         * Refers to the same map object as messageDynamicDataMap, so it is null in exactly the
         * same cases.
         */
        @Json(ignore = true)
        @JvmField
        val dynamicDataById: Map<Long, MessageDynamicData>? = messageDynamicDataMap
        /**
         * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
         * i at its default.
         */
        constructor(
            toFolder: Long,
            messageIdList: List<Long>,
            toFolderName: String?,
            messageDynamicDataMap: Map<Long, MessageDynamicData>?,
            messageContentIdMap: Map<Long, Long>?,
            messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?,
            threadIdMessageCountMap: Map<Long, Long>?,
            defaults: Int,
            @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            toFolder,
            messageIdList,
            if ((defaults and (1 shl 2)) != 0) null else toFolderName,
            if ((defaults and (1 shl 3)) != 0) null else messageDynamicDataMap,
            if ((defaults and (1 shl 4)) != 0) null else messageContentIdMap,
            if ((defaults and (1 shl 5)) != 0) null else messageRegularAttachmentCategoryMap,
            if ((defaults and (1 shl 6)) != 0) null else threadIdMessageCountMap
        )

        /**
         * Example for copyWithDefaults: defaults 124 (4+8+16+32+64) keeps the name and all four
         * maps from arguments and takes toFolder and messageIdList from the parameters. A null
         * messageIdList with bit 2 clear throws NullPointerException through !!.
         */
        companion object {
            /**
             * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
             * passed one; a nullable value that is not passed becomes null when its bit is clear.
             */
            @JvmStatic
            fun copyWithDefaults(arguments: Arguments, toFolder: Long, messageIdList: List<Long>?, toFolderName: String?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments = Arguments(
                if (defaults and 1 != 0) arguments.toFolder else toFolder,
                if (defaults and 2 != 0) arguments.messageIdList else messageIdList!!,
                if (defaults and 4 != 0) arguments.toFolderName else toFolderName,
                if (defaults and 8 != 0) arguments.messageDynamicDataMap else messageDynamicDataMap,
                if (defaults and 16 != 0) arguments.messageContentIdMap else messageContentIdMap,
                if (defaults and 32 != 0) arguments.messageRegularAttachmentCategoryMap else messageRegularAttachmentCategoryMap,
                if (defaults and 64 != 0) arguments.threadIdMessageCountMap else threadIdMessageCountMap
            )

            // Forwards unchanged to copyWithDefaults, so the same bit rules apply.
            @JvmStatic
            fun copy(arguments: Arguments, toFolder: Long, messageIdList: List<Long>?, toFolderName: String?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): Arguments =
                copyWithDefaults(arguments, toFolder, messageIdList, toFolderName, messageDynamicDataMap, messageContentIdMap, messageRegularAttachmentCategoryMap, threadIdMessageCountMap, defaults)
        }
    }

    /**
     * The body reads only bit 8 of defaults. Marker, time and wasApplied always keep the request's
     * values. With defaults 8 the result equals the request; with defaults 0 and null arguments,
     * !! throws NullPointerException.
     */
    companion object {
        /**
         * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
         * 4 wasApplied, 8 arguments.
         */
        @JvmStatic
        fun copy(request: MessageMoveUserRequest, arguments: Arguments?, defaults: Int): MessageMoveUserRequest = request.copy(
            marker = request.marker,
            time = request.time,
            arguments = if (defaults and 8 != 0) request.arguments else arguments!!
        )

        /**
         * copyRequest, copyWith and copyWithDefaults all forward to copy with the same parameters,
         * so they behave identically.
         */
        @JvmStatic
        fun copyRequest(request: MessageMoveUserRequest, arguments: Arguments?, defaults: Int): MessageMoveUserRequest =
            copy(request, arguments, defaults)

        @JvmStatic
        fun copyWith(request: MessageMoveUserRequest, arguments: Arguments?, defaults: Int): MessageMoveUserRequest =
            copy(request, arguments, defaults)

        @JvmStatic
        fun copyWithDefaults(request: MessageMoveUserRequest, arguments: Arguments?, defaults: Int): MessageMoveUserRequest =
            copy(request, arguments, defaults)
    }
}
