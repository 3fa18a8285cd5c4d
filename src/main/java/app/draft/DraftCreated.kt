/*
 * Tracks a created draft through several stages. isReady and request show whether the draft's
 * thread and static content still have to be fetched, and applyChangeEvent or applyUserRequest
 * fills them in. performExtend stores inline content and loads the display message and thread
 * count. performExecute then writes the message row, updates file storage and fills the cache, and
 * it must come after performExtend because it only accepts content held as a stored reference.
 * Every property is a val, so each step that fills in data returns a copy instead of changing this
 * change.
 */
package app.draft

import com.squareup.moshi.Moshi
import account.lookup.MessageDraftMapper
import app.attachment.counter.FileStorage
import app.auth.LoginChangeBodyFactory
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageInsertWithThread
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.db.InsertMessage
import app.dynamic.MessageData
import chunk.ChatEvent
import app.mail.data.MessageCoreData
import app.mail.content.AddressRole
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticAttachmentFtsData
import app.mail.content.StaticMessageAddressData
import app.mail.content.StaticMessageContent
import app.mail.data.MessageContent
import app.message.db.AttachmentIndexWriter
import app.message.db.AttachmentNamesQuery
import app.message.db.FtsMessageInsertTransaction
import app.message.db.FtsMessageQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.InsertMessageQuery
import app.message.db.MessagesByIdsQuery
import app.messagecache.CacheKey
import app.messagecache.MutableMessageCache
import app.search3.SearchItem
import app.search3.SearchRequest
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * A threadId of -1 marks a draft with no thread: execution stores it without a thread and
 * extension counts the draft alone. oldDraftId and oldThreadId are set only by applyUserRequest,
 * which also sets isUserRequestResult.
 */
data class DraftCreated(
        override val time: Long,
        override val marker: String?,
        override val isUserRequestResult: Boolean,

        @JvmField
        val draftId: Long,
        @JvmField
        val draftFlags: Int,
        @JvmField
        val draftIcon: Byte,
        @JvmField
        val draftCtime: Long,
        val replyMessageId: Long?,
        val forwardMessageId: Long?,

        @JvmField
        val threadId: Long? = null,
        @JvmField
        val messageStaticData: MessageContent? = null,
        @JvmField
        val messageContent: app.mail.MessageContent? = null,
        @JvmField
        val threadMessageCount: Long? = null,
        @JvmField
        val oldDraftId: Long? = null,
        @JvmField
        val oldThreadId: Long? = null
) : Change(Change.EventType.DRAFT_CREATED) {

    // The form the Java revision mapper calls: a change read from the server is no user request result, and bit i
    // of defaults (counted over all the properties) leaves property i at its default.
    constructor(
        time: Long,
        marker: String?,
        draftId: Long,
        draftFlags: Int,
        draftIcon: Byte,
        draftCtime: Long,
        replyMessageId: Long?,
        forwardMessageId: Long?,
        threadId: Long?,
        messageStaticData: MessageContent?,
        messageContent: app.mail.MessageContent?,
        defaults: Int
    ) : this(
        time, marker, false, draftId, draftFlags, draftIcon, draftCtime, replyMessageId, forwardMessageId,
        if ((defaults and (1 shl 9)) != 0) null else threadId,
        if ((defaults and (1 shl 10)) != 0) null else messageStaticData,
        if ((defaults and (1 shl 11)) != 0) null else messageContent
    )
    /**
     * Either value being null means performExtend has not yet supplied the display message and
     * thread count.
     */
    override val isIncomplete: Boolean
        get() = messageContent == null || threadMessageCount == null

    /**
     * Ready means the thread is known and the static content is already stored as a reference or
     * carries a webview body. Inline content without a body, or no content at all, is not ready.
     * The value is computed when each instance is built, so every copy works it out again.
     */
    @Transient
    override val isReady: Boolean = threadId != null && (messageStaticData is MessageContent.Reference2
            || (messageStaticData as? MessageContent.Content)?.webviewBody != null)

    /**
     * Only a change that is not ready asks for the draft by id, and applyChangeEvent depends on
     * this request being present.
     */
    @Transient
    override val request: SearchRequest.DraftRequest? = if (!isReady) SearchRequest.DraftRequest(draftId, null) else null

    /**
     * Built on first access and then reused; NONE adds no synchronization, so the first read must
     * not happen on several threads at once.
     */
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("UNCHECKED_CAST")
        (LoginChangeBodyFactory(4, this).invoke() as List<ChatEvent>)
    }

    override suspend fun performExecute(transaction: WriteTransaction<*, *>, contentTransaction: WriteTransaction<*, *>, messageCache: MutableMessageCache, fileStorage: FileStorage, config: Moshi) {
        // Extension turns inline content into a reference, so a change that reaches this point
        // without extension fails the check; the smart cast then gives contentId.
        check(messageStaticData is MessageContent.Reference2)
        val staticContentId = messageStaticData.contentId

        // Only a change from the server adds a reference count to the stored content; a change
        // built from a user request skips the increment.
        if (!isUserRequestResult) {
            perform(IncrementMessageRefCount(staticContentId), contentTransaction).getOrThrow()
        }

        // Unless the draft id is unchanged, both the new and the old draft id are handed to the file storage
        if (oldDraftId == null || draftId != oldDraftId) {
            fileStorage.updateMessageFile(draftId)
            // Example: draftId 7 with oldDraftId 5 updates both 7 and 5, oldDraftId 7 updates
            // neither, and a null oldDraftId updates only 7.
            oldDraftId?.let { fileStorage.updateMessageFile(it) }
        }

        // draftCtime fills both time slots, and a threadId of -1 is passed as null so the row gets
        // no thread.
        val messageData = MessageData(
                draftId,
                10002L,
                draftCtime,
                draftFlags,
                draftIcon,
                false,
                0,
                0,
                draftCtime,
                if (threadId == -1L) null else threadId,
                staticContentId
        )
        // getOrThrow stops execution on a failed insert, so the cache is then left untouched.
        perform(MessageInsertWithThread(messageData), transaction).getOrThrow()
        // Cache the known message content under its static content id
        messageContent?.let {
            // Nothing is cached while messageContent is null; the entry is keyed by the static
            // content id, not by the draft id.
            messageCache[CacheKey.MessageStaticDataKey.instance, staticContentId] = MessageCoreData.Deferred(it)
        }
    }

    override suspend fun performExtend(transaction: WriteTransaction<*, *>, operations: TransactionOperations<*, *>, messageCache: MutableMessageCache): Change {
        // A stored reference is read back from the database, while inline content is written to it
        // first. Both branches end with a copy carrying the display message and the thread count.
        return when (messageStaticData) {

            is MessageContent.Reference2 -> {
                // first() throws if no stored content has this id, and the cast assumes the query
                // returns static content rows.
                val staticContent = (
                        performQuery(
                                MessagesByIdsQuery(
                                        6,
                                        listOf(messageStaticData.contentId), false
                                ),
                                operations
                        ).getOrThrow() as List<StaticMessageContent>
                        ).first()
                // The search-index data and attachment names for the same content id are passed to
                // the mapper together with the draft id.
                val ftsData = performQuery(FtsMessageQuery(messageStaticData.contentId), operations).getOrThrow()
                val attachmentNames = performQuery(AttachmentNamesQuery(messageStaticData.contentId), operations).getOrThrow()
                val messageContent = MessageMapper.toMessage(staticContent, draftId, ftsData, attachmentNames)

                // An existing thread count is kept. Otherwise threadId must be set, since
                // requireNotNull throws on null. A threadId of -1 gives 1, and any other thread
                // gives its stored message count plus one for this draft: a thread with 3 messages
                // gives 4. This count is read on transaction, not on operations.
                copy(
                        messageContent = messageContent,
                        threadMessageCount = threadMessageCount ?: (requireNotNull(threadId).takeIf { it != -1L }?.let {
                            performQuery(ThreadMessagesQuery(it, null), transaction).getOrThrow().toLong() + 1L
                        } ?: 1L)
                )
            }

            is MessageContent.Content -> {
                // Addresses are added in role order FROM, TO, CC, BCC, REPLY_TO, each list keeping
                // its own order; an empty list adds nothing.
                val staticMessageAddressList = buildList<StaticMessageAddressData> {
                    (messageStaticData.fromAddressList)
                            .forEach {
                                add(StaticMessageAddressData(AddressRole.FROM, it.email, it.name))
                            }
                    (messageStaticData.toAddressList)
                            .forEach {
                                add(StaticMessageAddressData(AddressRole.TO, it.email, it.name))
                            }
                    (messageStaticData.ccAddressList)
                            .forEach {
                                add(StaticMessageAddressData(AddressRole.CC, it.email, it.name))
                            }
                    (messageStaticData.bccAddressList)
                            .forEach {
                                add(StaticMessageAddressData(AddressRole.BCC, it.email, it.name))
                            }
                    (messageStaticData.replyToAddressList)
                            .forEach {
                                add(StaticMessageAddressData(AddressRole.REPLY_TO, it.email, it.name))
                            }
                }

                // Each attachment keeps its id, name, size, flags, category and expiry, and the
                // two slots between them are left null.
                val staticAttachmentList = messageStaticData.attachmentList
                        .map {
                            StaticAttachmentData(
                                    it.attachmentId,
                                    it.name,
                                    it.size,
                                    it.flags,
                                    it.category,
                                    null,
                                    null,
                                    it.expires
                            )
                        }

                val messageStaticDataInsert = MessageContentData(
                        messageStaticData.subject,
                        messageStaticData.snippet,
                        messageStaticData.webviewBody,
                        messageStaticData.formerFolderId,
                        staticMessageAddressList,
                        staticAttachmentList
                )
                // The insert returns the new content row id, which keys the search data below and
                // becomes the reference that the copy stores.
                val messageId = perform(InsertMessageQuery(messageStaticDataInsert), operations).getOrThrow() as Long
                // A missing tokenized body is indexed as an empty string; the other tokenized
                // fields pass through as they are.
                val ftsData = MessageFtsData(
                        messageId,
                        messageStaticData.tokenizedSender,
                        messageStaticData.tokenizedRecipient,
                        messageStaticData.tokenizedCc,
                        messageStaticData.tokenizedBcc,
                        messageStaticData.tokenizedSubject,
                        messageStaticData.tokenizedBody ?: "",
                        messageStaticData.tokenizedAttachment
                )

                perform(FtsMessageInsertTransaction(ftsData), operations).getOrThrow()
                // Each map entry becomes one attachment index row holding the entry's value, the
                // new content id and the entry's key. An empty map skips the write.
                messageStaticData.tokenizedAttachmentMap.map { StaticAttachmentFtsData(it.value, messageId, it.key) }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            perform(AttachmentIndexWriter(it), operations).getOrThrow()
                        }

                // Replacing the inline content with Reference2(messageId) is what lets the check
                // in performExecute pass. The thread count follows the same rule as in the
                // reference branch.
                copy(
                        messageContent = MessageDraftMapper.toMessage(messageStaticData, draftId),
                        messageStaticData = MessageContent.Reference2(messageId),
                        threadMessageCount = threadMessageCount ?: (
                                requireNotNull(threadId).takeIf { it != -1L }
                                        ?.let {
                                            performQuery(ThreadMessagesQuery(it, null), transaction).getOrThrow().toLong() + 1L
                                        } ?: 1L))

            }
            else -> error("This change hasn't been extended before execution or has unexpected message static content")
        }
    }

    override suspend fun preloadExecute(operations: TransactionOperations<*, *>, contentOperations: TransactionOperations<*, *>, fileStorage: FileStorage, config: Moshi) {
        // Writes a bare message row from the change's own fields, with draftCtime in both time
        // slots. Unlike performExecute it needs no static content and touches neither the thread
        // nor the cache.
        perform(InsertMessage(draftId, 10002L, draftFlags, draftIcon, draftCtime, draftCtime), operations).getOrThrow()
    }

    override fun applyChangeEvent(item: SearchItem): ChangeSetOutcome {
        // Only a change that was not ready has a request, so calling this on a ready change
        // throws.
        checkNotNull(request)
        // Any item other than a draft item throws a ClassCastException.
        val draftItem = item as SearchItem.DraftItem
        // The item's thread always replaces threadId, but static content already on the change
        // wins over the item's.
        return MailUtil.toExtendedChangeSet(copy(
                threadId = draftItem.threadId,
                messageStaticData = messageStaticData ?: draftItem.staticContent
        ))
    }

    override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome {
        // Only a draft save request changes anything. isUserRequestResult set to true makes
        // performExecute skip the reference-count increment. The saved draft id becomes
        // oldDraftId, so file storage is updated for both ids when they differ. arguments.threadId
        // fills both threadId and oldThreadId.
        return if (request is DraftSaveUserRequest) {
            val arguments = request.arguments
            MailUtil.toExtendedChangeSet(copy(
                    isUserRequestResult = true,
                    threadId = arguments.threadId,
                    messageStaticData = MessageContent.Reference2(arguments.contentId),
                    threadMessageCount = arguments.threadMessageCount,
                    oldDraftId = arguments.draftId,
                    oldThreadId = arguments.threadId
            ))
        } else {
            ChangeSetOutcome.UnchangedChangeSet.INSTANCE
        }
    }

    /**
     * The bit values match the constructor: 512, 1024 and 2048 are bits 9, 10 and 11. Example:
     * defaults 1536 keeps the change's threadId and messageStaticData, takes the other passed
     * values, and clears replyMessageId and forwardMessageId because bits 7 and 8 are clear.
     */
    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult stay; bit i of defaults set keeps
         * the change's own i-th value instead of the passed one, and a nullable value that is not passed
         * becomes null when its bit is clear.
         */
        @JvmStatic
        fun copy(change: DraftCreated, threadId: Long?, messageStaticData: MessageContent?, messageContent: app.mail.MessageContent?, threadMessageCount: Long?, oldDraftId: Long?, oldThreadId: Long?, defaults: Int): DraftCreated = change.copy(
            replyMessageId = if (defaults and 128 != 0) change.replyMessageId else null,
            forwardMessageId = if (defaults and 256 != 0) change.forwardMessageId else null,
            threadId = if (defaults and 512 != 0) change.threadId else threadId,
            messageStaticData = if (defaults and 1024 != 0) change.messageStaticData else messageStaticData,
            messageContent = if (defaults and 2048 != 0) change.messageContent else messageContent,
            threadMessageCount = if (defaults and 4096 != 0) change.threadMessageCount else threadMessageCount,
            oldDraftId = if (defaults and 8192 != 0) change.oldDraftId else oldDraftId,
            oldThreadId = if (defaults and 16384 != 0) change.oldThreadId else oldThreadId
        )
    }
}
