/*
 * Describes setting or clearing flag bits on a list of messages, applied through a mask. The
 * change is incomplete until performExtend, or applyUserRequest with a matching request, fills the
 * per-message dynamic data, content ids and thread counts. performExecute refuses to run before
 * that step. It then writes the batch update and, for one specific flag bit, passes the affected
 * content to file storage and cancels the jobs it returns for each message. preloadExecute needs
 * none of the maps and updates flags by id alone.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.performQuery
import app.data.revision.MailUtil
import app.change.ChangeSetOutcome
import app.database.MessageFlagsBatchUpdate
import app.database.MessagesByIdQuery
import app.factory3.FolderRemoveFactory
import app.db.MessageFlagsUpdate
import net.calrarex.mail.data.model.MessageCounterData
import app.mail.data.MessageDynamicData
import app.message.db.QueryMessagesByIdsMap
import app.messagecache.MutableMessageCache
import app.flow.chunk.hasFlag
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class MessagesFlagsChanged(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val messageIdList: List<Long>,
    @JvmField
    val flags: Int,
    @JvmField
    val mask: Int,
    @JvmField
    val messageDynamicDataMap: Map<Long, MessageDynamicData>?,
    @JvmField
    val messageContentIdMap: Map<Long, Long>?,
    @JvmField
    val threadIdMessageCountMap: Map<Long, Long>?
) : Change(Change.EventType.MESSAGES_FLAGS_CHANGED) {

    /**
     * True while any of the three maps is null. It is computed once from the constructor values,
     * so a copy with filled maps is a new, complete change.
     */
    override val isIncomplete = messageDynamicDataMap == null ||
            messageContentIdMap == null ||
            threadIdMessageCountMap == null

    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        queryTransaction: WriteTransaction<*, *>,
        cache: MutableMessageCache,
        filesStorage: FileStorage,
        moshi: Moshi
    ) {
        // Only the dynamic data and content id maps are required here; a missing thread count map
        // does not stop execution.
        val messageDymamicDataMap = this.messageDynamicDataMap
            ?: throw IllegalStateException("This change hasn't been extended before execution")

        val contentIdMap = this.messageContentIdMap
            ?: throw IllegalStateException("This change hasn't been extended before execution")

        perform(
            MessageFlagsBatchUpdate(messageDymamicDataMap.mapValues {
                MessageCounterData(
                    it.value.folderId,
                    it.value.flags,
                    it.value.icon
                )
            }, flags, mask),
            transaction
        ).getOrThrow()

        // Only when bit 0x4000000 is both set in the flags and covered by the mask
        if (hasFlag(flags, 0x4000000) && hasFlag(mask, 0x4000000)) {
            // Content ids, not message ids, are queried. Only rows that are found come back as
            // keys, and an empty result skips processCollection.
            val contentIdList = contentIdMap.values.toList()
            val messages = performQuery(QueryMessagesByIdsMap(contentIdList, null), queryTransaction).getOrThrow()
            val ids = messages.keys
            if (ids.isNotEmpty()) {
                filesStorage.processCollection(ids)
            }
            messageIdList.forEach { id ->
                val job = filesStorage.updateRecord(id)
                job.forEach {
                    // Every job returned for a message id is cancelled, and runCatching swallows a
                    // failure from one cancel so the remaining ones still run.
                    kotlin.runCatching { it.cancel() }
                }
            }
        }
    }

    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        queryTransaction: TransactionOperations<*, *>,
        cache: MutableMessageCache
    ): MessagesFlagsChanged {
        // A linked map keeps the query's row order for the dynamic data; the content id map needs
        // no order.
        val messageDynamicDataListMap = linkedMapOf<Long, MessageDynamicData>()
        val messageContentIdMap = hashMapOf<Long, Long>()

        val messagesData = performQuery(
            MessagesByIdQuery(messageIdList),
            transaction
        ).getOrThrow()

        // Ids missing from the query result get no entry in either map, so later steps skip them.
        messagesData.messageDataList.forEach { messageData ->
            messageContentIdMap[messageData.id] = messageData.contentId
            messageDynamicDataListMap[messageData.id] = MessageDynamicData(
                messageData.id, messageData.folder,
                messageData.ctime, messageData.flags,
                messageData.icon,
                messageData.mtime,
                messageData.thread,
                messageData.regularAttachmentCount,
                messageData.regularAttachmentCategoryFlags
            )
        }

        // Returns a new change and leaves this one incomplete.
        return this.copy(
            messageDynamicDataMap = messageDynamicDataListMap,
            messageContentIdMap = messageContentIdMap,
            threadIdMessageCountMap = messagesData.threadIdTotalMessageCountMap
        )
    }

    /**
     * A flags request already carries the same three maps, so the copy is complete without a query
     * and is marked as a user request result. Any other request leaves the change set unchanged.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome = when (userRequest) {
        is MessageChangeFlagsUserRequest -> {
            val result = userRequest.arguments
            copy(
                isUserRequestResult = true,
                messageDynamicDataMap = result.messageDynamicDataMap,
                messageContentIdMap = result.messageContentIdMap,
                threadIdMessageCountMap = result.threadIdMessageCountMap
            ).let(MailUtil::wrap)
        }
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        queryTransaction: TransactionOperations<*, *>,
        filesStorage: FileStorage,
        moshi: Moshi
    ) {
        // Works from ids alone, so it can run before the change is extended.
        perform(MessageFlagsUpdate(messageIdList, flags, mask), transaction).getOrThrow()
    }

    // Built on first access only: one LabelEvent per message, once the change is extended.
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, FolderRemoveFactory(5, this) as () -> List<ChatEvent>)

    /**
     * Example: defaults 24 (8 plus 16) keeps the original id list and flags and takes mask and the
     * three maps from the arguments. With bit 8 clear, a null messageIdList throws at the not-null
     * assertion.
     */
    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult always stay; a set bit of
         * defaults keeps the original's value instead of the passed one: 8 the id list, 16 flags,
         * 32 mask, 64 dynamic data, 128 content ids, 256 thread message counts.
         */
        @JvmStatic
        fun copy(change: MessagesFlagsChanged, messageIdList: List<Long>?, flags: Int, mask: Int, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesFlagsChanged =
            change.copy(
                messageIdList = if (defaults and 8 != 0) change.messageIdList else messageIdList!!,
                flags = if (defaults and 16 != 0) change.flags else flags,
                mask = if (defaults and 32 != 0) change.mask else mask,
                messageDynamicDataMap = if (defaults and 64 != 0) change.messageDynamicDataMap else messageDynamicDataMap,
                messageContentIdMap = if (defaults and 128 != 0) change.messageContentIdMap else messageContentIdMap,
                threadIdMessageCountMap = if (defaults and 256 != 0) change.threadIdMessageCountMap else threadIdMessageCountMap
            )

        // Same as copy, passing every argument through unchanged.
        @JvmStatic
        fun copyWithFlags(change: MessagesFlagsChanged, messageIdList: List<Long>?, flags: Int, mask: Int, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesFlagsChanged =
            copy(change, messageIdList, flags, mask, messageDynamicDataMap, messageContentIdMap, threadIdMessageCountMap, defaults)
    }
}
