/*
 * Models the removal of a set of messages as a change that is first extended with per-message
 * lookup data and then executed against the database and file storage. performExtend reads each
 * message's thread, content id, counter data and attachment categories and returns a filled copy.
 * applyUserRequest can instead fill the same maps from a removal request's arguments.
 * performExecute needs the counter and content maps, deletes the content files, marks content
 * pending and runs the removal task, while preloadExecute deletes files and message rows straight
 * from the id list.
 */
package app.draft

import app.core.util.perform
import com.squareup.moshi.Moshi
import org.apache.commons.collections4.BidiMap
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import app.attachment.counter.FileStorage
import app.attachments2.FileCategory
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.database.MessageAttachmentQuery
import app.database.MessageRemovalTask
import app.database.MessagesByIdQuery
import app.db.MessageContentIdQuery
import app.db.MessageDelete
import app.message.db.ContentFilesQuery
import app.message.db.GetMessagesByIdsQuery
import app.message.db.MarkMessagesPendingTransaction
import app.messagecache.MutableMessageCache
import app.storage.deleteFiles
import chunk.ChatEvent
import app.factory3.FolderRenameFactory
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import net.calrarex.mail.data.model.MessageCounterData
import java.io.File
import java.util.LinkedList

/**
 * An instance with any of the five nullable maps unset has not been extended; extension and user
 * requests never mutate it but return a copy.
 */
data class MessagesRemoved(
  override val time: Long,
  override val marker: String?,
  override val isUserRequestResult: Boolean,
  @JvmField val messageIdList: List<Long>,
  // if null, the changes haven't been extended
  @JvmField val messageCounterDataMap: Map<Long, MessageCounterData>?,
  // if null, the changes haven't been extended
  @JvmField val messageThreadIdMap: Map<Long, Long>?,
  // if null, the changes haven't been extended
  @JvmField val messageContentIdMap: Map<Long, Long>?,
  // if null, the changes haven't been extended
  @JvmField val messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?,
  // if null, the changes haven't been extended
  @JvmField val threadIdMessageCountMap: Map<Long, Long>?
) : Change(Change.EventType.MESSAGES_REMOVED) {

  // The same maps under the names the Java reducers read as fields.
  @JvmField
  val messageThreadMap: Map<Long, Long>? = messageThreadIdMap

  /**
   * Holds the same map reference as messageContentIdMap, set when the instance is built, so each
   * copy gets its own alias of its own map.
   */
  @JvmField
  val contentIdMap: Map<Long, Long>? = messageContentIdMap

  @JvmField
  val regularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>? = messageRegularAttachmentCategoryMap

  // The thread counts under the name the icon-change merger reads (its keys are the thread ids).
  @JvmField
  val userRequestResult: Map<Long, Long>? = threadIdMessageCountMap

  /**
   * True while any one of the five maps is null, although execution itself only insists on the
   * counter data and content id maps.
   */
  override val isIncomplete: Boolean
        get() =
    messageContentIdMap == null ||
        messageCounterDataMap == null ||
        messageRegularAttachmentCategoryMap == null ||
        threadIdMessageCountMap == null ||
        messageThreadIdMap == null

  /**
   * Built on first access and cached for this instance; the NONE mode takes no lock, so the first
   * read is expected from a single thread.
   */
  override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    (FolderRenameFactory(5, this).invoke() as List<ChatEvent>)
  }

  override suspend fun performExecute(
    db: WriteTransaction<*, *>,
    queryDb: WriteTransaction<*, *>,
    messageCache: MutableMessageCache,
    fileStorage: FileStorage,
    moshi: Moshi
  ) {
    // Throws IllegalStateException when neither performExtend nor applyUserRequest has supplied
    // these maps.
    checkNotNull(messageCounterDataMap) { "This change hasn't been extended before execution" }
    checkNotNull(messageContentIdMap) { "This change hasn't been extended before execution" }

    // first delete the files belonging to the content of the removed messages
    val contentIdMap = perform(MessageAttachmentQuery(messageIdList), db).getOrThrow().contentIdMap
    // Content ids are re-read from db here rather than taken from messageContentIdMap, so file
    // deletion follows the stored rows.
    val contentIdList = contentIdMap.values.toList()
    // With no content ids the file query is skipped and the map stays empty, so no files are
    // deleted.
    val contentFileMap: Map<Long, List<Long>> =
      if (contentIdMap.isEmpty()) emptyMap()
      else perform(ContentFilesQuery(contentIdList), queryDb).getOrThrow()

    // Flattens the per-content file id lists into one list, e.g. {10=[1,2], 11=[3]} gives [1,2,3].
    val fileList = LinkedList<Long>()
    for (files in contentFileMap.values) {
      fileList.addAll(files)
    }
    if (fileList.isNotEmpty()) {
      deleteFiles(fileStorage, fileList)
    }

    // Uses the extended map's content ids, not the ones just queried, and is skipped when that map
    // is empty.
    if (messageContentIdMap.isNotEmpty()) {
      perform(MarkMessagesPendingTransaction(messageContentIdMap.values.toList()), queryDb).getOrThrow()
    }

    // Keys stay message ids; each value is rebuilt from only the folder id, flags and icon of the
    // extended counter data.
    perform(
      MessageRemovalTask(
        messageCounterDataMap.mapValues { (_, counterData) ->
          MessageCounterData(counterData.folderId, counterData.flags, counterData.icon)
        }
      ),
      db
    ).getOrThrow()
  }

  /**
   * Looks up every listed message once in db and returns a copy with all five maps set, so the
   * result reports isIncomplete as false.
   */
  override suspend fun performExtend(db: WriteTransaction<*, *>, queryDb: TransactionOperations<*, *>, messageCache: MutableMessageCache): Change {
    val messageThreadIdMap = HashMap<Long, Long>()
    // A bidirectional map, so attachment categories keyed by content id can be keyed back by
    // message id; putting a content id already held by another message drops that earlier
    // message's entry.
    val messageContentIdMap: BidiMap<Long, Long> = DualHashBidiMap()

    val messageIdData = perform(MessagesByIdQuery(messageIdList), db).getOrThrow()

    // LinkedHashMap keeps the order in which the query returned the messages.
    val messageCounterDataMap = LinkedHashMap<Long, MessageCounterData>()
    for (messageData in messageIdData.messageDataList) {
      messageThreadIdMap[messageData.id] = messageData.thread
      messageContentIdMap[messageData.id] = messageData.contentId
      messageCounterDataMap[messageData.id] =
        MessageCounterData(messageData.folder, messageData.flags, messageData.icon)
    }

    // the attachment categories come keyed by content id and are keyed back by message id
    val attachmentCategoryMap = perform(GetMessagesByIdsQuery(messageContentIdMap.values), queryDb).getOrThrow()
      .mapKeys { (contentId, _) -> messageContentIdMap.getKey(contentId) }

    // Messages the query did not return are absent from every map while still listed in
    // messageIdList.
    return copy(
      messageCounterDataMap = messageCounterDataMap,
      messageThreadIdMap = messageThreadIdMap,
      messageContentIdMap = messageContentIdMap,
      messageRegularAttachmentCategoryMap = attachmentCategoryMap,
      threadIdMessageCountMap = messageIdData.threadIdTotalMessageCountMap
    )
  }

  /**
   * Only a MessageRemoveUserRequest is applied; any other request leaves the change set unchanged.
   */
  override fun applyUserRequest(userRequest: UserRequest<*, *, *>): ChangeSetOutcome =
    if (userRequest is MessageRemoveUserRequest) {
      val ctimeMutMap = HashMap<Long, MessageCounterData>()
      val messageThreadIdMutMap = HashMap<Long, Long>()
      val messageContentIdMutMap = HashMap<Long, Long>()
      val arguments = userRequest.arguments

      // Builds counter data and thread ids for every message in the request's dynamic data,
      // including ids not in messageIdList.
      arguments.messageDynamicDataMap?.forEach { (messageId, messageData) ->
        ctimeMutMap[messageId] =
          MessageCounterData(messageData.folderId, messageData.flags, messageData.icon)
        messageThreadIdMutMap[messageId] = messageData.thread
        arguments.messageContentIdMap?.get(messageId)?.let { messageContentIdMutMap[messageId] = it }
      }

      val messageDataMap = arguments.messageDynamicDataMap
      // Each map falls back to this change's own value when the request omits it; the counter and
      // thread maps are replaced together only when dynamic data is present, and the content id
      // map is taken from the arguments as given.
      MailUtil.toExtendedChangeSet(copy(
        isUserRequestResult = true,
        messageCounterDataMap = if (messageDataMap == null) messageCounterDataMap else ctimeMutMap,
        messageThreadIdMap = if (messageDataMap == null) messageThreadIdMap else messageThreadIdMutMap,
        messageContentIdMap = arguments.messageContentIdMap ?: messageContentIdMap,
        messageRegularAttachmentCategoryMap =
          arguments.messageRegularAttachmentCategoryMap ?: messageRegularAttachmentCategoryMap,
        threadIdMessageCountMap = arguments.threadIdMessageCountMap ?: threadIdMessageCountMap
      ))
    } else
      ChangeSetOutcome.UnchangedChangeSet.INSTANCE

  /**
   * Removes by message id without extension: content ids come from db, their files are deleted,
   * then the message rows.
   */
  override suspend fun preloadExecute(
    db: TransactionOperations<*, *>,
    queryDb: TransactionOperations<*, *>,
    fileStorage: FileStorage,
    moshi: Moshi
  ) {
    val contentIdList = perform(MessageContentIdQuery(messageIdList), db).getOrThrow()
    val contentFileMap = perform(ContentFilesQuery(contentIdList), queryDb).getOrThrow()

    val fileList = LinkedList<Long>()
    for (files in contentFileMap.values) {
      fileList.addAll(files)
    }
    deleteFiles(fileStorage, fileList)

    // The rows are deleted only after the files, and a failure in any earlier query throws before
    // either step.
    perform(MessageDelete(messageIdList), db).getOrThrow()
  }

  /**
   * Lists only the constructor properties; the alias fields are left out.
   */
  override fun toString() =
    "MessagesRemoved(" +
        "time=$time, " +
        "marker=$marker, " +
        "isUserRequestResult=$isUserRequestResult, " +
        "messageIdList=$messageIdList, " +
        "messageCounterDataMap=$messageCounterDataMap, " +
        "messageThreadIdMap=$messageThreadIdMap, " +
        "messageContentIdMap=$messageContentIdMap, " +
        "messageRegularAttachmentCategoryMap=$messageRegularAttachmentCategoryMap, " +
        "threadIdMessageCountMap=$threadIdMessageCountMap" +
        ")"

  companion object {
    /**
     * copy for Java callers. time, marker and isUserRequestResult always stay; a set bit of
     * defaults keeps the original's value instead of the passed one: 8 the id list, 16 counter
     * data, 32 thread ids, 64 content ids, 128 attachment categories, 256 thread message counts.
     */
    @JvmStatic
    fun copy(change: MessagesRemoved, messageIdList: List<Long>?, messageCounterDataMap: Map<Long, MessageCounterData>?, messageThreadIdMap: Map<Long, Long>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesRemoved =
      change.copy(
        messageIdList = if (defaults and 8 != 0) change.messageIdList else messageIdList!!,
        messageCounterDataMap = if (defaults and 16 != 0) change.messageCounterDataMap else messageCounterDataMap,
        messageThreadIdMap = if (defaults and 32 != 0) change.messageThreadIdMap else messageThreadIdMap,
        messageContentIdMap = if (defaults and 64 != 0) change.messageContentIdMap else messageContentIdMap,
        messageRegularAttachmentCategoryMap = if (defaults and 128 != 0) change.messageRegularAttachmentCategoryMap else messageRegularAttachmentCategoryMap,
        threadIdMessageCountMap = if (defaults and 256 != 0) change.threadIdMessageCountMap else threadIdMessageCountMap
      )

    /**
     * Delegates unchanged to copy with the same bitmask, e.g. defaults 72 (8 plus 64) keeps the
     * original id list and content id map and takes every other map from the arguments; with bit 8
     * clear, a null messageIdList throws.
     */
    @JvmStatic
    fun copyWithDefaults(change: MessagesRemoved, messageIdList: List<Long>?, messageCounterDataMap: Map<Long, MessageCounterData>?, messageThreadIdMap: Map<Long, Long>?, messageContentIdMap: Map<Long, Long>?, messageRegularAttachmentCategoryMap: Map<Long, Map<Long, FileCategory>>?, threadIdMessageCountMap: Map<Long, Long>?, defaults: Int): MessagesRemoved =
      copy(change, messageIdList, messageCounterDataMap, messageThreadIdMap, messageContentIdMap, messageRegularAttachmentCategoryMap, threadIdMessageCountMap, defaults)
  }
}
