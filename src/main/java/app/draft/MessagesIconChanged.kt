/*
 * Records a new icon for a list of messages. preloadExecute writes the icon to the core store
 * using only the message ids. performExecute needs per-message data, which performExtend reads
 * from the change transaction or applyUserRequest copies from a matching icon-change request.
 * While any of the three nullable maps is null, the change reports itself incomplete, and
 * executing it without the first two throws. A copy for Java callers keeps or replaces each list
 * and map by bit flags.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageIconUpdate
import app.database.MessagesByIdQuery
import app.db.UpdateMessageIconQuery
import net.calrarex.mail.data.model.MessageCounterData
import app.mail.data.MessageDynamicData
import app.messagecache.MutableMessageCache
import app.settings.language.ChangeBodyProvider
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

data class MessagesIconChanged (
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val messageIdList: List<Long>,
    @JvmField
    val newIcon: Byte,
    @JvmField
    val messageDynamicDataMap: Map<Long, MessageDynamicData>?,
    @JvmField
    val messageContentIdMap: Map<Long, Long>?,
    @JvmField
    val threadIdMessageCountMap: Map<Long, Long>?,
):Change(Change.EventType.MESSAGES_ICON_CHANGED) {

    // Built on first access only: one DraftView per message, once the change is extended.
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, ChangeBodyProvider(7, this) as () -> List<ChatEvent>)

    override suspend fun performExecute(
        changeTransaction: WriteTransaction<*, *>,
        coreTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        // Both guards throw the same message. threadIdMessageCountMap is not checked here,
        // although isIncomplete counts it.
        if (messageDynamicDataMap == null) {
            throw IllegalStateException("This change hasn't been extended before execution")
        }
        if (messageContentIdMap == null) {
            throw IllegalStateException("This change hasn't been extended before execution")
        }
        // Each entry carries the message's folder, flags and icon as read during extension, which
        // is the icon before newIcon is applied. The keys stay the same message ids.
        val messageCounterDataMap = messageDynamicDataMap.mapValues { (_, dynamicData) ->
            MessageCounterData(dynamicData.folderId, dynamicData.flags, dynamicData.icon)
        }
        perform(MessageIconUpdate(messageCounterDataMap, newIcon), changeTransaction).getOrThrow()
    }

    /**
     * Set once at construction from the three maps, so each copy gets its own value. An extended
     * copy is complete even if the query returned no messages, because empty maps are not null.
     */
    override val isIncomplete: Boolean =
        messageDynamicDataMap == null || messageContentIdMap == null || threadIdMessageCountMap == null

    override suspend fun performExtend(
        changeTransaction: WriteTransaction<*, *>,
        coreTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): MessagesIconChanged {
        // Filled as a side effect of the value lambda below. associateBy runs eagerly, so this map
        // is complete before copy receives it.
        val newContentIdMap = hashMapOf<Long, Long>()
        val messages = performQuery(MessagesByIdQuery(messageIdList), changeTransaction).getOrThrow()
        // Messages the query does not return are left out of both maps. If the result held the
        // same id twice, the last row would win in both maps.
        return copy(
            messageDynamicDataMap = messages.messageDataList.associateBy (
                {it.id}, {
                    newContentIdMap[it.id] = it.contentId
                    // The icon is narrowed with toByte to match the Byte type of newIcon.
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
            ),
            messageContentIdMap = newContentIdMap,
            threadIdMessageCountMap = messages.threadIdTotalMessageCountMap
        )
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome {
        // A matching request supplies all three maps directly, so the copy is extended without a
        // query. Any other request leaves the change set unchanged.
        return when (request) {
            is MessageChangeIconUserRequest -> MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true,
                messageDynamicDataMap = request.arguments.messageDynamicDataMap,
                messageContentIdMap = request.arguments.messageContentIdMap,
                threadIdMessageCountMap = request.arguments.threadIdMessageCountMap
            ))
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    override suspend fun preloadExecute(
        coreTransaction: TransactionOperations<*, *>,
        changeTransaction: TransactionOperations<*, *>,
        fileCopier: FileStorage,
        moshi: Moshi
    ) {
        // Uses only the id list and newIcon, so it works on a change that was never extended.
        perform(UpdateMessageIconQuery(messageIdList, newIcon), coreTransaction).getOrThrow()
    }

    /**
     * For example, defaults = 40 (8 + 32) keeps the original id list and dynamic data, and takes
     * the passed content ids and thread counts even if they are null. Bits 1, 2, 4 and 16 have no
     * effect. With bit 8 clear, a null id list throws a NullPointerException.
     */
    companion object {
        /**
         * copy for Java callers. time, marker, isUserRequestResult and newIcon always stay; a set
         * bit of defaults keeps the original's value instead of the passed one: 8 the id list,
         * 32 dynamic data, 64 content ids, 128 thread message counts.
         */
        @JvmStatic
        fun copy(change: MessagesIconChanged, messageIdList: List<Long>?, messageDynamicDataMap: Map<Long, MessageDynamicData>?, messageContentIdMap: Map<Long, Long>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesIconChanged =
            change.copy(
                messageIdList = if (defaults and 8 != 0) change.messageIdList else messageIdList!!,
                messageDynamicDataMap = if (defaults and 32 != 0) change.messageDynamicDataMap else messageDynamicDataMap,
                messageContentIdMap = if (defaults and 64 != 0) change.messageContentIdMap else messageContentIdMap,
                threadIdMessageCountMap = if (defaults and 128 != 0) change.threadIdMessageCountMap else threadIdMessageCountMap
            )
    }
}
