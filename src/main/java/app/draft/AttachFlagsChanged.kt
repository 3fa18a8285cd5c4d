/*
 * Records a change to the flags of chosen attachments on one draft, with optional snapshot fields
 * that describe the draft's message. performExecute resolves the draft's content id, writes the
 * masked flags and, when hasFlag(mask, 1) holds, refreshes the draft's attachment count and
 * category union before rewriting the cached static data. performExtend returns a copy with all
 * five snapshot fields read from the databases and the cache. isIncomplete reports whether any of
 * them is still null. preloadExecute repeats only the content id lookup and the flag write, with
 * no counts and no cache.
 */
package app.draft

import account.lookup.FlagUnionKt
import account.lookup.messageStaticCoreData
import app.attachment.counter.FileStorage
import app.attachments2.FileCategory
import app.core.util.perform
import app.core.util.performQuery
import app.database.AttachmentCountUpdate2
import app.database.MessageByIdQuery
import app.database.MessageContentIdQuery2
import app.database.MessageMapper
import app.database.ThreadMessagesQuery
import app.db.MessageContentIdQuery
import app.flow.chunk.hasFlag
import app.flow.chunk.lacksFlag
import app.mail.data.MessageCoreData
import app.mail.data.MessageDynamicData
import app.mail.data.MessageStaticCoreData
import app.message.db.GetAttachmentCategoriesQuery
import app.message.db.MessagesByIdsQuery
import app.message.db.UpdateFlagsTransaction
import app.messagecache.CacheKey
import app.messagecache.MutableMessageCache
import app.poll2.PollTaskRunner
import core.database.TransactionOperations
import core.database.WriteTransaction
import chunk.ChatEvent

/**
 * Only time, marker, isUserRequestResult, draftId, attachmentIdList, flags and mask describe the
 * change itself; the five nullable fields after them are snapshot data that performExtend fills in
 * through copy.
 */
data class AttachFlagsChanged(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val draftId: Long,
    @JvmField
    val attachmentIdList: List<Long>,
    @JvmField
    val flags: Int,
    @JvmField
    val mask: Int,
    @JvmField
    val messageContentId: Long? = null,
    @JvmField
    val messageDynamicData: MessageDynamicData? = null,
    @JvmField
    val messageStaticCoreData: MessageStaticCoreData? = null,
    @JvmField
    val attachmentCategoryMap: Map<Long, FileCategory>? = null,
    @JvmField
    val threadMessageCount: Long? = null,
) : Change(Change.EventType.ATTACH_FLAGS_CHANGED) {

    // The form the Java revision mapper calls: bit i of defaults (counted over all the properties) leaves property i
    // at its default.
    constructor(
        time: Long,
        marker: String?,
        isUserRequestResult: Boolean,
        draftId: Long,
        attachmentIdList: List<Long>,
        flags: Int,
        mask: Int,
        messageContentId: Long?,
        messageDynamicData: MessageDynamicData?,
        defaults: Int
    ) : this(
        time, marker, isUserRequestResult, draftId, attachmentIdList, flags, mask,
        if ((defaults and (1 shl 7)) != 0) null else messageContentId,
        if ((defaults and (1 shl 8)) != 0) null else messageDynamicData
    )

    /**
     * The form the clone request handler calls: no content id is passed, and bit i of defaults set
     * leaves parameter i (messageContentId is 7, attachmentCategoryMap 10, threadMessageCount 11) at
     * its default.
     */
    constructor(
        time: Long,
        marker: String?,
        isUserRequestResult: Boolean,
        draftId: Long,
        attachmentIdList: List<Long>,
        flags: Int,
        mask: Int,
        messageDynamicData: MessageDynamicData?,
        messageStaticCoreData: MessageStaticCoreData?,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ) : this(time, marker, isUserRequestResult, draftId, attachmentIdList, flags, mask, null, messageDynamicData, messageStaticCoreData, null, null)

    /**
     * The attachments' flags event, once the change is extended. The lazy value is not synchronized, so it is only
     * guaranteed to be built once when accessed from one thread.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ChatEvent> by lazy(LazyThreadSafetyMode.NONE, PollTaskRunner(4, this) as () -> List<ChatEvent>)

    /**
     * Computed once when the object is built, so a copy from performExtend gets its own value. It
     * is false only when all five snapshot fields are non-null.
     */
    override val isIncomplete =
        messageContentId == null ||
                messageDynamicData == null ||
                messageStaticCoreData == null ||
                attachmentCategoryMap == null ||
                threadMessageCount == null

    /**
     * The flags under the name AttachmentDeltaKt reads them by.
     */
    @JvmField
    val flagValues: Int = flags

    /**
     * Needs the draft content row to exist. The database writes come first and the cache rewrite
     * last, so any getOrThrow failure aborts before the cache is touched.
     */
    override suspend fun performExecute(
        draftTransactionOperations: WriteTransaction<*, *>,
        mailTransactionOperations: WriteTransaction<*, *>,
        messageCache: MutableMessageCache,
        fileStorage: FileStorage,
        moshi: com.squareup.moshi.Moshi,
    ) {
        // A SQLiteDoneException means the query found no row, so it becomes null and the method
        // returns with nothing changed; any other failure is rethrown.
        val messageContentId =
            perform(MessageContentIdQuery2(draftId, null), draftTransactionOperations)
                .getOrElse { if (it is android.database.sqlite.SQLiteDoneException) null else throw it }
                ?: return
        // The write goes through mailTransactionOperations, while the content id was read through
        // the draft operations.
        performQuery(
            UpdateFlagsTransaction(
                messageContentId,
                attachmentIdList,
                flags,
                mask,
            ),
            mailTransactionOperations,
        ).getOrThrow()
        // The counts are only recomputed when hasFlag(mask, 1) holds, so updates whose mask lacks
        // that bit leave the draft's attachment count and category flags as they were.
        if (hasFlag(mask, 1)) {
            // The categories are read after the flag write and with false as the second argument,
            // so the recount sees the new flags; performExtend passes true for its own snapshot.
            val attachmentCategoryMap = perform(
                GetAttachmentCategoriesQuery(
                    messageContentId,
                    false,
                ),
                mailTransactionOperations,
            ).getOrThrow()
            // Stores the union of all category flags and the number of categories for the draft.
            // An empty map gives a count of 0, with whatever FlagUnionKt.combineFlags returns for
            // no values.
            performQuery(
                AttachmentCountUpdate2(
                    FlagUnionKt.combineFlags(attachmentCategoryMap.values),
                    draftId,
                    attachmentCategoryMap.size.toLong(),
                ),
                draftTransactionOperations,
            ).getOrThrow()
        }
        // Matching attachments get the masked bits cleared and the new flags set
        when (val data = messageCache[CacheKey.MessageStaticDataKey.instance, messageContentId]) {
            // With no cache entry, a Core entry is built from this change's own
            // messageStaticCoreData, but only when lacksFlag(mask, 1) holds. Otherwise the result
            // is null and the cache is left empty.
            null -> {
                if (this.messageStaticCoreData != null) {
                    if (lacksFlag(mask, 1)) {
                        val data = this.messageStaticCoreData
                        MessageCoreData.Core(
                            data.withAttachments(
                                data.attachmentList.map { attachment ->
                                    if (attachmentIdList.contains(attachment.attachmentId)) {
                                        // Masked bits are cleared and then flags are ORed in. For
                                        // example, attachment flags 0b0110, mask 0b0011 and flags
                                        // 0b0001 give (0b1100 and 0b0110) or 0b0001 = 0b0101.
                                        attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                                    } else {
                                        // Attachments whose id is not in attachmentIdList keep
                                        // their flags unchanged, and so does an attachment list
                                        // with no matching ids.
                                        attachment
                                    }
                                },
                            ),
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            is MessageCoreData.Core -> {
                // A Core entry stays Core whatever the mask holds; only the matching attachments'
                // flags change.
                val messageStaticCoreData = data.messageStaticCoreData
                MessageCoreData.Core(
                    messageStaticCoreData.withAttachments(
                        messageStaticCoreData.attachmentList.map { attachment ->
                            if (attachmentIdList.contains(attachment.attachmentId)) {
                                attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                            } else {
                                attachment
                            }
                        },
                    ),
                )
            }

            is MessageCoreData.Extended -> {
                // When mask lacks bit 1, the entry stays Extended and keeps its
                // attachmentsTokenSet. Otherwise it is replaced by a plain Core entry and the
                // token set is dropped.
                if (lacksFlag(mask, 1)) {
                    val messageStaticCoreData = data.messageStaticCoreData
                    MessageCoreData.Extended(
                        messageStaticCoreData.withAttachments(
                            messageStaticCoreData.attachmentList.map { attachment ->
                                if (attachmentIdList.contains(attachment.attachmentId)) {
                                    attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                                } else {
                                    attachment
                                }
                            },
                        ),
                        data.attachmentsTokenSet,
                    )
                } else {
                    // This branch runs when the mask has bit 1, the same case in which
                    // performExecute recomputed the draft's counts.
                    val messageStaticCoreData = data.messageStaticCoreData
                    MessageCoreData.Core(
                        messageStaticCoreData.withAttachments(
                            messageStaticCoreData.attachmentList.map { attachment ->
                                if (attachmentIdList.contains(attachment.attachmentId)) {
                                    attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                                } else {
                                    attachment
                                }
                            },
                        ),
                    )
                }
            }

            is MessageCoreData.Deferred -> {
                // A Deferred entry keeps its source form when lacksFlag(mask, 1) holds. Otherwise
                // its fields are copied into a full MessageStaticCoreData and stored as Core.
                val messageStaticCoreDataList = data.source
                if (lacksFlag(mask, 1)) {
                    MessageCoreData.Deferred(
                        messageStaticCoreDataList.copy(
                            attachmentList = messageStaticCoreDataList.attachmentList.map { attachment ->
                                if (attachmentIdList.contains(attachment.attachmentId)) {
                                    attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                                } else {
                                    attachment
                                }
                            },
                        ),
                    )
                } else {
                    // The source's nullable recipient lists may be null, while
                    // MessageStaticCoreData takes lists. Each null list becomes an empty list
                    // rather than failing.
                    MessageCoreData.Core(
                        MessageStaticCoreData(
                            messageStaticCoreDataList.subject,
                            messageStaticCoreDataList.snippet,
                            messageStaticCoreDataList.fromList ?: emptyList(),
                            messageStaticCoreDataList.toList ?: emptyList(),
                            messageStaticCoreDataList.copyToList ?: emptyList(),
                            messageStaticCoreDataList.hiddenCopyToList
                                ?: emptyList(),
                            messageStaticCoreDataList.replyToList ?: emptyList(),
                            messageStaticCoreDataList.attachmentList.map { attachment ->
                                if (attachmentIdList.contains(attachment.attachmentId)) {
                                    attachment.copy(flags = (mask.inv() and attachment.flags) or flags)
                                } else {
                                    attachment
                                }
                            },
                        ),
                    )
                }
            }
        }?.let { newCoreDynamic ->
            messageCache.put(CacheKey.MessageStaticDataKey.instance, messageContentId, newCoreDynamic)
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when no message row exists for draftId.
     * Static data is taken from the cache first, and MessagesByIdsQuery is run only on a cache
     * miss.
     */
    override suspend fun performExtend(
        draftTransactionOperations: WriteTransaction<*, *>,
        mailTransactionOperations: TransactionOperations<*, *>,
        messageCache: MutableMessageCache,
    ): AttachFlagsChanged {
        // The message row is read through the draft operations, and its contentId keys both the
        // cache lookup and the mail queries that follow.
        val messageData = requireNotNull(
            perform(MessageByIdQuery(draftId, null), draftTransactionOperations).getOrThrow(),
        )

        // Every snapshot field is set here, so the returned copy is complete unless a query yields
        // null. threadMessageCount falls back to 1 when the message has no thread or the thread
        // query returns null.
        return copy(
            messageContentId = messageData.contentId,
            messageDynamicData = MessageDynamicData(
                messageData.id,
                messageData.folder,
                messageData.ctime,
                messageData.flags,
                messageData.icon.toByte(),
                messageData.mtime,
                messageData.thread,
                messageData.regularAttachmentCount,
                messageData.regularAttachmentCategoryFlags,
            ),
            messageStaticCoreData = messageCache[CacheKey.MessageStaticDataKey.instance, messageData.contentId]
                ?.messageStaticCoreData
                ?: MessageMapper.toMessageDetails(
                    perform(
                        MessagesByIdsQuery(
                            4,
                            listOf(messageData.contentId),
                            false
                        ),
                        mailTransactionOperations,
                    )
                        .getOrThrow()
                        .first(),
                    draftId
                ),
            attachmentCategoryMap = perform(
                GetAttachmentCategoriesQuery(messageData.contentId, true),
                mailTransactionOperations,
            ).getOrThrow(),
            threadMessageCount = messageData.thread?.let { thread ->
                perform(ThreadMessagesQuery(thread, null), draftTransactionOperations).getOrThrow()
            } ?: 1,
        )
    }

    /**
     * Unlike performExecute, this touches neither the attachment counts nor the message cache. If
     * MessageContentIdQuery returns an empty list, the method returns without writing.
     */
    override suspend fun preloadExecute(
        mailTransactionOperations: TransactionOperations<*, *>,
        draftTransactionOperations: TransactionOperations<*, *>,
        fileStorageManager: FileStorage,
        moshi: com.squareup.moshi.Moshi,
    ) {
        val messageContentId =
            perform(MessageContentIdQuery(listOf(draftId)), mailTransactionOperations)
                .getOrThrow()
                .firstOrNull()
                ?: return
        // The content id came from mailTransactionOperations and the flag write goes through
        // draftTransactionOperations, the reverse of performExecute.
        performQuery(
            UpdateFlagsTransaction(
                messageContentId,
                attachmentIdList,
                flags,
                mask,
            ),
            draftTransactionOperations,
        ).getOrThrow()
    }

    /**
     * The defaults bits follow the property order: 16 is bit 4 (attachmentIdList), 128 to 2048 are
     * bits 7 to 11. For example, defaults 144 (16 + 128) keeps the change's attachment ids and
     * content id and takes the other four from the arguments. If bit 4 is clear and
     * attachmentIdList is null, the !! throws NullPointerException.
     */
    companion object {
        /**
         * copy for Java callers. time, marker and isUserRequestResult stay; bit i of defaults set keeps
         * the change's own i-th value instead of the passed one, and a nullable value that is not passed
         * becomes null when its bit is clear.
         */
        @JvmStatic
        fun copy(change: AttachFlagsChanged, attachmentIdList: List<Long>?, messageContentId: Long?, messageDynamicData: MessageDynamicData?, messageStaticCoreData: MessageStaticCoreData?, attachmentCategoryMap: Map<Long, FileCategory>?, threadMessageCount: Long?, defaults: Int): AttachFlagsChanged = change.copy(
            attachmentIdList = if (defaults and 16 != 0) change.attachmentIdList else attachmentIdList!!,
            messageContentId = if (defaults and 128 != 0) change.messageContentId else messageContentId,
            messageDynamicData = if (defaults and 256 != 0) change.messageDynamicData else messageDynamicData,
            messageStaticCoreData = if (defaults and 512 != 0) change.messageStaticCoreData else messageStaticCoreData,
            attachmentCategoryMap = if (defaults and 1024 != 0) change.attachmentCategoryMap else attachmentCategoryMap,
            threadMessageCount = if (defaults and 2048 != 0) change.threadMessageCount else threadMessageCount
        )
    }
}
