/*
 * Keeps a message body state up to date by folding batches of chat events into it. An Exists state
 * holds webview text and a map from attachment id to file id. prepare builds the first state from
 * fetched data: directly when body text is present, or otherwise by seeding the side cache and
 * asking the callback to fetch bodies. applyModifyList2 then applies each later batch. While no
 * Exists state is known, attachment file ids go to the shared cache and move into the body when
 * text arrives. chatId, finished and the cache are mutable state that persists across calls.
 */
package app.sync3

import kotlinx.coroutines.Job
import app.database.ContactRowMapper
import app.dispatch.ops.ActionInvoker
import app.flow.cache.TransformingFlow
import app.flow.cache.ValueRetriever
import app.flow.chunk.TaskAwaiter
import app.loaders.ChatMembersLoader
import app.mail.BodyState
import app.mail.cache.PredicateMapperFactory
import app.mail.data.MessageBodyFetchData
import app.message.db.ColumnMapper
import app.sync8.DataActorReadJob
import app.updatable.Condition
import chunk.ChatEvent
import chunk.ChatEvent.AttachmentAddedEvent
import chunk.ChatEvent.AttachmentFlagsChangedEvent
import chunk.ChatEvent.AttachmentRemovedEvent
import chunk.ChatEvent.ChatEventType
import chunk.ChatEvent.ChatIdChangedEvent
import chunk.ChatEvent.MessageFlagsChangedEvent
import chunk.ChatEvent.ChatTitleChangedEvent
import chunk.ChatEvent.MessageIdChangedEvent
import chunk.ChatEvent.ChatClearedEvent
import mail.body.BodyRequest
import mail.read.ModifyListMailRead
import java.util.Collections

/**
 * chatId is compared against each event's messageId and is reassigned by MESSAGE_ID_CHANGED, so it
 * holds the latest id seen.
 */
internal class MessageStateReducer(
  @JvmField
  var chatId: Long,
  condition: Condition,
  requestContext: Job
) :
  ModifyListMailRead<MessageBodyFetchData, BodyState>(
    condition, requestContext
  ) {
  /**
   * Set once the tracked message is removed; from then on applyModifyList2 returns null for every
   * batch without reading its events.
   */
  @JvmField
  var finished = false
  // Attachment file ids collected while no body is known yet
  @JvmField
  val cacheHolder: Lazy<*> =
    lazy(LazyThreadSafetyMode.NONE, HashMapFactory())
  /**
   * Returned by getSupportedModes; event types outside this set fall to the empty else branch in
   * applyModifyList2.
   */
  @JvmField
  val handledTypes: HashSet<ChatEventType> = hashSetOf(
    ChatEventType.MESSAGE_REMOVED,
    ChatEventType.MESSAGE_ATTACHMENT_ADDED,
    ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
    ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED,
    ChatEventType.MESSAGE_DATA_CHANGED,
    ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED,
    ChatEventType.MESSAGE_ID_CHANGED,
    ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED
  )

  /**
   * Reads chatId at call time, so a loader created after an id change follows the new id.
   */
  override fun createUpdatable(): ValueRetriever<MessageBodyFetchData> {
    return ChatMembersLoader(this.chatId)
  }

  /**
   * body stays null until an event changes state, so null means nothing changed. Each step reads
   * body ?: value so that events build on earlier ones in the same batch. Maps are copied before
   * editing, which leaves the input state's map untouched. Example: with value Missing, attachment
   * 7 added with file 42 puts 7 to 42 in the cache; a later data change with text t yields
   * Exists(t, {7: 42}) and empties the cache.
   */
  protected override fun applyModifyList2(value: BodyState,
                                          events: List<ChatEvent>): BodyState? {
    if (this.finished) {
      return null
    }
    var body = null as BodyState?
    for (event in events) {
      when (event.type) {
        // Removal of the tracked message drops pending ids, marks the reducer finished and stops
        // the batch; any body built earlier in the batch is still returned.
        ChatEventType.MESSAGE_REMOVED ->
          if ((event as ChatClearedEvent).messageId == this.chatId) {
            cache.clear()
            this.finished = true
            break
          }
        ChatEventType.MESSAGE_ATTACHMENT_ADDED ->
          if ((event as AttachmentAddedEvent).messageId == this.chatId &&
            TaskAwaiter.hasFlag(event.flags, 0x1)) {
            event.fileId?.let {
              val current = body ?: value
              val attachmentId = event.attachmentId
              if (current is BodyState.Exists) {
                val attachments = HashMap(current.inlineAttachmentFileIdMap)
                attachments.put(attachmentId, it)
                body = BodyState.Exists(current.webviewBody, attachments)
              } else {
                cache.put(attachmentId, it)
              }
            }
          }
        ChatEventType.MESSAGE_ATTACHMENT_REMOVED ->
          if ((event as AttachmentRemovedEvent).messageId == this.chatId &&
            TaskAwaiter.hasFlag(event.flags, 0x1) && event.fileId != null) {
            val current = body ?: value
            val attachmentId = event.attachmentId
            if (current is BodyState.Exists) {
              val attachments = HashMap(current.inlineAttachmentFileIdMap)
              attachments.remove(attachmentId)
              body = BodyState.Exists(current.webviewBody, attachments)
            } else {
              cache.remove(attachmentId)
            }
          }
        // mask tells whether bit 0x1 changed and flags gives its new value: when set, the pairs
        // mapped from attachmentIds are added; when clear, those ids are removed.
        ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED ->
          if ((event as AttachmentFlagsChangedEvent).messageId == this.chatId &&
            TaskAwaiter.hasFlag(event.mask, 0x1)) {
            val iterable = event.attachmentIds
            if (TaskAwaiter.hasFlag(event.flags, 0x1)) {
              val map: Map<Long, Long> =
                iterable.asSequence().mapNotNull(ActionInvoker(5, event)).toMap()
              if (!map.isEmpty()) {
                val current = body ?: value
                if (current is BodyState.Exists) {
                  val attachments = HashMap(current.inlineAttachmentFileIdMap)
                  attachments.putAll(map)
                  body = BodyState.Exists(current.webviewBody, attachments)
                } else {
                  cache.putAll(map)
                }
              }
            } else {
              val current = body ?: value
              if (current is BodyState.Exists) {
                val attachments = HashMap(current.inlineAttachmentFileIdMap)
                var removed = false
                for (id in iterable) {
                  if (attachments.remove(id.toLong()) != null) {
                    removed = true
                  }
                }
                // Rebuilds only when some id was present, so a removal that matched nothing leaves
                // body unchanged.
                if (removed) {
                  body = BodyState.Exists(current.webviewBody, attachments)
                }
              } else {
                for (id in iterable) {
                  cache.remove(id.toLong())
                }
              }
            }
          }
        // Only a non-null webviewBody changes state; when the current state is not Exists, the
        // pending cache becomes the attachment map of the new Exists and is then emptied.
        ChatEventType.MESSAGE_DATA_CHANGED ->
          if ((event as ChatTitleChangedEvent).messageId == this.chatId) {
            event.webviewBody
              ?.also { text ->
                if (body == null) {
                  body = value
                }
                if (body is BodyState.Exists) {
                  body = BodyState.Exists(text, body.inlineAttachmentFileIdMap)
                } else {
                  body = BodyState.Exists(text, HashMap(cache))
                  cache.clear()
                }
              }
          }
        ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED -> {
          val changed = event as MessageFlagsChangedEvent
          // fileId is read only when hasFileId is set; otherwise it is null and the event is
          // skipped.
          val fileId = if (changed.hasFileId) changed.fileId else null
          if (changed.messageId == this.chatId &&
            TaskAwaiter.hasFlag(changed.flags, 0x1) && fileId != null) {
            val current = body ?: value
            val attachmentId = changed.attachmentId
            if (current is BodyState.Exists) {
              body = BodyState.Exists(
                current.webviewBody, HashMap(current.inlineAttachmentFileIdMap)
                  .apply {
                    put(attachmentId, fileId)
                  })
            } else {
              cache.put(attachmentId, fileId)
            }
          }
        }
        // Later events in this batch, and later batches, are matched against the new id.
        ChatEventType.MESSAGE_ID_CHANGED ->
          if ((event as ChatIdChangedEvent).messageId == this.chatId) {
            this.chatId = event.newMessageId
          }
        // Moves a file id from the old attachment id to the new one; for example, {7: 42} becomes
        // {9: 42} when 7 is renamed to 9. An unknown old id leaves body as it is.
        ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED -> {
          if ((event as MessageIdChangedEvent).messageId == this.chatId) {
            val current = body ?: value
            val newId = event.newAttachmentId
            val old = event.attachmentId
            if (current is BodyState.Exists) {
              val entries = current.inlineAttachmentFileIdMap
              if (entries.containsKey(old)) {
                val attachments = HashMap(entries)
                val fileId = attachments.remove(old)
                if (fileId != null) {
                  attachments.put(newId, fileId)
                }
                body = BodyState.Exists(current.webviewBody, attachments)
              }
            } else {
              val put = cache.remove(old)
              if (put != null) {
                cache.put(newId, put)
              }
            }
          }
        }
        else -> {}
      }
    }
    return body
  }

  /**
   * Passes the result of applyModifyList2 to unchangedAsNull; that result is null when the batch
   * changed nothing or the reducer is finished.
   */
  override fun applyModifyList(r: BodyState, list: List<ChatEvent>): BodyState =
    unchangedAsNull(applyModifyList2(r, list))

  override fun getSupportedModes(): Set<ChatEventType> {
    return this.handledTypes
  }

  /**
   * Chains the loader from createUpdatable with a continuation bound to this reducer.
   */
  override fun createDataSource(value: BodyState): ValueRetriever<BodyState> {
    val type = createUpdatable()
    val bodyFetchContinuation =
      BodyResultFetchContinuation(this, null)
    return TransformingFlow(type, bodyFetchContinuation)
  }

  /**
   * With body text present, the state is built straight from the inline attachments. Otherwise
   * pending ids are loaded into the cache, and one BodyRequest for chatId is passed to callback,
   * listing requests mapped from the filtered attachments. Missing is returned in that path.
   */
  override suspend fun prepare(request: MessageBodyFetchData,
                                         callback: DataActorReadJob): BodyState {
    val webviewBody = request.webviewBody
    val attachments = request.inlineAttachmentList
    if (webviewBody != null) {
      val map = attachments.asSequence().mapNotNull(InlineAttachmentEntryMapper).toMap()
      return BodyState.Exists(webviewBody, map)
    }
    this.loadSnapshot(request)
    val messageId = this.chatId
    val details = attachments.asSequence().filter(PredicateMapperFactory(1))
    val requests = details.map(ColumnMapper(2)).toList()
    if (callback.invoke(Collections.singletonList(BodyRequest(messageId, requests))) == null) {
      return BodyState.Missing.instance
    }
    return BodyState.Missing.instance
  }

  /**
   * Pairs from the mapper are cast to Number and stored in the cache as Long attachment id to file
   * id, overwriting any earlier entry for the same id.
   */
  fun loadSnapshot(request: MessageBodyFetchData) {
    val attachments = request.inlineAttachmentList
    val iterator =
      attachments.asSequence().mapNotNull(ContactRowMapper(1)).iterator()
    while (iterator.hasNext()) {
      val info = iterator.next()
      val first = (info.first as Number).toLong()
      val second = (info.second as Number).toLong()
      cache.put(first, second)
    }
  }

  /**
   * Forces the lazy map on first read; every branch above shares this one instance.
   */
  val cache: MutableMap<Long, Long>
    get() = this.cacheHolder.value as MutableMap<Long, Long>
}
