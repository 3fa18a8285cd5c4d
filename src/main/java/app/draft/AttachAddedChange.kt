/*
 * Models the addition of one attachment to a draft as a change that passes through several stages
 * before it is applied. A change starts with only the attachment's basic fields. performExtend
 * then fills in the draft's content id, its dynamic data, its old static core data, its old
 * attachment search tokens and its thread count, which clears isIncomplete. While a category, or
 * the file id (inline) or name tokens (regular), is still missing, request asks the search layer
 * for them; applyChangeEvent and applyUserRequest copy the answers in and mark the draft mtime as
 * aligned. preloadExecute stamps the draft mtime, and performExecute writes the attachment rows,
 * the full-text rows, the draft's attachment flags and the cached static data.
 */
package app.draft

import account.lookup.MessageResultMapper
import account.lookup.FlagUnionKt
import app.attachment.counter.FileStorage
import app.attachments2.FileCategory
import app.change.ChangeSetOutcome
import app.flow.chunk.hasFlag
import app.flow.chunk.lacksFlag
import app.change.SyncChange
import app.core.util.perform
import app.data.revision.MailUtil
import app.database.AttachmentFlagsUpdate
import app.database.MessageByIdQuery
import app.database.MessageContentIdUpdate
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.lifecycle.ActionCallable
import app.db.MessageMtimeUpdate
import app.dynamic.MessageData
import app.mail.content.MessageFtsUpdateData
import app.mail.content.StaticAttachmentFtsData
import app.mail.data.MessageCoreData
import app.mail.data.MessageDynamicData
import app.mail.data.MessageStaticCoreData
import app.message.db.AttachmentIndexWriter
import app.message.db.AttachmentInsertTransaction
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessagePartialUpdate
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.MessagesByIdsQuery
import app.message.db.UpdateAttachmentId
import app.message.db.UpdateFlagsTransaction
import app.messagecache.CacheKey
import app.messagecache.MutableMessageCache
import app.search3.SearchItem
import app.search3.SearchRequest
import chunk.ChatEvent
import com.squareup.moshi.Moshi
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * Immutable record: every stage returns a new instance through copy, so derived vals such as
 * isIncomplete, isReady and request are computed again for each copy from its own fields.
 */
data class AttachAddedChange(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean = false,
    @JvmField
    val draftId: Long,
    @JvmField
    val attachmentId: Long,
    @JvmField
    val attachmentName: String,
    @JvmField
    val attachmentFlags: Int,
    @JvmField
    val attachmentSize: Long,
    @JvmField
    val oldAttachmentId: Long? = null,
    @JvmField
    val attachmentCategory: FileCategory? = null,
    @JvmField
    val previewFileId: Long? = null,
    @JvmField
    val fileId: Long? = null,
    @JvmField
    val expiresAt: Long? = null,
    val nameTokenSet: Set<String>? = null,
    @JvmField
    val messageContentId: Long? = null,
    @JvmField
    val messageDynamicData: MessageDynamicData? = null,
    @JvmField
    val oldMessageStaticCoreData: MessageStaticCoreData? = null,
    val oldFtsAttachmentTokenSet: Set<String>? = null,
    @JvmField
    val threadMessageCount: Long? = null,
    @JvmField
    val existingMessageContentId: Long? = null,
    @JvmField
    val updatedInlineAttachmentIdWebviewBody: String? = null,
    val isDraftMtimeAligned: Boolean = false
) : Change(Change.EventType.ATTACH_ADDED) {

    // The form the Java callers use (the revision mapper, and the attachment id merger with the rewritten
    // inline body): a change built here is no user request result and has no category yet, and bit i of
    // defaults (counted over all the properties) leaves property i at its default.
    constructor(
        time: Long,
        marker: String?,
        draftId: Long,
        attachmentId: Long,
        attachmentName: String,
        attachmentFlags: Int,
        attachmentSize: Long,
        oldAttachmentId: Long?,
        previewFileId: Long?,
        fileId: Long?,
        expiresAt: Long?,
        nameTokenSet: Set<String>?,
        messageContentId: Long?,
        updatedInlineAttachmentIdWebviewBody: String?,
        defaults: Int
    ) : this(
        time, marker, false, draftId, attachmentId, attachmentName, attachmentFlags, attachmentSize,
        oldAttachmentId = if ((defaults and (1 shl 8)) != 0) null else oldAttachmentId,
        previewFileId = if ((defaults and (1 shl 10)) != 0) null else previewFileId,
        fileId = if ((defaults and (1 shl 11)) != 0) null else fileId,
        expiresAt = if ((defaults and (1 shl 12)) != 0) null else expiresAt,
        nameTokenSet = if ((defaults and (1 shl 13)) != 0) null else nameTokenSet,
        messageContentId = if ((defaults and (1 shl 14)) != 0) null else messageContentId,
        updatedInlineAttachmentIdWebviewBody = if ((defaults and (1 shl 20)) != 0) null else updatedInlineAttachmentIdWebviewBody
    )

    // attachmentSize, attachmentName and messageDynamicData under the names the clone handler
    // reads.
    @JvmField
    val size: Long = attachmentSize

    /**
     * Taken from attachmentName when the instance is built, so it always matches that value in the
     * same instance, including in copies.
     */
    @JvmField
    val fileName: String = attachmentName

    /**
     * Like fileName, this is fixed at construction from messageDynamicData and is null until
     * performExtend or a user request supplies that data.
     */
    @JvmField
    val dynamicData: MessageDynamicData? = messageDynamicData

    /**
     * True while any of the five values that performExtend resolves is still null; the copy that
     * performExtend returns fills all of them.
     */
    override val isIncomplete: Boolean =
        messageContentId == null || messageDynamicData == null ||
                oldMessageStaticCoreData == null || oldFtsAttachmentTokenSet == null ||
                threadMessageCount == null

    // Flag 1 marks an inline attachment.
    @Transient
    override val isReady: Boolean =
        isDraftMtimeAligned && attachmentCategory != null && when {
            // For example, flags 1 with fileId 7, a category and an aligned mtime is ready; flags
            // 0 needs nameTokenSet instead, whatever fileId holds.
            hasFlag(attachmentFlags, 1) -> fileId != null
            else -> nameTokenSet != null
        }

    /**
     * Non-null exactly when the search layer still has to supply data; applyChangeEvent checks
     * this before it uses a search answer.
     */
    @Transient
    override val request: SearchRequest<*>? = run {
        // The inverse of isReady's content test, without the mtime condition: a regular attachment
        // with tokens and a category needs nothing, while a missing category always forces a
        // request.
        val undoRequired = when {
            // Inline attachments are missing their file id, regular ones their name tokens.
            hasFlag(attachmentFlags, 1) -> fileId == null
            else -> nameTokenSet == null
        } || attachmentCategory == null

        // The order matters: once nothing is missing, no request is built for either kind of
        // attachment.
        when {
            !undoRequired -> null
            // The inline request also carries the size, which the regular request does not.
            hasFlag(attachmentFlags, 1) -> SearchRequest.InlineAttachmentRequest(
                draftId,
                attachmentId,
                attachmentSize,
                attachmentName
            )
            else -> SearchRequest.AttachmentRequest(attachmentName, draftId, attachmentId)
        }
    }

    /**
     * The attachment's event (added, or its id changed from oldAttachmentId), then the draft's title event.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, ActionCallable(5, this) as () -> List<ChatEvent>)

    /**
     * Returns a copy with the extension fields resolved, each one only if still null, so extending
     * an already extended change changes nothing. Lookups read the draft row through transaction
     * and the content rows through operations, and getOrThrow passes any query failure to the
     * caller.
     */
    override suspend fun performExtend(
        transaction: WriteTransaction<*, *>,
        operations: TransactionOperations<*, *>,
        cache: MutableMessageCache
    ): AttachAddedChange {
        // Working copies of the carried values; the message row is read only when either of the
        // first two is missing.
        var resolvedMessageDynamicData = messageDynamicData
        var resolvedMessageContentId = messageContentId
        var messageData: MessageData? = null
        // The row is read even if only one of the two values is missing, for example when
        // contentId is known but the dynamic data is not.
        if (resolvedMessageDynamicData == null || resolvedMessageContentId == null) {
            // The draft's own row is looked up by draftId; a missing row gives null, not an error.
            messageData = perform(MessageByIdQuery(draftId, null), transaction).getOrThrow()
            if (messageData != null) {
                // Built field by field from the row; the type is narrowed to a byte to match
                // MessageDynamicData.
                resolvedMessageDynamicData = MessageDynamicData(
                    messageData.id,
                    messageData.folderId,
                    messageData.date,
                    messageData.flags,
                    messageData.type.toByte(),
                    messageData.mtime,
                    messageData.threadId,
                    messageData.regularAttachmentCount,
                    messageData.regularAttachmentCategoryFlags
                )
            }
        }
        // Whenever the row was read, its content id replaces any carried one, so the two resolved
        // values always come from the same source.
        if (messageData != null) {
            resolvedMessageContentId = messageData.contentId
        }
        // Fails with IllegalArgumentException when the row was missing and nothing was carried in.
        requireNotNull(resolvedMessageDynamicData)
        requireNotNull(resolvedMessageContentId)

        // Lazy with no locking: the cache lookup for the content runs at most once, and only if
        // one of the two blocks below needs it.
        val messageCoreDataLazy = lazy(
            LazyThreadSafetyMode.NONE,
            DeferredLookupProvider(cache, resolvedMessageContentId)
        )
        // Cached core data is preferred; the database is the fallback.
        var resolvedOldCoreData = oldMessageStaticCoreData
        if (resolvedOldCoreData == null) {
            val coreData = messageCoreDataLazy.value
            // If nothing is cached, the content row is queried by id and the first result is
            // mapped; an empty result makes first() throw NoSuchElementException.
            resolvedOldCoreData = coreData?.let { MessageResultMapper.toSummary(it) }
                ?: perform(MessagesByIdsQuery(
                    4,
                    listOf(resolvedMessageContentId),
                    false
                ), operations).getOrThrow().first().let { MessageMapper.toMessageDetails(it, draftId) }
        }
        // The same cached entry is reused here; only the Extended and Deferred shapes carry an
        // attachment token set.
        var tokenSet = oldFtsAttachmentTokenSet
        if (tokenSet == null) {
            val coreData = messageCoreDataLazy.value
            // A Core entry holds no tokens, so it counts as a miss, just like an empty cache.
            val attachmentsTokenSet = when (coreData) {
                is MessageCoreData.Core -> null
                is MessageCoreData.Extended -> coreData.attachmentsTokenSet
                is MessageCoreData.Deferred -> coreData.value.value
                // Null from any branch falls through to the names query below.
                null -> null
            }
            // Each attachment name is split on single spaces and all parts are merged into one
            // set; names "a b.pdf" and "c.txt" give {a, b.pdf, c.txt}, and a double space adds an
            // empty token.
            tokenSet = attachmentsTokenSet ?: perform(
                AttachmentNamesQuery(resolvedMessageContentId), operations
            ).getOrThrow().values.let { namesSet ->
                namesSet.flatMapTo(HashSet<String>()) { name ->
                    name.splitToSequence(" ")
                }
            }
        }
        // A carried count is kept as it is.
        var updatedMessageCount = threadMessageCount
        if (updatedMessageCount == null) {
            // A draft without a thread counts as a thread of one message, so no query is made.
            updatedMessageCount = when (resolvedMessageDynamicData.threadId) {
                null -> 1L
                else -> perform(
                    ThreadMessagesQuery(resolvedMessageDynamicData.threadId, null), transaction
                ).getOrThrow()
            }
        }
        // The receiver stays unchanged; the caller must use this returned copy.
        return copy(
            messageContentId = resolvedMessageContentId,
            messageDynamicData = resolvedMessageDynamicData,
            oldMessageStaticCoreData = resolvedOldCoreData,
            oldFtsAttachmentTokenSet = tokenSet,
            threadMessageCount = updatedMessageCount
        )
    }

    /**
     * Needs an extended change with a category: it either moves the draft onto existing content
     * (existingMessageContentId set) or inserts the attachment into its own content. Attachment
     * and full-text writes go through otherTransaction, draft-row writes through transaction, and
     * the cache is updated last.
     */
    override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        otherTransaction: WriteTransaction<*, *>,
        cache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // These checks turn a missing stage into an IllegalArgumentException before anything is
        // written.
        requireNotNull(messageContentId) { "Change was not extended properly" }
        requireNotNull(oldMessageStaticCoreData) { "Change was not extended properly" }
        requireNotNull(attachmentCategory) { "Change was not extended properly" }
        // The content id that receives the category count and the cache write; it switches to the
        // existing content in the branch below.
        var contentId: Long = messageContentId
        val existingMessageContentId = existingMessageContentId
        // A user request named content that already holds this attachment, so nothing is inserted:
        // that content is adjusted and the draft is pointed at it.
        if (existingMessageContentId != null) {
            // This branch needs the id the attachment has on the existing content.
            val attachId = requireNotNull(oldAttachmentId) { "Change was not extended properly" }
            // A rename is written only when the ids differ; for equal ids the row is already keyed
            // right.
            if (attachmentId != attachId) {
                perform(
                    UpdateAttachmentId(
                        existingMessageContentId,
                        attachId,
                        attachmentId
                    ), otherTransaction
                ).getOrThrow()
            }
            // The new attachment's flags are written on the existing content.
            perform(
                UpdateFlagsTransaction(
                    existingMessageContentId, listOf(attachmentId),
                    attachmentFlags, Int.MAX_VALUE
                ), otherTransaction
            ).getOrThrow()
            // One flag update runs per attachment in the old static core data, with each
            // attachment's own flags; an empty list makes no calls.
            for (attachment in oldMessageStaticCoreData.attachmentList) {
                perform(
                    UpdateFlagsTransaction(
                        existingMessageContentId, listOf
                            (attachment.attachmentId), attachment.flags, 4
                    ), otherTransaction
                ).getOrThrow()
            }
            // The draft row is moved to the existing content before the old content's reference is
            // released.
            perform(MessageContentIdUpdate(draftId, existingMessageContentId), transaction).getOrThrow()
            // The draft's previous content loses the reference the draft held.
            perform(DecrementMessageRefCount(messageContentId), otherTransaction).getOrThrow()
            // Later steps read categories from the existing content and cache under its id.
            contentId = existingMessageContentId
        }
        else {
            // Without existing content the attachment row is inserted under the draft's own
            // content.
            perform(
                AttachmentInsertTransaction(
                    attachmentFlags, attachmentId, messageContentId,
                    attachmentSize, attachmentCategory, previewFileId, fileId, expiresAt,
                    attachmentName
                ), otherTransaction
            ).getOrThrow()
            // Inline attachments get no full-text entries; only regular ones are indexed by name.
            if (lacksFlag(attachmentFlags, 1)) {
                // nameTokenSet must be present here, since only regular attachments reach this
                // point.
                val tokenSet = requireNotNull(nameTokenSet) { "Change was not extended properly" }
                requireNotNull(oldFtsAttachmentTokenSet) { "Change was not extended properly" }
                // Old and new tokens are merged into a set, so repeats collapse: {a, b} plus {b,
                // c} gives the three tokens a, b and c, joined in hash order.
                val namesSetString = sequence {
                    yieldAll(oldFtsAttachmentTokenSet)
                    yieldAll(nameTokenSet)
                }.toHashSet()
                // The message-level full-text row receives the merged attachment tokens for this
                // content.
                val ftsMessagePartialUpdate = FtsMessagePartialUpdate(MessageFtsUpdateData(
                    126,
                    messageContentId,
                    null,
                    namesSetString.joinToString(" ")
                ))
                perform(ftsMessagePartialUpdate, otherTransaction).getOrThrow()
                // The per-attachment index entry holds only this attachment's own tokens.
                val attachmentInput = StaticAttachmentFtsData(
                    tokenSet.joinToString(" "),
                    messageContentId,
                    attachmentId
                )
                perform(AttachmentIndexWriter(listOf(attachmentInput)), otherTransaction).getOrThrow()
            }
        }
        // The local copy allows the null check; changes that came from a user request skip the
        // storage lookup.
        val id = fileId
        if (id != null && !isUserRequestResult) {
            fileStorage.findRecord(id)
        }
        // Categories of every attachment now on contentId, which is the existing content when that
        // branch ran.
        val attachmentCategories = perform(
            GetAttachmentCategoriesQuery(
                contentId, false
            ), otherTransaction
        ).getOrThrow()
        // All category values are merged into one flag value for the draft row.
        val updatedFlagsCategories = FlagUnionKt.combineFlags(attachmentCategories.values)
        // The draft row receives the number of category entries as its count, the merged flags and
        // this change's time.
        perform(
            AttachmentFlagsUpdate(
                draftId,
                true,
                attachmentCategories.size.toLong(),
                updatedFlagsCategories,
                time
            ), transaction
        ).getOrThrow()
        // The cached static data is read, the new attachment is appended, and the result is
        // written back, keeping the shape of the entry where possible.
        val cacheKey = CacheKey.MessageStaticDataKey.instance
        val cacheValue = cache.get(cacheKey, messageContentId)
        // The same attachment record is appended whatever shape the cached entry has.
        val newAttachment = Attachment(
            attachmentFlags,
            draftId,
            attachmentId,
            attachmentSize,
            expiresAt,
            previewFileId,
            fileId,
            attachmentName
        )
        // Each cache shape keeps its token data only when nameTokenSet is known; otherwise it
        // falls back to a plain Core entry.
        val resultData = when (cacheValue) {
            is MessageCoreData.Core -> cacheValue.messageStaticCoreData.let { coreData ->
                MessageCoreData.Core(
                    MessageStaticCoreData.withAttachments(
                        coreData,
                        coreData.attachmentList + newAttachment
                    )
                )
            }
            is MessageCoreData.Extended -> when {
                // Without new tokens the entry drops to Core, because the old token set would no
                // longer cover every attachment.
                nameTokenSet == null -> cacheValue.core.let { coreData ->
                    MessageCoreData.Core(
                        MessageStaticCoreData.withAttachments(
                            coreData,
                            coreData.attachmentList + newAttachment
                        )
                    )
                }
                else -> cacheValue.core.let { coreData ->
                    MessageCoreData.Extended(
                        MessageStaticCoreData.withAttachments(
                            coreData,
                            coreData.attachmentList + newAttachment
                        ),
                        cacheValue.attachmentsTokenSet + nameTokenSet
                    )
                }
            }
            is MessageCoreData.Deferred -> when {
                // A Deferred source without new tokens is rebuilt as Core, with its null recipient
                // lists replaced by empty lists.
                nameTokenSet == null -> cacheValue.source.let { source ->
                    MessageCoreData.Core(
                        MessageStaticCoreData(
                            source.subject,
                            source.snippet,
                            source.toList ?: listOf(),
                            source.copyToList ?: listOf(),
                            source.hiddenCopyToList ?: listOf(),
                            source.replyToList ?: listOf(),
                            source.fromList ?: listOf(),
                            source.attachmentList + newAttachment
                        )
                    )
                }
                else -> cacheValue.source.let { source ->
                    val core = source.copy(
                        attachmentList = source.attachmentList + newAttachment,
                        tokenizedAttachment = if (lacksFlag(attachmentFlags, 1)) {
                            // The space-joined token string is split, extended and joined again in
                            // insertion order; "a b" plus {c} gives "a b c", and a repeated "a" is
                            // kept only once.
                            source.tokenizedAttachment
                                .splitToSequence(" ")
                                .toMutableSet()
                                .apply { addAll(nameTokenSet) }
                                .joinToString(" ")
                        } else {
                            // Inline attachments leave the token string unchanged, matching the
                            // full-text step above.
                            source.tokenizedAttachment
                        },
                        tokenizedAttachmentMap = if (lacksFlag(attachmentFlags, 1)) {
                            // The map is copied before the put, so the cached source map is never
                            // changed in place.
                            HashMap(source.tokenizedAttachmentMap)
                                .apply { put(attachmentId, nameTokenSet.joinToString(" ")) }
                        } else {
                            // As with the string, inline attachments add no map entry.
                            source.tokenizedAttachmentMap
                        }
                    )
                    // With tokens known, the entry stays deferred.
                    MessageCoreData.Deferred(core)
                }
            }
            // With nothing cached, the entry is built from the static data and tokens that
            // performExtend resolved.
            null -> {
                // The old static core data gains the new attachment at the end of its list.
                val staticCoreData = MessageStaticCoreData.withAttachments(
                    oldMessageStaticCoreData,
                    oldMessageStaticCoreData.attachmentList + newAttachment
                )
                // The richer shape is chosen only when both token sets are known.
                when {
                    // Either side missing yields Core, so the cache never holds a partial token
                    // set.
                    oldFtsAttachmentTokenSet == null || nameTokenSet == null -> 
                        MessageCoreData.Core(staticCoreData)
                    else -> MessageCoreData.Extended(
                        staticCoreData,
                        oldFtsAttachmentTokenSet + nameTokenSet
                    )
                }
            }
        }
        // Written under contentId, the content the draft now uses after the branch above.
        cache.put(cacheKey, contentId, resultData)
    }

    /**
     * Runs only the draft mtime update, using this change's time.
     */
    override suspend fun preloadExecute(
        transaction: TransactionOperations<*, *>,
        otherTransaction: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: Moshi
    ) {
        // The draft's mtime is set to the change time through transaction; a failure is thrown to
        // the caller.
        perform(MessageMtimeUpdate(draftId, time, true), transaction).getOrThrow()
    }

    /**
     * Both supported user requests produce the same copy: search results, user-request marking and
     * alignment set, with the old static data and old tokens cleared so that the next extend
     * reloads them.
     */
    override fun applyUserRequest(
        requestResult: UserRequest<*, *, *>
    ): ChangeSetOutcome {
        // Any other request type leaves the change set unchanged.
        return when (requestResult) {
            is AttachmentAddUserRequest -> {
                // An add request supplies a new file id along with the remaining attachment
                // fields.
                val arguments = requestResult.arguments
                // The attachment's current id becomes oldAttachmentId, which the existing-content
                // path in performExecute requires.
                val attachmentId = arguments.attachmentId
                // Stored as fileId in the copy below.
                val newAttachmentId = arguments.fileId
                // A non-null value sends performExecute down the existing-content path.
                val fromContentId = arguments.toContentId
                // Clearing the old static data and tokens makes isIncomplete true again, so the
                // change is extended before execution.
                MailUtil.toExtendedChangeSet(
                    copy(
                        isUserRequestResult = true,
                        oldAttachmentId = attachmentId,
                        attachmentCategory = arguments.category,
                        previewFileId = arguments.previewFileId,
                        fileId = newAttachmentId,
                        expiresAt = arguments.expiresAt,
                        nameTokenSet = arguments.nameTokenSet,
                        messageDynamicData = arguments.messageDynamicData,
                        oldMessageStaticCoreData = null,
                        oldFtsAttachmentTokenSet = null,
                        threadMessageCount = arguments.threadMessageCount,
                        existingMessageContentId = fromContentId,
                        isDraftMtimeAligned = true
                    )
                )
            }
            is AttachmentCloneUserRequest -> {
                // A clone request is read the same way as an add request.
                val arguments = requestResult.arguments
                // As with an add request, this becomes oldAttachmentId.
                val attachmentId = arguments.attachmentId
                // A non-null value again selects the existing-content path.
                val fromContentId = arguments.toContentId
                // Builds the same copy as the add branch, with fileId taken directly from the
                // clone arguments.
                MailUtil.toExtendedChangeSet(
                    copy(
                        isUserRequestResult = true,
                        oldAttachmentId = attachmentId,
                        attachmentCategory = arguments.category,
                        previewFileId = arguments.previewFileId,
                        fileId = arguments.fileId,
                        expiresAt = arguments.expiresAt,
                        nameTokenSet = arguments.nameTokenSet,
                        messageDynamicData = arguments.messageDynamicData,
                        oldMessageStaticCoreData = null,
                        oldFtsAttachmentTokenSet = null,
                        threadMessageCount = arguments.threadMessageCount,
                        existingMessageContentId = fromContentId,
                        isDraftMtimeAligned = true
                    )
                )
            }
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * Reacts only to the alignment signal that applyChangeEvent emits, and only when it names this
     * draft.
     */
    override fun applyRequestResult(
        syncChange: SyncChange
    ): ChangeSetOutcome {
        // A signal for another draft id, or any other sync change, leaves this change unchanged.
        return if (syncChange is SyncChange.DraftTimeAlignedChange && syncChange.draftId == draftId) {
            // Alignment is the last condition of isReady, so this copy may become ready.
            MailUtil.toExtendedChangeSet(copy(isDraftMtimeAligned = true))
        } else {
            // All other sync changes leave the set unchanged.
            ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * Takes the search answer to this change's request and passes alignment to other changes on
     * the same draft.
     */
    override fun applyChangeEvent(
        searchItem: SearchItem
    ): ChangeSetOutcome {
        // Throws IllegalStateException when no request is pending, that is, when nothing is
        // missing.
        checkNotNull(request)
        // The item kind picks which missing field is filled: name tokens for regular attachments,
        // the file id for inline ones.
        return when (searchItem) {
            is SearchItem.AttachmentItem -> {
                // Alignment never resets once set; with a time of 100 and an item mtime of 90 the
                // copy becomes aligned and one DraftTimeAlignedChange is emitted, while an mtime
                // of 120 emits none.
                ChangeSetOutcome.ExtendedChangeSet(
                    copy(
                        attachmentCategory = searchItem.category,
                        nameTokenSet = searchItem.nameTokenSet,
                        isDraftMtimeAligned = isDraftMtimeAligned || time >= searchItem.mtime
                    ),
                    if (time >= searchItem.mtime) listOf
                        (SyncChange.DraftTimeAlignedChange(
                        draftId
                    )) else listOf()
                )
            }
            is SearchItem.InlineAttachmentItem -> {
                // The inline case fills fileId and the category; the name tokens stay as they
                // were.
                ChangeSetOutcome.ExtendedChangeSet(
                    copy(
                        attachmentCategory = searchItem.category,
                        fileId = searchItem.fileId,
                        isDraftMtimeAligned = isDraftMtimeAligned || time >= searchItem.mtime
                    ),
                    if (time >= searchItem.mtime) {
                        // The signal lets applyRequestResult of other changes on this draft mark
                        // them aligned too.
                        listOf(SyncChange.DraftTimeAlignedChange(draftId))
                    } else {
                        // The item is newer than this change, so no alignment is announced.
                        listOf()
                    }
                )
            }
            else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * Static copies for Java callers: each bit of defaults picks the stored value over the passed
     * one.
     */
    companion object {
        /**
         * copy for the Java merge handlers, which pass only time and the nullable properties. Bit
         * i of defaults set keeps the i-th property of change (time is bit 0, isDraftMtimeAligned
         * bit 21) instead of the passed value; the properties not passed are always kept.
         */
        @JvmStatic
        fun copy(change: AttachAddedChange, time: Long, oldAttachmentId: Long?, attachmentCategory: FileCategory?, previewFileId: Long?, fileId: Long?, expiresAt: Long?, nameTokenSet: Set<String>?, messageContentId: Long?, messageDynamicData: MessageDynamicData?, oldMessageStaticCoreData: MessageStaticCoreData?, oldFtsAttachmentTokenSet: Set<String>?, threadMessageCount: Long?, existingMessageContentId: Long?, updatedInlineAttachmentIdWebviewBody: String?, isDraftMtimeAligned: Boolean, defaults: Int): AttachAddedChange = change.copy(
            time = if (defaults and 1 != 0) change.time else time,
            oldAttachmentId = if (defaults and (1 shl 8) != 0) change.oldAttachmentId else oldAttachmentId,
            attachmentCategory = if (defaults and (1 shl 9) != 0) change.attachmentCategory else attachmentCategory,
            previewFileId = if (defaults and (1 shl 10) != 0) change.previewFileId else previewFileId,
            fileId = if (defaults and (1 shl 11) != 0) change.fileId else fileId,
            expiresAt = if (defaults and (1 shl 12) != 0) change.expiresAt else expiresAt,
            nameTokenSet = if (defaults and (1 shl 13) != 0) change.nameTokenSet else nameTokenSet,
            messageContentId = if (defaults and (1 shl 14) != 0) change.messageContentId else messageContentId,
            messageDynamicData = if (defaults and (1 shl 15) != 0) change.messageDynamicData else messageDynamicData,
            oldMessageStaticCoreData = if (defaults and (1 shl 16) != 0) change.oldMessageStaticCoreData else oldMessageStaticCoreData,
            oldFtsAttachmentTokenSet = if (defaults and (1 shl 17) != 0) change.oldFtsAttachmentTokenSet else oldFtsAttachmentTokenSet,
            threadMessageCount = if (defaults and (1 shl 18) != 0) change.threadMessageCount else threadMessageCount,
            existingMessageContentId = if (defaults and (1 shl 19) != 0) change.existingMessageContentId else existingMessageContentId,
            updatedInlineAttachmentIdWebviewBody = if (defaults and (1 shl 20) != 0) change.updatedInlineAttachmentIdWebviewBody else updatedInlineAttachmentIdWebviewBody,
            isDraftMtimeAligned = if (defaults and (1 shl 21) != 0) change.isDraftMtimeAligned else isDraftMtimeAligned,
        )

        /**
         * Forwards every argument unchanged to copy, so the two give identical results.
         */
        @JvmStatic
        fun `copy$default`(change: AttachAddedChange, time: Long, oldAttachmentId: Long?, attachmentCategory: FileCategory?, previewFileId: Long?, fileId: Long?, expiresAt: Long?, nameTokenSet: Set<String>?, messageContentId: Long?, messageDynamicData: MessageDynamicData?, oldMessageStaticCoreData: MessageStaticCoreData?, oldFtsAttachmentTokenSet: Set<String>?, threadMessageCount: Long?, existingMessageContentId: Long?, updatedInlineAttachmentIdWebviewBody: String?, isDraftMtimeAligned: Boolean, defaults: Int): AttachAddedChange =
            copy(change, time, oldAttachmentId, attachmentCategory, previewFileId, fileId, expiresAt, nameTokenSet, messageContentId, messageDynamicData, oldMessageStaticCoreData, oldFtsAttachmentTokenSet, threadMessageCount, existingMessageContentId, updatedInlineAttachmentIdWebviewBody, isDraftMtimeAligned, defaults)

        /**
         * Another name for the same forwarding; it behaves exactly like copy.
         */
        @JvmStatic
        fun copyWith(change: AttachAddedChange, time: Long, oldAttachmentId: Long?, attachmentCategory: FileCategory?, previewFileId: Long?, fileId: Long?, expiresAt: Long?, nameTokenSet: Set<String>?, messageContentId: Long?, messageDynamicData: MessageDynamicData?, oldMessageStaticCoreData: MessageStaticCoreData?, oldFtsAttachmentTokenSet: Set<String>?, threadMessageCount: Long?, existingMessageContentId: Long?, updatedInlineAttachmentIdWebviewBody: String?, isDraftMtimeAligned: Boolean, defaults: Int): AttachAddedChange =
            copy(change, time, oldAttachmentId, attachmentCategory, previewFileId, fileId, expiresAt, nameTokenSet, messageContentId, messageDynamicData, oldMessageStaticCoreData, oldFtsAttachmentTokenSet, threadMessageCount, existingMessageContentId, updatedInlineAttachmentIdWebviewBody, isDraftMtimeAligned, defaults)
    }
}
