/*
 * Models one queued draft-send action whose offline data is filled in on its first online run.
 * runOnline takes the draft's dynamic data, static content, attachment category map and thread
 * message count from Arguments, or loads whichever are missing from the database. It then applies
 * a folder batch update and returns a filled copy marked wasApplied, or null when it was already
 * applied with every field cached. buildEntities and buildUndoEntities read only those cached
 * fields, so they depend on runOnline having run first. sendRequest calls sendDraft with a hash of
 * draftId, and toJson persists only the Arguments adapter output.
 */
package net.calrarex.mail.data.mail.userrequest

import app.flow.chunk.MailFormatUtils
import matching.AttachmentMatcher
import app.attachments2.FileCategory
import chunk.ChatEvent
import app.mail.content.StaticMessageContent
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.TransactionOperations
import core.database.WriteQuery
import core.database.WriteTransaction
import app.mail.data.DataMessageBriefId
import app.mail.data.MessageDynamicData
import hashing.Hashing
import app.attachment.counter.FileStorage
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.LoadMessageQuery
import app.database.MessageByIdQuery
import app.database.MessageFolderBatchUpdate
import app.database.ThreadMessagesQuery
import app.database.MessageMapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity
import app.core.util.perform
import app.core.util.performQuery
import app.mail.EventReason
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.userrequest2.SytaBexMapper
import app.userrequest2.UnreadCountsRequest
import net.calrarex.mail.data.model.MessageCounterData
import app.dynamic.MessageData
import app.dynamic.MessageSelector

/**
 * wasApplied records that runOnline has already filled the cached arguments and returned this
 * request once.
 */
data class SytaBexUserRequest(
  override val marker: String,
  override val time: Long,
  val wasApplied: Boolean,
  @JvmField
  val arguments: Arguments
) : UserRequest<SytaBexBody, SytaBexEntity, SytaBexUserRequest.Arguments>(
  requestType = UserRequest.RequestType.DRAFT_SEND
) {
  /**
   * Valid only after runOnline has returned the filled copy; any missing cached field means the
   * request was not run first and throws.
   */
  override suspend fun buildEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): List<ChatEvent> {
    val messageDynamicData = arguments.messageDynamicData ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
    val staticMessageContent = arguments.staticMessageContent ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
    // The map is checked without binding it so that the later read of
    // arguments.regularAttachmentCategoryMap in the event is smart-cast to non-null, which works
    // because both are vals.
    arguments.regularAttachmentCategoryMap ?: throw IllegalArgumentException("UserRequest has not been properly utilized")
    val threadMessageCount = arguments.threadMessageCount ?: throw IllegalArgumentException("UserRequest has not been properly utilized")

    // This id comes from the static content, which runOnline took from the stored content or from
    // the fetched draft's contentId; it is not draftId.
    val messageId = staticMessageContent.id
    val messageBriefId = DataMessageBriefId(messageId)

    // The draft is removed from folder 10002 with 10000 as destination; buildUndoEntities emits the
    // opposite direction.
    return listOf(
      ChatEvent.MessageRemovedEvent(
        arguments.draftId,
        10002L,
        10000L,
        messageDynamicData.ctime,
        messageDynamicData.flags,
        messageDynamicData.icon,
        messageDynamicData.mtime,
        messageDynamicData.threadId,
        threadMessageCount,
        messageDynamicData.regularAttachmentCount,
        arguments.regularAttachmentCategoryMap,
        messageBriefId
      )
    )
  }

  /**
   * queryReceiver is not read here; the body uses marker, the given revision (a null revision is
   * sent as a null expectedRevision), a fixed expectModification of true and a hash of draftId.
   */
  override suspend fun sendRequest(
    queryReceiver: QueryReceiver<ReadQuery<*>>,
    api: MailApi,
    revision: Long?
  ): ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity> {
    return api.sendDraft(
      SytaBexBody(
        expectedRevision = revision,
        revisionMarker = marker,
        expectModification = true,
        id = Hashing.hash(arguments.draftId)
      )
    )
  }

  /**
   * Unlike buildEntities, a missing cached field here yields Effect.Empty rather than an
   * exception, so undoing a request that runOnline never filled produces no events.
   */
  override suspend fun buildUndoEntities(transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>, fileStorage: FileStorage): Effect {
    val messageDynamicData = arguments.messageDynamicData ?: return Effect.Empty.INSTANCE
    val staticMessageContent = arguments.staticMessageContent ?: return Effect.Empty.INSTANCE
    arguments.regularAttachmentCategoryMap ?: return Effect.Empty.INSTANCE
    val threadMessageCount = arguments.threadMessageCount ?: return Effect.Empty.INSTANCE

    // For a threaded message, undo is handed to an UnreadCountsRequest for that one thread, with a
    // mapper holding this request; the local events below are built only when threadId is null.
    messageDynamicData.threadId?.let { threadId ->
      return UnreadCountsRequest(
        threadIdList = listOf(threadId),
        entryMapper = SytaBexMapper(threadId, this)
      )
    }

    val messageBriefId = DataMessageBriefId(staticMessageContent.id)

    // The folder numbers are swapped relative to buildEntities (10000 to 10002), and threadId is
    // passed as a literal null because the branch above returned for any non-null thread.
    val removedEvent = ChatEvent.MessageRemovedEvent(
      arguments.draftId,
      10000L,
      10002L,
      messageDynamicData.ctime,
      messageDynamicData.flags,
      messageDynamicData.icon,
      messageDynamicData.mtime,
      null,
      threadMessageCount,
      messageDynamicData.regularAttachmentCount,
      arguments.regularAttachmentCategoryMap,
      messageBriefId
    )

    // runOnline never sets discardReason, so it stays UNKNOWN unless the caller supplied it.
    val discardReason = arguments.discardReason ?: EventReason.UNKNOWN

    // The effect holds exactly two events in this order: the reverse removal, then a
    // DraftSentEvent with the draft's times, subject, snippet, five address lists filtered from
    // the static content, and each attachment matched against draftId.
    return Effect.of(
      listOf(
        removedEvent,
        ChatEvent.DraftSentEvent(
          arguments.draftId,
          discardReason,
          messageDynamicData.icon,
          messageDynamicData.ctime,
          messageDynamicData.mtime,
          messageDynamicData.threadId,
          staticMessageContent.subject,
          staticMessageContent.snippet,
          MailFormatUtils.toMessageAddresses(MessageMapper.filterFrom(staticMessageContent)),
          MailFormatUtils.toMessageAddresses(MessageMapper.filterTo(staticMessageContent)),
          MailFormatUtils.toMessageAddresses(MessageMapper.filterCc(staticMessageContent)),
          MailFormatUtils.toMessageAddresses(MessageMapper.filterBcc(staticMessageContent)),
          MailFormatUtils.toMessageAddresses(MessageMapper.filterReplyTo(staticMessageContent)),
          staticMessageContent.attachmentDataList.map { attachment ->
            AttachmentMatcher.match(attachment, arguments.draftId)
          }
        )
      )
    )
  }

  /**
   * Lookups of the draft row, the thread count and the batch update go through
   * transactionOperations, while the body and attachment categories are loaded through
   * writeTransaction; any failed query throws out of this method.
   */
  override suspend fun runOnline(
    transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
    fileStorage: FileStorage
  ): UserRequest<*, *, *>? {
    // Computed from the arguments as received, before anything is loaded. A request restored from
    // JSON has null cache fields, so this is false and a filled copy is returned even if
    // wasApplied is true.
    val mayBeDblUpdate = wasApplied &&
      arguments.messageDynamicData != null &&
      arguments.staticMessageContent != null &&
      arguments.regularAttachmentCategoryMap != null &&
      arguments.threadMessageCount != null

    // The content id comes from the stored content only when both parts are known, otherwise from the fetched draft
    val (messageDynamicData, contentId) =
      if (arguments.messageDynamicData != null && arguments.staticMessageContent != null) {
        // Cached dynamic data is used only when static content is cached too; if either is missing
        // the draft row is reloaded, and any cached dynamic data is replaced by the fresh one.
        arguments.messageDynamicData to arguments.staticMessageContent.id
      } else {
        // fetchDraft throws when the query fails or no row exists for draftId, so a draft gone
        // from the database aborts runOnline here.
        val freshDraft = this.fetchDraft(
          draftId = arguments.draftId,
          transaction = transactionOperations
        )
        // The fresh row's content id is paired with the dynamic data so the body and category
        // lookups below use the content id rather than draftId.
        MessageDynamicData(
          freshDraft.id,
          freshDraft.folder,
          freshDraft.ctime,
          freshDraft.flags,
          freshDraft.icon,
          freshDraft.mtime,
          freshDraft.thread,
          freshDraft.regularAttachmentCount,
          freshDraft.regularAttachmentCategoryFlags
        ) to freshDraft.contentId
      }

    // The body is loaded only when static content was not cached, keyed by contentId; its failure
    // propagates through getOrThrow.
    val staticMessageContent: StaticMessageContent = arguments.staticMessageContent
      ?: fetchDraftBody(
        messageId = contentId,
        writeTransaction = writeTransaction
      )

    val regularAttachmentCategoryMap: Map<Long, FileCategory>
    if (arguments.regularAttachmentCategoryMap != null) {
      regularAttachmentCategoryMap = arguments.regularAttachmentCategoryMap
    } else {
      // Categories are loaded by content id; the result is a map from a Long key to FileCategory,
      // used as is in the removal events.
      regularAttachmentCategoryMap = perform(
        GetAttachmentCategoriesQuery(
          contentId,
          false
        ),
        writeTransaction
      ).getOrThrow()
    }

    val threadMessageCount: Long
    if (arguments.threadMessageCount != null) {
      threadMessageCount = arguments.threadMessageCount
    } else {
      val threadId = messageDynamicData.threadId
      // A message with no thread counts as a thread of one; otherwise the thread's message count
      // is queried and widened to Long, so a thread of 3 messages gives 3L.
      if (threadId == null) {
        threadMessageCount = 1
      } else {
        val messageCount = perform(
          ThreadMessagesQuery(threadId, null),
          transactionOperations
        ).getOrThrow()
        threadMessageCount = messageCount.toLong()
      }
    }

    // The batch update gets a single entry keyed by draftId carrying the draft's current folder,
    // flags and icon, with 10000 as the folder argument and MessageSelector.None.
    val folderCounts = mapOf(
      arguments.draftId to MessageCounterData(
        messageDynamicData.folderId,
        messageDynamicData.flags,
        messageDynamicData.icon
      )
    )
    // This update runs on every call, including the one that returns null below; its result is not
    // inspected here.
    performQuery(
      MessageFolderBatchUpdate(folderCounts, 10000L, MessageSelector.None.INSTANCE),
      transactionOperations
    )

    // An already applied request with all data present is not handed back
    if (mayBeDblUpdate) {
      return null
    } else {
      // draftId and discardReason are carried over unchanged; only the four cached fields are
      // replaced by the values resolved above.
      val newArguments = arguments.copy(
        messageDynamicData = messageDynamicData,
        staticMessageContent = staticMessageContent,
        regularAttachmentCategoryMap = regularAttachmentCategoryMap,
        threadMessageCount = threadMessageCount
      )
      // marker and time stay as they were; with wasApplied now true and all four fields set,
      // running the returned copy again takes the null branch.
      return copy(
        arguments = newArguments,
        wasApplied = true
      )
    }
  }

  /**
   * Loads the draft row by id; getOrThrow rethrows a query failure and requireNotNull throws
   * IllegalArgumentException when the row is absent.
   */
  suspend fun fetchDraft(draftId: Long, transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>): MessageData {
    return requireNotNull(
      perform(
        MessageByIdQuery(
          draftId,
          null
        ),
        transaction
      ).getOrThrow()
    )
  }

  /**
   * Loads the static content by content id inside the write transaction; a query failure is
   * rethrown by getOrThrow.
   */
  suspend fun fetchDraftBody(messageId: Long, writeTransaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>): StaticMessageContent {
    return perform(
      LoadMessageQuery(
        messageId,
        null
      ),
      writeTransaction
    ).getOrThrow()
  }

  override fun toJson(moshi: Moshi): String {
    return SytaBexUserRequest_ArgumentsJsonAdapter(moshi).toJson(arguments)
  }

  /**
   * Only draftId is serialized; every other field is ignored by the adapter, so a request restored
   * from JSON has them null and runOnline must reload them.
   */
  @JsonClass(generateAdapter = true)
  data class Arguments(
    @JvmField
    val draftId: Long,
    @Json(ignore = true)
    @JvmField
    val messageDynamicData: MessageDynamicData? = null,
    @Json(ignore = true)
    @JvmField
    val staticMessageContent: StaticMessageContent? = null,
    @Json(ignore = true)
    @JvmField
    val regularAttachmentCategoryMap: Map<Long, FileCategory>? = null,
    @Json(ignore = true)
    @JvmField
    val threadMessageCount: Long? = null,
    @Json(ignore = true)
    @JvmField
    val discardReason: EventReason? = null
  ) {
    /** draftId under the name the draft-send predicate matches on. */
    @Transient
    @JvmField
    val id: Long = draftId
      /**
       * The form Java callers use with Kotlin's default arguments: bit i of defaults set leaves parameter
       * i at its default.
       */
      constructor(
          draftId: Long,
          messageDynamicData: MessageDynamicData?,
          staticMessageContent: StaticMessageContent?,
          regularAttachmentCategoryMap: Map<Long, FileCategory>?,
          threadMessageCount: Long?,
          discardReason: EventReason?,
          defaults: Int,
          @Suppress("UNUSED_PARAMETER") marker: Any?
      ) : this(
          draftId,
          if ((defaults and (1 shl 1)) != 0) null else messageDynamicData,
          if ((defaults and (1 shl 2)) != 0) null else staticMessageContent,
          if ((defaults and (1 shl 3)) != 0) null else regularAttachmentCategoryMap,
          if ((defaults and (1 shl 4)) != 0) null else threadMessageCount,
          if ((defaults and (1 shl 5)) != 0) null else discardReason
      )

    /**
     * Example for copyWithDefaults: defaults 9 (bits 1 and 8) keeps the source's draftId and
     * category map, takes the other passed values, and sets discardReason to null because bit 32
     * is clear.
     */
    companion object {
      /**
       * copy for Java callers. Bit i of defaults set keeps the i-th value of arguments instead of the
       * passed one; a nullable value that is not passed becomes null when its bit is clear.
       */
      @JvmStatic
      fun copyWithDefaults(arguments: Arguments, draftId: Long, messageDynamicData: MessageDynamicData?, staticMessageContent: StaticMessageContent?, regularAttachmentCategoryMap: Map<Long, FileCategory>?, threadMessageCount: Long?, defaults: Int): Arguments = Arguments(
        if (defaults and 1 != 0) arguments.draftId else draftId,
        if (defaults and 2 != 0) arguments.messageDynamicData else messageDynamicData,
        if (defaults and 4 != 0) arguments.staticMessageContent else staticMessageContent,
        if (defaults and 8 != 0) arguments.regularAttachmentCategoryMap else regularAttachmentCategoryMap,
        if (defaults and 16 != 0) arguments.threadMessageCount else threadMessageCount,
        if (defaults and 32 != 0) arguments.discardReason else null
      )

      // Forwards unchanged to copyWithDefaults, so both names share the same bit rules.
      @JvmStatic
      fun copy(arguments: Arguments, draftId: Long, messageDynamicData: MessageDynamicData?, staticMessageContent: StaticMessageContent?, regularAttachmentCategoryMap: Map<Long, FileCategory>?, threadMessageCount: Long?, defaults: Int): Arguments =
        copyWithDefaults(arguments, draftId, messageDynamicData, staticMessageContent, regularAttachmentCategoryMap, threadMessageCount, defaults)

      /** The same copy under the name UserRequestMerger calls. */
      @JvmStatic
      @JvmName("copyWithDefaults\$default")
      fun copyWithDefaultsDefault(arguments: Arguments, draftId: Long, messageDynamicData: MessageDynamicData?, staticMessageContent: StaticMessageContent?, regularAttachmentCategoryMap: Map<Long, FileCategory>?, threadMessageCount: Long?, defaults: Int): Arguments =
        copyWithDefaults(arguments, draftId, messageDynamicData, staticMessageContent, regularAttachmentCategoryMap, threadMessageCount, defaults)
    }
  }

  /**
   * When bit 8 is clear, arguments must be non-null or the !! throws NullPointerException;
   * wasApplied is not passed, so the data-class copy keeps the request's own value.
   */
  companion object {
    /**
     * copy for Java callers. A set bit of defaults keeps the request's own value: 1 marker, 2 time,
     * 4 wasApplied, 8 arguments.
     */
    @JvmStatic
    fun copy(request: SytaBexUserRequest, arguments: Arguments?, defaults: Int): SytaBexUserRequest = request.copy(
      marker = request.marker,
      time = request.time,
      arguments = if (defaults and 8 != 0) request.arguments else arguments!!
    )

    /**
     * Forwards unchanged to copy with the same defaults bits.
     */
    @JvmStatic
    fun copyRequest(request: SytaBexUserRequest, arguments: Arguments?, defaults: Int): SytaBexUserRequest =
      copy(request, arguments, defaults)

    /**
     * Forwards unchanged to copy with the same defaults bits.
     */
    @JvmStatic
    fun copyWith(request: SytaBexUserRequest, arguments: Arguments?, defaults: Int): SytaBexUserRequest =
      copy(request, arguments, defaults)

    /** The same copy under the name UserRequestMerger calls. */
    @JvmStatic
    @JvmName("copyRequest\$default")
    fun copyRequestDefault(request: SytaBexUserRequest, arguments: Arguments?, defaults: Int): SytaBexUserRequest =
      copy(request, arguments, defaults)
  }
}
