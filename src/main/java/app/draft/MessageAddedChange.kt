/*
 * Holds one message-added change and moves it through stages. A change without a thread id or
 * static data is not ready and offers a search request for the message id. applyChangeEvent fills
 * those two values from the search result. performExtend then turns the static data into a content
 * reference and loads the message content, attachment category map and thread size. performExecute
 * needs all of these to bump the content's reference count, confirm stored files and insert the
 * message row, and it throws if extension has not run first.
 */
package app.draft

import app.core.util.perform
import app.attachments2.FileCategory
import chunk.ChatEvent
import app.data.revision.MailUtil
import app.database.MessageContentIdQuery2
import app.database.MessageInsertWithThread
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.db.InsertMessage
import app.dynamic.MessageData
import app.filters.AttachmentFilter
import app.factory3.SyncItemFactory
import app.mail.content.AddressRole
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageAddressData
import app.mail.content.StaticMessageContent
import app.mail.content.MessageContentExtendedData
import app.mail.MessageContent
import app.mail.mapping.buildMessageContent
import account.lookup.FlagUnionKt
import app.mail.data.MessageContent as MessageStaticData
import app.message.db.AttachmentNamesQuery
import app.message.db.FtsMessageQuery
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.MessageInsert
import app.message.db.MessagesByIdsQuery
import app.messagecache.MutableMessageCache
import com.squareup.moshi.Moshi
import app.search3.SearchRequest
import app.search3.SearchItem
import app.attachment.counter.FileStorage
import core.database.TransactionOperations
import core.database.WriteTransaction
import kotlin.jvm.Transient
import net.calrarex.mail.common.model.mail.attachment.Attachment
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.change.ChangeSetOutcome

/**
 * Every value is immutable, and each stage yields a new instance through copy, so the values
 * derived at construction (isReady, fallbackData and the mirror fields below) are always
 * recomputed from the new arguments.
 */
public class MessageAddedChange(
    public override val time: Long,
    public override val marker: String?,
    public override val isUserRequestResult: Boolean,
    @JvmField
    public val messageId: Long,
    @JvmField
    public val folderId: Long,
    public val messageCtime: Long,
    public val messageFlags: Int,
    public val messageIcon: Byte,
    @JvmField
    public val threadId: Long?,
    public val messageStaticData: MessageStaticData?,
    public val messageContent: MessageContent?,
    public val regularAttachmentCategoryMap: Map<Long, FileCategory>?,
    @JvmField
    public val threadMessageCount: Long?
) : Change(Change.EventType.MESSAGE_ADDED) {

    /**
     * This is the exact complement of fallbackData: a change with threadId 7 and static data
     * present is ready and has no fallback, while a change with threadId null is not ready and
     * carries a request.
     */
    @Transient
    override public val isReady: Boolean = this.threadId != null && this.messageStaticData != null

    /**
     * When non-null, this is the request returned by request, and it is the precondition
     * applyChangeEvent checks before it accepts a search result.
     */
    @Transient
    public val fallbackData: SearchRequest.MessageRequest? = if (this.threadId == null || this.messageStaticData == null) {
        SearchRequest.MessageRequest(this.messageId)
    } else null

    /**
     * Unsynchronized and computed once, on the first read of items; because it is deferred, the
     * mirror fields declared below are already set when the factory reads this instance.
     */
    private val itemsLazy: Lazy<List<ChatEvent>> = lazy(
        LazyThreadSafetyMode.NONE,
        SyncItemFactory(3, this) as () -> List<ChatEvent>
    )

    /**
     * Every parameter defaults to the current value, so callers name only what a stage fills in;
     * performExtend and applyChangeEvent rely on this to keep the message scalars unchanged.
     */
    public fun copy(
        time: Long = this.time,
        marker: String? = this.marker,
        isUserRequestResult: Boolean = this.isUserRequestResult,
        messageId: Long = this.messageId,
        folderId: Long = this.folderId,
        messageCtime: Long = this.messageCtime,
        messageFlags: Int = this.messageFlags,
        messageIcon: Byte = this.messageIcon,
        threadId: Long? = this.threadId,
        messageStaticData: MessageStaticData? = this.messageStaticData,
        messageContent: MessageContent? = this.messageContent,
        regularAttachmentCategoryMap: Map<Long, FileCategory>? = this.regularAttachmentCategoryMap,
        threadMessageCount: Long? = this.threadMessageCount
    ): MessageAddedChange = MessageAddedChange(
        time = time, marker = marker, isUserRequestResult = isUserRequestResult,
        messageId = messageId, folderId = folderId, messageCtime = messageCtime,
        messageFlags = messageFlags, messageIcon = messageIcon, threadId = threadId,
        messageStaticData = messageStaticData, messageContent = messageContent,
        regularAttachmentCategoryMap = regularAttachmentCategoryMap,
        threadMessageCount = threadMessageCount
    )

    /**
     * Non-null only while the change is not ready.
     */
    public override val request: SearchRequest<*>? get() = fallbackData

    /**
     * This tests the three values that performExtend fills in; a change can be ready yet
     * incomplete, and all three extend branches set all three values.
     */
    public override val isIncomplete: Boolean
        get() = this.messageContent == null || this.regularAttachmentCategoryMap == null || this.threadMessageCount == null

    public override val items: List<ChatEvent> get() = itemsLazy.value

    /**
     * Compares every constructor value and none of the derived fields, since those follow from the
     * constructor values.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageAddedChange) return false
        if (this.time != other.time) return false
        if (this.marker != other.marker) return false
        return isUserRequestResult == other.isUserRequestResult && this.messageId == other.messageId &&
                this.folderId == other.folderId && this.messageCtime == other.messageCtime &&
                this.messageFlags == other.messageFlags && this.messageIcon == other.messageIcon &&
                this.threadId == other.threadId &&
                this.messageStaticData == other.messageStaticData &&
                this.messageContent == other.messageContent &&
                this.regularAttachmentCategoryMap == other.regularAttachmentCategoryMap &&
                this.threadMessageCount == other.threadMessageCount
    }

    /**
     * Uses the usual 31-multiplier fold over the same values equals compares, so equal changes
     * hash equally; messageFlags and messageIcon are added as plain ints, with the byte widened.
     */
    public override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + (marker?.hashCode() ?: 0)
        result = 31 * result + isUserRequestResult.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + messageCtime.hashCode()
        result = 31 * result + messageFlags
        result = 31 * result + messageIcon
        result = 31 * result + (threadId?.hashCode() ?: 0)
        result = 31 * result + (messageStaticData?.hashCode() ?: 0)
        result = 31 * result + (messageContent?.hashCode() ?: 0)
        result = 31 * result + (regularAttachmentCategoryMap?.hashCode() ?: 0)
        result = 31 * result + (threadMessageCount?.hashCode() ?: 0)
        return result
    }

    /**
     * The three extension values and a Reference2 static value are preconditions, and the checks
     * run before any write, so a change that was not extended fails without touching either
     * transaction.
     */
    public override suspend fun performExecute(
        transaction: WriteTransaction<*, *>,
        contentTransaction: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        storage: FileStorage,
        context: Moshi
    ) {
        val t = threadId ?: throw IllegalStateException("Change wasn't extended properly")
        val staticData = messageStaticData
        if (staticData !is MessageStaticData.Reference2) throw IllegalStateException("Check failed.")
        val content = messageContent
        if (content == null) throw IllegalStateException("Change wasn't extended properly")
        val categoryMap = regularAttachmentCategoryMap
        if (categoryMap == null) throw IllegalStateException("Change wasn't extended properly")

        // The reference count goes on the content transaction before the message row is written on
        // the main transaction, and getOrThrow stops execution if it fails.
        perform(IncrementMessageRefCount(staticData.contentId), contentTransaction).getOrThrow()

        // Both the preview id and the file id of each attachment are gathered; for example, two
        // attachments, one with a preview, yield three ids, and a null id is skipped.
        val attachmentFileIds = mutableListOf<Long>()
        for (attachment in content.attachmentList) {
            attachment.previewFileId?.let { attachmentFileIds.add(it) }
            attachment.fileId?.let { attachmentFileIds.add(it) }
        }
        if (attachmentFileIds.isNotEmpty()) {
            storage.confirmFiles(attachmentFileIds)
        }

        storage.confirmMessage(messageId)

        // hasAttachments looks at the whole list, while attachmentCount leaves out attachments
        // that match the filter, so a message can have attachments and a count of 0.
        val hasAttachments = content.attachmentList.isNotEmpty()
        val attachmentCount = content.attachmentList.asSequence()
            .filterNot(AttachmentFilter(3) as (Attachment) -> Boolean)
            .count()
            .toLong()
        // This local combines the category values into one flags value and shadows the field of
        // the same name within this method; messageFlags is passed separately.
        val flags = FlagUnionKt.combineFlags(categoryMap.values)
        val ctime = messageCtime
        // -1 marks a message that doesn't belong to a thread
        val threadIdOrNull: Long? = if (t != -1L) t else null
        val mailContentId = staticData.contentId

        // The thread id here is already mapped from -1 to null, and the content id comes from the
        // Reference2 that extension produced.
        perform(
            MessageInsertWithThread(
                MessageData(
                    messageId, folderId, messageCtime,
                    messageFlags, messageIcon, hasAttachments,
                    attachmentCount, flags, ctime,
                    threadIdOrNull, mailContentId
                )
            ),
            transaction
        ).getOrThrow()
    }

    /**
     * Each branch needs threadId set, and requireNotNull throws if it is null. Each branch yields
     * a Reference2 plus content, a category map and a thread count, which is the state
     * performExecute checks for. Database reads go through queryTransaction, except the Promise
     * content-id lookup and the thread count, which use writeTransaction.
     */
    public override suspend fun performExtend(
        writeTransaction: WriteTransaction<*, *>,
        queryTransaction: TransactionOperations<*, *>,
        messageCache: MutableMessageCache
    ): Change {
        val staticData = messageStaticData
        when (staticData) {
            is MessageStaticData.Promise -> {
                // The Promise carries no content id, so one is looked up on the write transaction
                // and wrapped as a Reference2 that replaces the Promise in the copy.
                val contentId = perform(MessageContentIdQuery2(0L, null), writeTransaction).getOrThrow()
                val reference = MessageStaticData.Reference2(contentId)
                // first() throws if no row comes back for the content id.
                val row = perform(MessagesByIdsQuery(6, listOf(contentId), false), queryTransaction).getOrThrow().first()
                val ftsData = perform(FtsMessageQuery(contentId), queryTransaction).getOrThrow()
                val attachmentNames = perform(AttachmentNamesQuery(contentId), queryTransaction).getOrThrow()
                val content = MessageMapper.toMessage(row, messageId, ftsData, attachmentNames)
                val categoryMap = perform(GetAttachmentCategoriesQuery(contentId, false), queryTransaction).getOrThrow()
                val currentThreadId = requireNotNull(threadId)
                // A message outside any thread counts as a thread of one
                val messageCount = if (currentThreadId == -1L) {
                    1L
                } else {
                    perform(ThreadMessagesQuery(currentThreadId, null), writeTransaction).getOrThrow() + 1L
                }
                return copy(
                    messageStaticData = reference, messageContent = content,
                    regularAttachmentCategoryMap = categoryMap, threadMessageCount = messageCount
                )
            }
            is MessageStaticData.Reference2 -> {
                // The reference is already resolved, so only the content, categories and count are
                // loaded; the copy keeps the existing messageStaticData.
                val row = perform(MessagesByIdsQuery(6, listOf(staticData.contentId), false), queryTransaction).getOrThrow().first()
                val ftsData = perform(FtsMessageQuery(staticData.contentId), queryTransaction).getOrThrow()
                val attachmentNames = perform(AttachmentNamesQuery(staticData.contentId), queryTransaction).getOrThrow()
                val content = MessageMapper.toMessage(row, messageId, ftsData, attachmentNames)
                val categoryMap = perform(GetAttachmentCategoriesQuery(staticData.contentId, false), queryTransaction).getOrThrow()
                val currentThreadId = requireNotNull(threadId)
                val messageCount = if (currentThreadId == -1L) {
                    1L
                } else {
                    perform(ThreadMessagesQuery(currentThreadId, null), writeTransaction).getOrThrow() + 1L
                }
                return copy(
                    messageContent = content,
                    regularAttachmentCategoryMap = categoryMap, threadMessageCount = messageCount
                )
            }
            is MessageStaticData.Content -> {
                // Addresses are flattened in a fixed role order, FROM, TO, CC, BCC, then REPLY_TO,
                // with each role's list order kept; empty lists add nothing.
                val addresses = buildList {
                    for (address in staticData.fromAddressList) {
                        add(StaticMessageAddressData(AddressRole.FROM, address.email, address.name))
                    }
                    for (address in staticData.toAddressList) {
                        add(StaticMessageAddressData(AddressRole.TO, address.email, address.name))
                    }
                    for (address in staticData.ccAddressList) {
                        add(StaticMessageAddressData(AddressRole.CC, address.email, address.name))
                    }
                    for (address in staticData.bccAddressList) {
                        add(StaticMessageAddressData(AddressRole.BCC, address.email, address.name))
                    }
                    for (address in staticData.replyToAddressList) {
                        add(StaticMessageAddressData(AddressRole.REPLY_TO, address.email, address.name))
                    }
                }
                // Each attachment keeps its id, name, size, flags, category and expiry; the two
                // values in between are left null.
                val attachments = staticData.attachmentList.map { attachment ->
                    StaticAttachmentData(
                        attachment.attachmentId, attachment.name, attachment.size, attachment.flags,
                        attachment.category, null, null, attachment.expires
                    )
                }
                // A null snippet is stored as an empty string; the tokenized fields pass through
                // unchanged.
                val staticContent = MessageContentExtendedData(
                    staticData.subject, staticData.snippet ?: "", staticData.webviewBody, staticData.formerFolderId,
                    addresses, attachments,
                    staticData.tokenizedSender, staticData.tokenizedRecipient, staticData.tokenizedCc,
                    staticData.tokenizedBcc, staticData.tokenizedSubject, staticData.tokenizedBody,
                    staticData.tokenizedAttachment, staticData.tokenizedAttachmentMap
                )
                // The full content is inserted first, and the returned id becomes the reference
                // and keys the category query on the next lines.
                val contentId = perform(MessageInsert(staticContent, null), queryTransaction).getOrThrow()
                val reference = MessageStaticData.Reference2(contentId)
                // Unlike the other branches, the message content is built directly from the
                // incoming static data rather than read back from the database.
                val content = buildMessageContent(staticData, messageId)
                val categoryMap = perform(GetAttachmentCategoriesQuery(contentId, false), queryTransaction).getOrThrow()
                val currentThreadId = requireNotNull(threadId)
                // Same thread-size rule as the other branches: -1 gives 1, otherwise the stored
                // count plus one.
                val messageCount = if (currentThreadId == -1L) {
                    1L
                } else {
                    perform(ThreadMessagesQuery(currentThreadId, null), writeTransaction).getOrThrow() + 1L
                }
                return copy(
                    messageStaticData = reference, messageContent = content,
                    regularAttachmentCategoryMap = categoryMap, threadMessageCount = messageCount
                )
            }
            else -> throw IllegalStateException(
                "This change hasn't been extended before execution or has unexpected message static content"
            )
        }
    }

    /**
     * Only a SytaBexUserRequest changes the outcome, marking the copy as a user-request result;
     * any other request leaves the change set unchanged.
     */
    public override fun applyUserRequest(request: UserRequest<*, *, *>): ChangeSetOutcome =
        if (request is SytaBexUserRequest) MailUtil.toExtendedChangeSet(copy(isUserRequestResult = true)) else ChangeSetOutcome.UnchangedChangeSet.INSTANCE

    /**
     * Valid only on a change that is not ready. The cast throws ClassCastException if the item is
     * not a MessageItem. The copy takes its thread id and static content from the item, so it
     * becomes ready whenever both are non-null.
     */
    public override fun applyChangeEvent(result: SearchItem): ChangeSetOutcome {
        fallbackData ?: throw IllegalStateException("Required value was null.")
        val item = result as SearchItem.MessageItem
        return MailUtil.toExtendedChangeSet(copy(threadId = item.threadId, messageStaticData = item.staticContent))
    }

    /**
     * Uses only the change's own scalar fields, so it needs no extension data; the write goes
     * through readTransaction, and the other parameters are not read here.
     */
    public override suspend fun preloadExecute(
        readTransaction: TransactionOperations<*, *>, transaction: TransactionOperations<*, *>,
        storage: FileStorage, context: Moshi
    ) {
        perform(
            InsertMessage(
                messageId, folderId, messageFlags,
                messageIcon, messageCtime,
                null
            ),
            readTransaction
        ).getOrThrow()
    }

    /**
     * The label is MessageAdded rather than the class name, followed by every constructor value.
     */
    public override fun toString(): String = "MessageAdded(time=$time, " +
            "marker=$marker, " +
            "isUserRequestResult=$isUserRequestResult, " +
            "messageId=$messageId, " +
            "folderId=$folderId, " +
            "messageCtime=$messageCtime, " +
            "messageFlags=$messageFlags, " +
            "messageIcon=$messageIcon, " +
            "threadId=$threadId, " +
            "messageStaticData=$messageStaticData, " +
            "messageContent=$messageContent, " +
            "regularAttachmentCategoryMap=$regularAttachmentCategoryMap, " +
            "threadMessageCount=$threadMessageCount)"

    /**
     * Bits 256, 512, 1024, 2048 and 4096 select threadId, messageStaticData, messageContent,
     * regularAttachmentCategoryMap and threadMessageCount; for example, defaults 4352 (256 + 4096)
     * keeps the change's thread id and count and takes the other three from the arguments.
     */
    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult stay; bit i of defaults set keeps
         * the change's own i-th value instead of the passed one, and a nullable value that is not passed
         * becomes null when its bit is clear.
         */
        @JvmStatic
        fun copy(change: MessageAddedChange, threadId: Long?, messageStaticData: MessageStaticData?, messageContent: MessageContent?, regularAttachmentCategoryMap: Map<Long, FileCategory>?, threadMessageCount: Long?, defaults: Int): MessageAddedChange = change.copy(
            threadId = if (defaults and 256 != 0) change.threadId else threadId,
            messageStaticData = if (defaults and 512 != 0) change.messageStaticData else messageStaticData,
            messageContent = if (defaults and 1024 != 0) change.messageContent else messageContent,
            regularAttachmentCategoryMap = if (defaults and 2048 != 0) change.regularAttachmentCategoryMap else regularAttachmentCategoryMap,
            threadMessageCount = if (defaults and 4096 != 0) change.threadMessageCount else threadMessageCount
        )
    }

    // The fields under the names the envelope builder (SyncItemFactory kind 3, the items lazy)
    // reads them by.
    @Transient
    @JvmField
    public val content: MessageContent? = messageContent
    /**
     * This field, like the ones below it, is fixed at construction; because the source values are
     * vals, each one always matches its source.
     */
    @Transient
    @JvmField
    public val fileCategories: Map<Long, FileCategory>? = regularAttachmentCategoryMap
    @Transient
    @JvmField
    public val threadSize: Long? = threadMessageCount
    @Transient
    @JvmField
    public val date: Long = messageCtime
    @Transient
    @JvmField
    public val flags: Int = messageFlags
    /**
     * This is a second name for messageIcon.
     */
    @Transient
    @JvmField
    public val priority: Byte = messageIcon
    @Transient
    @JvmField
    public val contentRef: MessageStaticData? = messageStaticData
    /**
     * The envelope's draft mark. A message added by a server change is never a local draft, so
     * this is false, as in the other envelope builders.
     */
    @Transient
    @JvmField
    public val seen: Boolean = false
}
