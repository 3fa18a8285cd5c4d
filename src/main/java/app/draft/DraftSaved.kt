/*
 * Records that a draft was saved and applies that save to the message store and the message cache.
 * The bits of attributes select which draft fields changed, and messageStaticData moves through
 * three forms: Content or Update while the change is being resolved, then Reference2 once it
 * points at a stored content row. Search results (applyChangeEvent), user requests
 * (applyUserRequest) and time-alignment events (applyRequestResult) each return an extended copy
 * rather than mutating this one. performExtend must turn Update or Reference2 data into a content
 * id plus full messageContent before performExecute runs, because performExecute checks for both.
 * preloadExecute only writes the draft's mtime.
 */
package app.draft

import app.async.Maybe
import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.change.SyncChange
import app.core.util.perform
import app.database.MessageContentIdQuery2
import app.database.MessageContentUpdate
import app.database.UpdateMessageTimeTransaction
import app.database.MessageMapper
import app.db.MessageMtimeUpdate
import app.mail.MessageContent
import app.mail.data.FlagSet
import app.mail.data.MessageCoreData
import app.mail.data.MessageStaticCoreData
import app.mail.content.AddressRole
import app.mail.content.MessageFtsUpdateData
import app.mail.content.StaticAttachmentFtsData
import app.mail.content.StaticMessageAddressData
import app.mail.content.StaticMessageContent
import app.message.db.AttachmentIndexWriter
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessageQuery
import app.message.db.FtsMessageUpsert
import app.message.db.IncrementMessageRefCount
import app.message.db.InsertMessageTask
import app.message.db.LoadMessageQuery
import app.message.db.MessagesByIdsQuery
import app.messagecache.CacheKey
import app.messagecache.MutableMessageCache
import app.search3.SearchItem
import app.search3.SearchRequest
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.common.model.mail.message.MessageAddress
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.mail.data.MessageContent as MessageContentData

/**
 * Immutable change for one draft; every transition goes through copy, so derived fields such as
 * fieldMask, resultKey and skipSave are recomputed for each new instance from its constructor
 * values.
 */
data class DraftSaved(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val draftId: Long,
    @JvmField
    val mtime: Long,
    @JvmField
    val attributes: Int,
    @JvmField
    val messageStaticData: app.mail.data.MessageContent?,
    @JvmField
    val oldContentId: Long?,
    val replyMessageIdOptional: Maybe<Long?>,
    val forwardMessageIdOptional: Maybe<Long?>,
    val isExtended: Boolean,
    @JvmField
    val messageContent: app.mail.MessageContent?,
    val isDraftMtimeAligned: Boolean,
) : Change(EventType.DRAFT_SAVED) {

    // The bits of [attributes] tell which parts of the draft were changed.
    @Transient
    private val fieldMask = FlagSet(attributes)

    /**
     * No search is needed once the change is extended and either nothing changed (attributes 0) or
     * static data is already known; otherwise a DraftRequest for this draft and mask is issued.
     * Example: isExtended false, attributes 3 gives DraftRequest(draftId, 3); the same values with
     * isExtended true and messageStaticData set give null.
     */
    @Transient
    private val resultKey: SearchRequest<*>? =
        if (isExtended && (attributes == 0 || messageStaticData != null)) null
        else { SearchRequest.DraftRequest(draftId, attributes) }

    /**
     * Exposed as isReady: true only when the change is extended, its mtime is aligned, and there
     * is either nothing changed or static data to save.
     */
    @Transient
    private val skipSave: Boolean = isExtended && isDraftMtimeAligned &&
            (attributes == 0 || messageStaticData != null)

    /**
     * A change with modified fields stays incomplete until performExtend fills messageContent.
     */
    override val isIncomplete get() = attributes != 0 && messageContent == null

    override val request get() = resultKey

    override val isReady get() = skipSave

    /**
     * This change produces no chat events.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) { emptyList() }

    /**
     * A save request points the change at the content id taken from the request's draftId, and
     * requireNotNull throws IllegalArgumentException if it is null; an update request records
     * fromContentId as the content to release and toContentId as the new one. Both mark the copy
     * as a user-request result, so performExecute skips the reference increment. Any other request
     * leaves the change set unchanged.
     */
    override fun applyUserRequest(userRequest: UserRequest<*, *, *>) = when (userRequest) {
        is DraftSaveUserRequest -> MailUtil.toExtendedChangeSet(this.copy(
            isUserRequestResult = true,
            messageStaticData = MessageContentData.Reference2(requireNotNull(userRequest.arguments.draftId)),
            isExtended = true,
            isDraftMtimeAligned = true,
        ))
        is DraftUpdateUserRequest -> {
            MailUtil.toExtendedChangeSet(this.copy(
                isUserRequestResult = true,
                oldContentId = userRequest.arguments.fromContentId,
                messageStaticData = MessageContentData.Reference2(userRequest.arguments.toContentId),
                isExtended = true,
                isDraftMtimeAligned = true,
            ))
        }
        else -> ChangeSetOutcome.UnchangedChangeSet.INSTANCE
    }

    /**
     * Only an alignment event for this same draftId marks the copy aligned; events for other
     * drafts and other event types are ignored.
     */
    override fun applyRequestResult(event: SyncChange) =
        if (event is SyncChange.DraftTimeAlignedChange && event.draftId == draftId) {
            MailUtil.toExtendedChangeSet(this.copy(isDraftMtimeAligned = true))
        } else {
            ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }

    /**
     * Callable only while resultKey is non-null, so checkNotNull throws IllegalStateException on a
     * change that no longer requests a search. The cast throws ClassCastException if the item is
     * not a DraftItem.
     */
    override fun applyChangeEvent(searchItem: SearchItem): ChangeSetOutcome {
        checkNotNull(resultKey)
        searchItem as SearchItem.DraftItem
        val staticContent = searchItem.staticContent
        // Only the fields selected by the mask are taken over from the loaded content.
        val messageStaticData = if (staticContent is MessageContentData.Content) {
            // Each mask bit carries its display field and the matching tokenized field together:
            // 16 subject, 32 snippet, body and tokenized body, 1 from, 2 to, 4 cc, 8 bcc.
            // Unselected fields are null. Example: attributes 16 yields an Update with only
            // subject and tokenizedSubject set.
            MessageContentData.Update(
                if (fieldMask.flagBit16) staticContent.subject else null,
                if (fieldMask.flagBit32) staticContent.snippet else null,
                if (fieldMask.flagBit32) staticContent.webviewBody else null,
                if (fieldMask.flagBit1) staticContent.fromAddressList else null,
                if (fieldMask.flagBit2) staticContent.toAddressList else null,
                if (fieldMask.flagBit4) staticContent.ccAddressList else null,
                if (fieldMask.flagBit8) staticContent.bccAddressList else null,
                if (fieldMask.flagBit1) staticContent.tokenizedSender else null,
                if (fieldMask.flagBit2) staticContent.tokenizedRecipient else null,
                if (fieldMask.flagBit4) staticContent.tokenizedCc else null,
                if (fieldMask.flagBit8) staticContent.tokenizedBcc else null,
                if (fieldMask.flagBit16) staticContent.tokenizedSubject else null,
                if (fieldMask.flagBit32) staticContent.tokenizedBody else null,
            )
        } else staticContent
        // When this change's mtime is at least the stored item's, an alignment event is emitted so
        // other pending changes for the same draft become aligned through applyRequestResult.
        // Example: mtime 100 against an item at 90 emits the event; against 120 it emits nothing.
        val events = if (this.mtime >= searchItem.mtime) {
            listOf(SyncChange.DraftTimeAlignedChange(draftId))
        } else {
            emptyList()
        }
        // Alignment is only ever turned on here, never cleared, so an earlier true value survives
        // a newer stored mtime.
        val change = this.copy(
            isExtended = true,
            messageStaticData = messageStaticData,
            isDraftMtimeAligned = isDraftMtimeAligned || this.mtime >= searchItem.mtime
        )
        return ChangeSetOutcome.ExtendedChangeSet(change, events)
    }

    override suspend fun preloadExecute(
        writeTx: TransactionOperations<*, *>,
        readTx: TransactionOperations<*, *>,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // Writes the draft's mtime together with whether any field changed; getOrThrow rethrows a
        // failed write and aborts the change.
        perform(MessageMtimeUpdate(draftId, mtime, attributes != 0), writeTx).getOrThrow()
    }

    override suspend fun performExecute(
        writeTx: WriteTransaction<*, *>,
        readTx: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi
    ) {
        // The previous content loses a reference before the draft is pointed at new content. A
        // null oldContentId, or a change with no changed attributes, means there is nothing to release.
        if (attributes != 0) oldContentId?.let { oldContentId ->
            perform(DecrementMessageRefCount(oldContentId), readTx).getOrThrow()
        }
        // With no changed fields only the draft's timestamp moves; the content pointer, reference
        // counts and cache are left alone.
        if (attributes == 0) {
            perform(UpdateMessageTimeTransaction(mtime, listOf(draftId)), writeTx).getOrThrow()
        } else {
            // Both checks throw IllegalStateException if performExtend has not resolved the
            // content id and the full content.
            check(messageStaticData is MessageContentData.Reference2)
            checkNotNull(messageContent)
            // User-request results skip this step; every other change adds one reference to the
            // content the draft is about to use.
            if (!isUserRequestResult) {
                perform(IncrementMessageRefCount(messageStaticData.contentId), readTx).getOrThrow()
            }
            perform(MessageContentUpdate(draftId, messageStaticData.contentId, mtime), writeTx).getOrThrow()

            // Builds cached core data in which masked fields come from messageContent, and null
            // address lists become empty lists. Unmasked fields, reply-to and attachments are kept
            // from the receiver.
            fun MessageStaticCoreData.setNewFields() =
                MessageStaticCoreData(
                    if (fieldMask.flagBit16) messageContent.subject else subject,
                    if (fieldMask.flagBit32) messageContent.snippet else snippet,
                    if (fieldMask.flagBit1) messageContent.fromList.orEmpty() else fromList,
                    if (fieldMask.flagBit2) messageContent.toList.orEmpty() else toList,
                    if (fieldMask.flagBit4) messageContent.copyToList.orEmpty() else ccList,
                    if (fieldMask.flagBit8) messageContent.hiddenCopyToList.orEmpty() else bccList,
                    replyToList,
                    attachmentList,
                )

            // The cache is keyed by content id, so this reads whatever is already cached for the
            // new content row.
            val oldMessageStaticData = messageCache.get(
                CacheKey.MessageStaticDataKey.instance,
                messageStaticData.contentId)
            // A cache miss stores the full content as Deferred. With a mask of 0 the cached entry
            // is kept unchanged. Core and Extended entries get their core rebuilt, and Extended
            // keeps its attachment token set. A Deferred entry has the mask applied to its source.
            val newValue: MessageCoreData = when (oldMessageStaticData) {
                null -> MessageCoreData.Deferred(messageContent)
                else -> if (fieldMask.bits == 0) {
                    oldMessageStaticData
                } else when (oldMessageStaticData) {
                    is MessageCoreData.Core ->
                        MessageCoreData.Core(oldMessageStaticData.messageStaticCoreData.setNewFields())
                    is MessageCoreData.Extended ->
                        MessageCoreData.Extended(
                            oldMessageStaticData.core.setNewFields(),
                            oldMessageStaticData.attachmentsTokenSet)
                    is MessageCoreData.Deferred ->
                        MessageCoreData.Deferred(
                            oldMessageStaticData.source.applyChanges(messageContent, fieldMask))
                }
            }
            // Writes the result back under the new content id, so later cache readers see the
            // saved fields.
            messageCache.put(CacheKey.MessageStaticDataKey.instance, messageStaticData.contentId, newValue)
        }
    }

    /**
     * Resolves the change before execution. Reference2 data already names the content row, so only
     * oldContentId and messageContent are filled. Update data is first inserted as a new content
     * row and then converted to Reference2.
     */
    override suspend fun performExtend(
        writeTx: WriteTransaction<*, *>,
        readTx: TransactionOperations<*, *>,
        messageCache: MutableMessageCache) = if (this.messageStaticData is MessageContentData.Reference2) {
        // The draft's current content id, read before the pointer moves, becomes oldContentId and
        // is released in performExecute.
        val oldMessageContentId = perform(MessageContentIdQuery2(draftId, null), writeTx).getOrThrow()
        val messageStaticData = this.messageStaticData
        val oldMessageStaticData = messageCache.get(CacheKey.MessageStaticDataKey.instance,
            messageStaticData.contentId)
        // A Deferred cache entry already holds full content; any other entry type, or a miss,
        // falls back to loading the row, its full-text data and its attachment names.
        val messageContent = (oldMessageStaticData as? MessageCoreData.Deferred)?.source
        if (messageContent != null) {
            copy(messageContent = messageContent, oldContentId = oldMessageContentId)
        } else {
            val loadedMessageContent: StaticMessageContent =
                perform(MessagesByIdsQuery(messageStaticData.contentId), readTx).getOrThrow().first()
            val messageFtsData = perform(FtsMessageQuery(messageStaticData.contentId), readTx).getOrThrow()
            val attachmentNames =
                perform(AttachmentNamesQuery(messageStaticData.contentId), readTx).getOrThrow()
            val fullMessageContent =
                MessageMapper.toMessage(loadedMessageContent, draftId, messageFtsData, attachmentNames)
            copy(
                messageContent = fullMessageContent,
                oldContentId = oldMessageContentId,
            )
        }
    } else {
        // A change that reaches this branch without Update data was not extended first; check
        // throws IllegalStateException with this message.
        check(messageStaticData is MessageContentData.Update) {
            "This change hasn't been extended before execution or has unexpected message static content"
        }
        val messageId = perform(MessageContentIdQuery2(draftId, null), writeTx).getOrThrow()
        val oldMessageStaticData = messageCache.get(CacheKey.MessageStaticDataKey.instance, messageId)
        val messageContent = (oldMessageStaticData as? MessageCoreData.Deferred)?.source
        // Attachment name tokens come from the cached Deferred source when there is one, otherwise
        // from the database.
        val linkMap = messageContent?.tokenizedAttachmentMap
            ?: perform(AttachmentNamesQuery(messageId), readTx).getOrThrow()
        // Inserts a new content row derived from the draft's current content id, tagging each
        // address list with its role; a null list is passed on as null.
        val insertedContentId =
            perform(InsertMessageTask(
                messageId,
                messageStaticData.subject,
                messageStaticData.snippet,
                messageStaticData.webviewBody,
                messageStaticData.fromAddressList?.map {
                    StaticMessageAddressData(
                        AddressRole.FROM,
                        it.email,
                        it.name)
                },
                messageStaticData.toAddressList?.map {
                    StaticMessageAddressData(
                        AddressRole.TO,
                        it.email,
                        it.name)
                },
                messageStaticData.ccAddressList?.map {
                    StaticMessageAddressData(
                        AddressRole.CC,
                        it.email,
                        it.name)
                },
                messageStaticData.bccAddressList?.map {
                    StaticMessageAddressData(
                        AddressRole.BCC,
                        it.email,
                        it.name)
                },
            ), readTx).getOrThrow()
        // Indexes the new row for full-text search using the tokenized fields from the Update; the
        // attachment slot is null here because attachments are written separately below.
        perform(FtsMessageUpsert(
            MessageFtsUpdateData(
                messageId,
                messageStaticData.tokenizedSender,
                messageStaticData.tokenizedRecipient,
                messageStaticData.tokenizedCc,
                messageStaticData.tokenizedBcc,
                messageStaticData.tokenizedSubject,
                messageStaticData.tokenizedBody,
                null,
            ),
            insertedContentId,
        ), readTx).getOrThrow()
        // One attachment index entry per name-map entry, each bound to the newly inserted content
        // id.
        val attachmentFtsDataList = linkMap.map {
            StaticAttachmentFtsData(
                it.value,
                insertedContentId,
                it.key,
            )
        }
        // Skips the index writer when the draft has no attachments.
        if (attachmentFtsDataList.isNotEmpty()) {
            perform(AttachmentIndexWriter(attachmentFtsDataList), readTx).getOrThrow()
        }
        // A null subject or snippet becomes an empty string in the resulting messageContent.
        val subject = messageStaticData.subject.orEmpty()
        val snippet = messageStaticData.snippet.orEmpty()
        // Supplies reply-to, attachments and tokenized fallbacks; without a cached Deferred source
        // the current content is loaded from the database.
        val messageDataCache = messageContent ?: run {
            val sourceMessageContent =
                perform(LoadMessageQuery(messageId, null), readTx).getOrThrow()
            val messageFtsData = perform(FtsMessageQuery(messageId), readTx).getOrThrow()
            MessageMapper.toMessage(sourceMessageContent, draftId, messageFtsData, linkMap)
        }
        // Bit 64 (reply) and bit 128 (forward) produce Present(null), which carries an explicit
        // null id; a clear bit gives Absent, which carries no value.
        val replyToOptional =
            if (fieldMask.flagBit64) { Maybe.Present<Long?>(null) }
            else { Maybe.Absent<Long?>() }
        val forwardToOptional =
            if (fieldMask.flagBit128) { Maybe.Present<Long?>(null) }
            else { Maybe.Absent<Long?>() }
        // The copy now references the inserted row and records the previous row as oldContentId,
        // so performExecute releases it. Tokenized fields missing from the Update fall back to the
        // current content's values.
        copy(
            messageStaticData = MessageContentData.Reference2(insertedContentId),
            replyMessageIdOptional = replyToOptional,
            forwardMessageIdOptional = forwardToOptional,
            oldContentId = messageId,
            messageContent = MessageContent(
                subject,
                snippet,
                messageStaticData.webviewBody,
                messageStaticData.fromAddressList?.map {
                    MessageAddress(
                        it.email,
                        it.name)
                },
                messageStaticData.toAddressList?.map {
                    MessageAddress(
                        it.email,
                        it.name)
                },
                messageStaticData.ccAddressList?.map {
                    MessageAddress(
                        it.email,
                        it.name)
                },
                messageStaticData.bccAddressList?.map {
                    MessageAddress(
                        it.email,
                        it.name)
                },
                messageDataCache.replyToList,
                messageDataCache.attachmentList,
                messageStaticData.tokenizedSender ?: messageDataCache.tokenizedSender,
                messageStaticData.tokenizedRecipient ?: messageDataCache.tokenizedRecipient,
                messageStaticData.tokenizedCc ?: messageDataCache.tokenizedCc,
                messageStaticData.tokenizedBcc ?: messageDataCache.tokenizedBcc,
                messageStaticData.tokenizedSubject ?: messageDataCache.tokenizedSubject,
                messageStaticData.tokenizedBody ?: messageDataCache.tokenizedBody,
                messageDataCache.tokenizedAttachment,
                messageDataCache.tokenizedAttachmentMap,
            ),
        )
    }

    /**
     * In copy, bit 16 keeps mtime, 32 attributes, 64 messageStaticData, 128 oldContentId, 256 and
     * 512 the reply and forward optionals, 2048 messageContent and 4096 isDraftMtimeAligned. If
     * bit 256 or 512 is clear, the matching optional must be non-null, or the !! throws
     * NullPointerException.
     */
    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult stay; bit i of defaults set keeps
         * the change's own i-th value instead of the passed one, and a nullable value that is not passed
         * becomes null when its bit is clear.
         */
        @JvmStatic
        fun copy(change: DraftSaved, mtime: Long, attributes: Int, messageStaticData: app.mail.data.MessageContent?, oldContentId: Long?, replyMessageIdOptional: Maybe<Long?>?, forwardMessageIdOptional: Maybe<Long?>?, messageContent: app.mail.MessageContent?, isDraftMtimeAligned: Boolean, defaults: Int): DraftSaved = change.copy(
            mtime = if (defaults and 16 != 0) change.mtime else mtime,
            attributes = if (defaults and 32 != 0) change.attributes else attributes,
            messageStaticData = if (defaults and 64 != 0) change.messageStaticData else messageStaticData,
            oldContentId = if (defaults and 128 != 0) change.oldContentId else oldContentId,
            replyMessageIdOptional = if (defaults and 256 != 0) change.replyMessageIdOptional else replyMessageIdOptional!!,
            forwardMessageIdOptional = if (defaults and 512 != 0) change.forwardMessageIdOptional else forwardMessageIdOptional!!,
            messageContent = if (defaults and 2048 != 0) change.messageContent else messageContent,
            isDraftMtimeAligned = if (defaults and 4096 != 0) change.isDraftMtimeAligned else isDraftMtimeAligned
        )

        /**
         * Same behavior as copy with identical arguments; it only delegates.
         */
        @JvmStatic
        fun copyWith(change: DraftSaved, mtime: Long, attributes: Int, messageStaticData: app.mail.data.MessageContent?, oldContentId: Long?, replyMessageIdOptional: Maybe<Long?>?, forwardMessageIdOptional: Maybe<Long?>?, messageContent: app.mail.MessageContent?, isDraftMtimeAligned: Boolean, defaults: Int): DraftSaved =
            copy(change, mtime, attributes, messageStaticData, oldContentId, replyMessageIdOptional, forwardMessageIdOptional, messageContent, isDraftMtimeAligned, defaults)
    }
}
