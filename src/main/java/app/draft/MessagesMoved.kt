/*
 * Describes the move of a list of messages into one folder. The change can arrive with only the
 * ids and the target folder. performExtend reads each message's stored state and returns a copy
 * carrying four maps, and applyUserRequest can fill the same maps from a move request's arguments
 * instead. performExecute needs at least the dynamic data map and the content id map and fails
 * without them, while preloadExecute needs only the ids and the folder. Several fields repeat
 * constructor values under other names for Java callers, and the companion gives Java a copy in
 * which a bit mask chooses which values to keep.
 */
package app.draft

import app.message.db.GetMessagesByIdsQuery
import org.apache.commons.collections4.BidiMap
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import app.attachments2.FileCategory
import app.change.ChangeSetOutcome
import chunk.ChatEvent
import app.settings.language.FolderChangeBodyProvider
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.core.util.perform
import app.core.util.performQuery
import net.calrarex.mail.data.model.MessageCounterData
import com.squareup.moshi.Moshi
import app.mail.data.MessageDynamicData
import app.messagecache.MutableMessageCache
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.data.revision.MailUtil
import app.database.MessageFolderBatchUpdate
import app.database.MessagesByIdQuery
import selection.messageSelector
import app.attachment.counter.FileStorage
import app.db.UpdateMessageFolderQuery

data class MessagesMoved(override val time: Long, override val marker: String?, override val isUserRequestResult: Boolean = false, val messageIdList: List<Long>, @JvmField val folderId: Long,
    @JvmField
    val messageDynamicDataMap: Map<Long, MessageDynamicData>? = null, @JvmField val messageContentIdMap: Map<Long, Long>? = null,
    val messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = null, val threadIdMessageCountMap: Map<Long, Long>? = null) : Change(Change.EventType.MESSAGES_MOVED) {

    // The form the Java revision mapper calls: a change read from the server is no user request result, and bit i
    // of defaults (counted over all the properties) leaves property i at its default.
    constructor(
        time: Long,
        marker: String?,
        messageIdList: List<Long>,
        folderId: Long,
        messageDynamicDataMap: Map<Long, MessageDynamicData>?,
        messageContentIdMap: Map<Long, Long>?,
        messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?,
        defaults: Int
    ) : this(
        time, marker, false, messageIdList, folderId,
        if ((defaults and (1 shl 5)) != 0) null else messageDynamicDataMap,
        if ((defaults and (1 shl 6)) != 0) null else messageContentIdMap,
        if ((defaults and (1 shl 7)) != 0) null else messageRegularAttachmentCategoryMap
    )

    // The same values under the names the Java handlers read as fields.
    @JvmField
    val messageIds: List<Long> = messageIdList

    @JvmField
    val threadMessageCountMap: Map<Long, Long>? = threadIdMessageCountMap

    @JvmField
    val messageAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = messageRegularAttachmentCategoryMap

    // time and marker under the names the move and folder-remove handlers read.
    @JvmField
    val timestamp: Long = time

    /**
     * Like timestamp, time2 and marker2 take the constructor values once at construction, and copy
     * computes them again from the new time and marker.
     */
    @JvmField
    val time2: Long = time

    @JvmField
    val marker2: String? = marker

    /**
     * True while any of the four maps is null. The Java constructor never passes
     * threadIdMessageCountMap, so a change built through it stays incomplete until performExtend
     * or applyUserRequest supplies that map.
     */
    override val isIncomplete: Boolean get() = (((messageDynamicDataMap == null || messageContentIdMap == null) || messageRegularAttachmentCategoryMap == null) || threadIdMessageCountMap == null)

    override suspend fun performExtend(readTransaction: WriteTransaction<*, *>, messageMigrationTransaction: TransactionOperations<*, *>, messageCache: MutableMessageCache): MessagesMoved {

        // content id per message id; read in reverse to key the attachment categories by message id
        val contentIds: BidiMap<Long, Long> = DualHashBidiMap()

        // Only the messages this query returns get entries, so the maps can hold fewer keys than
        // messageIdList.
        val data = performQuery(MessagesByIdQuery(messageIdList), readTransaction).getOrThrow()
        val messages = data.messageDataList
        // Builds the dynamic data for each message id and, in the same pass, records each
        // message's content id in contentIds; if an id appears twice, the later entry wins in the
        // map.
        val dynamicMap = messages.associate { contentIds[it.id] = it.contentId ; it.id to MessageDynamicData(it.id, it.folder, it.ctime, it.flags, it.icon.toByte(), it.mtime, it.thread, it.regularAttachmentCount, it.regularAttachmentCategoryFlags) }
        // Looks up the attachment categories by content id in the migration transaction, then
        // turns each content id key back into its message id through the inverse side of
        // contentIds. For example, message 5 with content id 900 comes back from the query under
        // key 900 and ends up under key 5.
        val contentIdsFilesMap = performQuery(GetMessagesByIdsQuery(contentIds.values), messageMigrationTransaction).getOrThrow().mapKeys { (contentId, _) -> contentIds.getKey(contentId) }
        // The BidiMap itself becomes messageContentIdMap, and the thread counts come straight from
        // the same query result.
        return copy(messageDynamicDataMap = dynamicMap, messageContentIdMap = contentIds, messageRegularAttachmentCategoryMap = contentIdsFilesMap, threadIdMessageCountMap = data.threadIdTotalMessageCountMap)
    }

    override suspend fun performExecute(userWriteTransaction: WriteTransaction<*, *>, accountlessWriteTransaction: WriteTransaction<*, *>, messageCache: MutableMessageCache, fileStorage: FileStorage, jsonConverter: Moshi) {

        // error throws IllegalStateException. Only these two maps are required here, so the
        // attachment and thread maps may still be null.
        val messageDynamicDataMap = this.messageDynamicDataMap ?: error("This change hasn't been extended before execution")
        val messageContentIdMap = this.messageContentIdMap ?: error("This change hasn't been extended before execution")

        // Keeps, for each message id, the folder, flags and icon read at extension, and
        // MessageFolderBatchUpdate receives these together with the target folderId.
        val move = messageDynamicDataMap.mapValues { MessageCounterData(it.value.folderId, it.value.flags, it.value.icon) }
        val messageFilter = messageSelector(this)

        val operation = MessageFolderBatchUpdate(move, folderId, messageFilter)
        perform(operation, userWriteTransaction).getOrThrow()
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome = when (request) {
        is MessageMoveUserRequest -> {
            val messagesDynamicResponse = request.arguments
            // All four maps are replaced by the request's values, nulls included, so the result is
            // incomplete exactly when the response lacks one of them.
            MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true, messageDynamicDataMap = messagesDynamicResponse.messageDynamicDataMap, messageContentIdMap = messagesDynamicResponse.messageContentIdMap, messageRegularAttachmentCategoryMap = messagesDynamicResponse.messageRegularAttachmentCategoryMap, threadIdMessageCountMap = messagesDynamicResponse.threadIdMessageCountMap))
        }
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(userTransaction: TransactionOperations<*, *>, accountlessTransaction: TransactionOperations<*, *>, fileStorage: FileStorage, jsonConverter: Moshi) {
        // Uses only messageIdList and folderId, so it works on a change that was never extended.
        perform(UpdateMessageFolderQuery(messageIdList, folderId), userTransaction).getOrThrow()
    }

    /**
     * Built on first access from FolderChangeBodyProvider with this change and cast without a
     * check. NONE means the lazy value has no locking, so two threads must not read it for the
     * first time at once.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (FolderChangeBodyProvider(6, this).invoke() as List<ChatEvent>)
    }

    /**
     * Lists only the nine constructor properties and leaves out the alias fields such as timestamp
     * and messageIds.
     */
    override fun toString() = "MessagesMoved(time=$time, marker=$marker, isUserRequestResult=$isUserRequestResult, messageIdList=$messageIdList, folderId=$folderId, messageDynamicDataMap=$messageDynamicDataMap, messageContentIdMap=$messageContentIdMap, messageRegularAttachmentCategoryMap=$messageRegularAttachmentCategoryMap, threadIdMessageCountMap=$threadIdMessageCountMap)"

    companion object {
        /**
         * copy for Java callers. time, marker, isUserRequestResult and folderId always stay; a set
         * bit of defaults keeps the original's value instead of the passed one: 8 the id list,
         * 32 dynamic data, 64 content ids, 128 attachment categories, 256 thread message counts.
         */
        @JvmStatic
        fun copy(change: MessagesMoved, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesMoved =
            change.copy(
                messageIdList = if (defaults and 8 != 0) change.messageIdList else messageIdList!!,
                messageDynamicDataMap = if (defaults and 32 != 0) change.messageDynamicDataMap else messageDynamicDataMap,
                messageContentIdMap = if (defaults and 64 != 0) change.messageContentIdMap else messageContentIdMap,
                messageRegularAttachmentCategoryMap = if (defaults and 128 != 0) change.messageRegularAttachmentCategoryMap else messageRegularAttachmentCategoryMap,
                threadIdMessageCountMap = if (defaults and 256 != 0) change.threadIdMessageCountMap else threadIdMessageCountMap
            )

        /**
         * Gives the same result as copy for the same arguments.
         */
        @JvmStatic
        fun copy2(change: MessagesMoved, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesMoved =
            copy(change, messageIdList, messageDynamicDataMap, messageContentIdMap, messageRegularAttachmentCategoryMap, threadIdMessageCountMap, defaults)
    }
}
