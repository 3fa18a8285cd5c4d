/*
 * Assembles a MailboxDump for one mailbox from a batch of user requests and the stored rows those
 * requests refer to. buildDump runs three stages in order: a key-value read that must succeed, one
 * pass over the batch that turns every request into a dump entry and gathers the folder, thread,
 * message, content, file and attachment file ids it names, and a series of reads that fetch those
 * entities. Message requests feed capped sets while attachment and draft requests feed unbounded
 * ones, joined per id kind in a MergedSet. Unlike the first stage, which throws, each entity read
 * that is skipped or fails leaves an empty list. Attachment ids found in message contents widen
 * the two file reads that run last.
 */
package app.mail.dump

import com.squareup.moshi.Moshi
import core.database.ReadQuery
import batch.LimitedSet
import batch.RequestBatch
import net.calrarex.mail.data.mail.userrequest.UserRequest
import app.attachments2.FileCategory
import core.database.QueryReceiver
import app.attachment.counter.FileRegistry
import hashing.Hashing
import app.json.adapters.JsonString
import app.mail.data.MessageDynamicData
import app.message.db.QueryMessagesByIdSet
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest
import net.calrarex.mail.data.model.dump.mailbox.MailboxDump
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpAttachmentFile
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpAttachmentUserRequestData
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpDraftUserRequestData
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpDynamicFolder
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpDynamicMessage
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpDynamicThread
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpFile
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpMessageDynamicData
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpMessageUserRequestData
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpStaticMessage
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpStaticMessageAddress
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpStaticMessageAttachment
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpUserRequest
import net.calrarex.mail.data.model.dump.mailbox.MailboxDumpUserRequestEntities
import app.database.FolderIdsQuery2
import app.database.KeyValueQuery2
import app.database.MessagesByIdQuery
import app.database.ThreadMessagesQuery2
import sets.MergedSet
import app.request.model.RequestStatus
import app.core.util.perform
import androidx.collection.ArrayMap
import androidx.collection.ArraySet

/**
 * Holds the account id written into every dump, the Moshi instance used both for the extra-data
 * adapters and for serializing each request, and the file registry that the last two entity reads
 * go through. Apart from these, the only state is the three lazy adapters; nothing from one
 * buildDump call is kept for the next.
 */
class MailboxDumpBuilder(
    val accountId: Int,
    @JvmField
    val mailboxConfig: Moshi,
    val repository: FileRegistry,
) {

    /**
     * Each adapter is built from mailboxConfig on first use, so a batch holding only folder
     * requests never creates one. Their JSON output becomes the optional extra-data field of a
     * dump entry.
     */
    private val messageResponders by lazy { mailboxConfig.adapter(MailboxDumpMessageUserRequestData::class.java) }
    private val draftResponders by lazy { mailboxConfig.adapter(MailboxDumpDraftUserRequestData::class.java) }
    private val attachmentResponders by lazy { mailboxConfig.adapter(MailboxDumpAttachmentUserRequestData::class.java) }

    /**
     * Result of loadRequests: the finished dump entries plus every id they named, one field per
     * entity kind. Folder ids sit in a plain set; every other kind is a MergedSet joining an
     * unbounded part with a capped part, and loadEntities reads each set as a whole.
     */
    private data class UserRequestsData(
        val userRequestList: ArrayList<MailboxDumpUserRequest>,
        val folderIdSet: ArraySet<Long>,
        val threadIdSet: MergedSet<Long>,
        val messageIdSet: MergedSet<Long>,
        val messageContentIdSet: MergedSet<Long>,
        val fileIdSet: MergedSet<Long>,
        val attachmentFileIdSet: MergedSet<Long>,
    )

    /**
     * The batch pass must finish before loadEntities, because the entity reads see only the id
     * sets it fills. queryReceiver serves the key-value, folder, thread and message reads, while
     * imapQueryReceiver serves only the message content read.
     */
    suspend fun buildDump(
        mailboxId: Long,
        batch: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
        queryReceiver: QueryReceiver<ReadQuery<*>>,
        imapQueryReceiver: QueryReceiver<ReadQuery<*>>
    ): MailboxDump {
        /**
         * folders is the Long returned by the key-value read and is passed as the third
         * MailboxDump argument; a failed read throws here before the batch is touched.
         */
        val folders = loadFolderList(
            queryReceiver = queryReceiver,
        )

        val userData = loadRequests(
            batch = batch
        )

        val entities = loadEntities(
            userData = userData,
            queryReceiver = queryReceiver,
            imapQueryReceiver = imapQueryReceiver
        )

        return MailboxDump(
            accountId,
            mailboxId,
            folders,
            userData.userRequestList,
            entities
        )
    }

    /**
     * Performs KeyValueQuery2 with a null argument and returns its Long result. getOrThrow makes a
     * failed read abort buildDump, in contrast to the entity reads in loadEntities, which fall
     * back to empty lists.
     */
    private suspend fun loadFolderList(
        queryReceiver: QueryReceiver<ReadQuery<*>>
    ): Long {
        return perform(
            KeyValueQuery2(
                null,
            ),
            queryReceiver
        ).getOrThrow()
    }

    /**
     * Walks the batch once, in entry order, and appends exactly one dump entry per batch entry,
     * whatever its type. The type-specific when does two jobs: it drops the ids the request names
     * into the matching sets, and it yields an optional extra-data JSON string, which is null for
     * folder requests, DraftUpdateUserRequest and unknown types.
     */
    private fun loadRequests(
        batch: RequestBatch<UserRequest<*, *, *>, RequestStatus>
    ): UserRequestsData {
        // Folder ids come only from the four folder requests and from the target folder of
        // MessageMoveUserRequest; this set has no capped counterpart.
        val folderIdSet = ArraySet<Long>(0)
        // Ids from message requests go to the capped part of each set, the others to the plain part.
        val threadIds = ArraySet<Long>(0)
        // Each capped part is created with its companion capacity, for example threadCapacity 1000
        // here and contentCapacity 500 for message contents.
        val limitedThreadIds = LimitedSet<Long>(threadCapacity)
        val threadIdSet = MergedSet(threadIds, limitedThreadIds)
        val messageIds = ArraySet<Long>(0)
        val limitedMessageIds = LimitedSet<Long>(messageCapacity)
        val messageIdSet = MergedSet(messageIds, limitedMessageIds)
        val messageContentIds = ArraySet<Long>(0)
        val limitedMessageContentIds = LimitedSet<Long>(contentCapacity)
        val messageContentIdSet = MergedSet(messageContentIds, limitedMessageContentIds)
        val fileIds = ArraySet<Long>(0)
        // The capped parts of the file and attachment file sets are not kept in a variable, so
        // nothing in this pass adds to them; only fileIds and attachmentFileIds receive ids here.
        val fileIdSet = MergedSet(fileIds, LimitedSet<Long>(fileCapacity))
        val attachmentFileIds = ArraySet<Long>(0)
        val attachmentFileIdSet = MergedSet(attachmentFileIds, LimitedSet<Long>(attachmentFileCapacity))

        // Presized to the batch size because the loop adds exactly one entry per batch entry.
        val userRequestList = ArrayList<MailboxDumpUserRequest>(batch.size)
        for ((request, status) in batch.entries) {
            // The value of this when is the extra-data JSON for the entry, or null when the
            // request type carries none.
            val error = when (request) {
                is FolderAddUserRequest -> {
                    // FolderAddUserRequest is the only folder request whose id is nullable; a null
                    // id adds nothing.
                    request.arguments.id?.let(folderIdSet::add)
                    null
                }

                is FolderRemoveUserRequest -> {
                    folderIdSet.add(request.arguments.id)
                    null
                }

                is FolderRenameUserRequest -> {
                    folderIdSet.add(request.arguments.id)
                    null
                }

                is FolderMoveUserRequest -> {
                    folderIdSet.add(request.arguments.id)
                    null
                }

                is MessageRemoveUserRequest -> {
                    // The five message requests share one pattern: thread ids from the per-message
                    // dynamic data, every id in messageIdList and every content id in
                    // messageContentIdMap go to the capped sets, then the same maps are serialized
                    // as extra data. A message whose dynamic data has a null threadId adds no
                    // thread id.
                    val arguments = request.arguments
                    arguments.messageDynamicDataMap?.values?.forEach { messageData ->
                        messageData.threadId?.let(limitedThreadIds::add)
                    }
                    arguments.messageIdList.let(limitedMessageIds::addAll)
                    arguments.messageContentIdMap?.values?.forEach { messageContentId ->
                        limitedMessageContentIds.add(messageContentId)
                    }
                    // For removal the folder-name slot is null and the attachment category map is
                    // converted, each inner FileCategory replaced by its numeric id.
                    messageResponders.toJson(
                        MailboxDumpMessageUserRequestData(
                            arguments.messageDynamicDataMap?.let(::toDynamicDataMap),
                            arguments.messageContentIdMap,
                            arguments.threadIdMessageCountMap,
                            null,
                            arguments.messageRegularAttachmentCategoryMap?.let(::toNestedDataMap),
                        )
                    )
                }

                is MessageMoveUserRequest -> {
                    val arguments = request.arguments
                    // The destination folder is added so that its row, with unread, unseen and
                    // total counts, is read in loadEntities.
                    folderIdSet.add(arguments.toFolder)
                    arguments.messageDynamicDataMap?.values?.forEach { messageData ->
                        messageData.threadId?.let(limitedThreadIds::add)
                    }
                    arguments.messageIdList.let(limitedMessageIds::addAll)
                    arguments.messageContentIdMap?.values?.forEach { messageContentId ->
                        limitedMessageContentIds.add(messageContentId)
                    }
                    // Only the move request fills the folder-name slot, with toFolderName,
                    // alongside the converted attachment category map.
                    messageResponders.toJson(
                        MailboxDumpMessageUserRequestData(
                            arguments.messageDynamicDataMap?.let(::toDynamicDataMap),
                            arguments.messageContentIdMap,
                            arguments.threadIdMessageCountMap,
                            arguments.toFolderName,
                            arguments.messageRegularAttachmentCategoryMap?.let(::toNestedDataMap),
                        )
                    )
                }

                is MessageChangeFlagsUserRequest -> {
                    val arguments = request.arguments
                    arguments.messageDynamicDataMap?.values?.forEach { messageData ->
                        messageData.threadId?.let(limitedThreadIds::add)
                    }
                    arguments.messageIdList.let(limitedMessageIds::addAll)
                    arguments.messageContentIdMap?.values?.forEach { messageContentId ->
                        limitedMessageContentIds.add(messageContentId)
                    }
                    // Flag, seen and icon changes pass null for both the folder name and the
                    // attachment category map, so their extra data holds only the dynamic data,
                    // content id and thread count maps.
                    messageResponders.toJson(
                        MailboxDumpMessageUserRequestData(
                            arguments.messageDynamicDataMap?.let(::toDynamicDataMap),
                            arguments.messageContentIdMap,
                            arguments.threadIdMessageCountMap,
                            null,
                            null,
                        )
                    )
                }

                is MessageMakeSeenUserRequest -> {
                    val arguments = request.arguments
                    arguments.messageDynamicDataMap?.values?.forEach { messageData ->
                        messageData.threadId?.let(limitedThreadIds::add)
                    }
                    arguments.messageIdList.let(limitedMessageIds::addAll)
                    arguments.messageContentIdMap?.values?.forEach { messageContentId ->
                        limitedMessageContentIds.add(messageContentId)
                    }
                    messageResponders.toJson(
                        MailboxDumpMessageUserRequestData(
                            arguments.messageDynamicDataMap?.let(::toDynamicDataMap),
                            arguments.messageContentIdMap,
                            arguments.threadIdMessageCountMap,
                            null,
                            null,
                        )
                    )
                }

                is MessageChangeIconUserRequest -> {
                    val arguments = request.arguments
                    arguments.messageDynamicDataMap?.values?.forEach { messageData ->
                        messageData.threadId?.let(limitedThreadIds::add)
                    }
                    arguments.messageIdList.let(limitedMessageIds::addAll)
                    arguments.messageContentIdMap?.values?.forEach { messageContentId ->
                        limitedMessageContentIds.add(messageContentId)
                    }
                    messageResponders.toJson(
                        MailboxDumpMessageUserRequestData(
                            arguments.messageDynamicDataMap?.let(::toDynamicDataMap),
                            arguments.messageContentIdMap,
                            arguments.threadIdMessageCountMap,
                            null,
                            null,
                        )
                    )
                }

                is AttachmentAddUserRequest -> {
                    val arguments = request.arguments
                    // The three attachment requests put their ids into the unbounded plain parts,
                    // so the caps do not limit them. Both fromContentId and toContentId are
                    // recorded, so the message content read fetches the source and the target
                    // content.
                    arguments.messageDynamicData?.threadId?.let(threadIds::add)
                    arguments.draftId.let(messageIds::add)
                    arguments.fromContentId.let(messageContentIds::add)
                    arguments.toContentId.let(messageContentIds::add)
                    // attachmentId goes to the attachment file set and the optional fileId to the
                    // file set; both are read from the registry at the end of loadEntities.
                    arguments.attachmentId.let(attachmentFileIds::add)
                    arguments.fileId?.let(fileIds::add)
                    // discardReason, when present, is written as its enum constant name in lower
                    // case; Kotlin's lowercase() does not depend on the device locale.
                    attachmentResponders.toJson(
                        MailboxDumpAttachmentUserRequestData(
                            arguments.messageDynamicData?.let(::toDynamicData),
                            arguments.threadMessageCount,
                            arguments.previewFileId,
                            arguments.discardReason?.name?.lowercase(),
                        )
                    )
                }

                is AttachmentCloneUserRequest -> {
                    val arguments = request.arguments
                    arguments.messageDynamicData?.threadId?.let(threadIds::add)
                    arguments.draftId.let(messageIds::add)
                    arguments.fromContentId.let(messageContentIds::add)
                    arguments.toContentId.let(messageContentIds::add)
                    arguments.attachmentId.let(attachmentFileIds::add)
                    arguments.fileId?.let(fileIds::add)
                    attachmentResponders.toJson(
                        MailboxDumpAttachmentUserRequestData(
                            arguments.messageDynamicData?.let(::toDynamicData),
                            arguments.threadMessageCount,
                            arguments.previewFileId,
                            arguments.discardReason?.name?.lowercase(),
                        )
                    )
                }

                is AttachmentRemoveUserRequest -> {
                    val arguments = request.arguments
                    arguments.messageDynamicData?.threadId?.let(threadIds::add)
                    arguments.draftId.let(messageIds::add)
                    arguments.fromContentId.let(messageContentIds::add)
                    arguments.toContentId.let(messageContentIds::add)
                    arguments.attachmentId.let(attachmentFileIds::add)
                    arguments.fileId?.let(fileIds::add)
                    // Removal passes no discard reason, so that slot is always null here.
                    attachmentResponders.toJson(
                        MailboxDumpAttachmentUserRequestData(
                            arguments.messageDynamicData?.let(::toDynamicData),
                            arguments.threadMessageCount,
                            arguments.previewFileId,
                            null,
                        )
                    )
                }


                is DraftSaveUserRequest -> {
                    // A draft save may come without a thread id or a draft id, and each is then
                    // skipped, while its contentId is always added. The extra data keeps only the
                    // thread message count; the dynamic data, category map and discard reason
                    // slots stay null.
                    val arguments = request.arguments
                    // Only contentId is queried.
                    arguments.threadId?.let(threadIds::add)
                    arguments.draftId?.let(messageIds::add)
                    arguments.contentId.let(messageContentIds::add)
                    draftResponders.toJson(
                        MailboxDumpDraftUserRequestData(
                            arguments.threadMessageCount,
                            null,
                            null,
                            null,
                        )
                    )
                }

                is DraftUpdateUserRequest -> {
                    val arguments = request.arguments
                    // A draft update records the draft and both content ids but produces no extra
                    // data.
                    arguments.draftId.let(messageIds::add)
                    arguments.fromContentId.let(messageContentIds::add)
                    arguments.toContentId.let(messageContentIds::add)
                    null
                }

                is SytaBexUserRequest -> {
                    // This is the only draft request that fills every extra-data slot, and its
                    // category map goes straight through toFileDataMap rather than the nested
                    // conversion. Its content id is taken from staticMessageContent and skipped
                    // when that is null.
                    val arguments = request.arguments
                    arguments.messageDynamicData?.threadId?.let(threadIds::add)
                    arguments.draftId.let(messageIds::add)
                    arguments.staticMessageContent?.id?.let(messageContentIds::add)
                    draftResponders.toJson(
                        MailboxDumpDraftUserRequestData(
                            arguments.threadMessageCount,
                            arguments.messageDynamicData?.let(::toDynamicData),
                            arguments.regularAttachmentCategoryMap?.let(::toFileDataMap),
                            arguments.discardReason?.name?.lowercase(),
                        )
                    )
                }

                else -> {
                    // Any other request type still gets a dump entry with its own JSON, but names
                    // no ids and has no extra data.
                    null
                }
            }
            // Each entry carries the lowercased request type name, a status string, the request's
            // time and marker, the request serialized with mailboxConfig, and the optional extra
            // data, both JSON values wrapped in JsonString. A Pending status with postponedUntil
            // of 1700 becomes "pending_1700", without it plain "pending". The status when has no
            // else branch, so a new RequestStatus kind must be given a string here before this
            // compiles.
            userRequestList += MailboxDumpUserRequest(
                request.type.name.lowercase(),
                when (status) {
                    is RequestStatus.Created -> "created"
                    is RequestStatus.Sending -> "sending"
                    is RequestStatus.Pending -> status.postponedUntil?.let { "pending_$it" } ?: "pending"
                    is RequestStatus.Sent -> "sent"
                },
                request.time,
                request.marker,
                JsonString(request.toJson(mailboxConfig)),
                error?.let(::JsonString)
            )
        }

        // The returned sets are the MergedSet objects filled above, with both of their parts.
        return UserRequestsData(
            userRequestList = userRequestList,
            folderIdSet = folderIdSet,
            threadIdSet = threadIdSet,
            messageIdSet = messageIdSet,
            messageContentIdSet = messageContentIdSet,
            fileIdSet = fileIdSet,
            attachmentFileIdSet = attachmentFileIdSet,
        )
    }

    private suspend fun loadEntities(
        userData: UserRequestsData,
        queryReceiver: QueryReceiver<ReadQuery<*>>,
        imapQueryReceiver: QueryReceiver<ReadQuery<*>>,
    ): MailboxDumpUserRequestEntities {
        // Builds a LimitedSet from the file ids with a capacity equal to the larger of the id
        // count and fileCapacity: 3 ids give 1000, 1200 ids give 1200. The message content mapping
        // below adds to this set, not to userData.fileIdSet.
        val fileIdSet = LimitedSet.from(maxOf(userData.fileIdSet.size, fileCapacity), userData.fileIdSet)
        // Same sizing for attachment file ids, with a floor of attachmentFileCapacity, 2000.
        val attachmentFileIdSet = LimitedSet.from(
            maxOf(userData.attachmentFileIdSet.size, attachmentFileCapacity),
            userData.attachmentFileIdSet
        )
        val dynamicFolders: List<MailboxDumpDynamicFolder>
        // Each of the four database reads is skipped on an empty id set and turns a failed result
        // into an empty list, so one failing read leaves the other sections of the dump in place.
        if (userData.folderIdSet.isEmpty()) {
            dynamicFolders = emptyList()
        } else {
            // Folder rows are copied field by field, including the unread, unseen and total
            // counts.
            dynamicFolders = perform(
                FolderIdsQuery2(userData.folderIdSet),
                queryReceiver
            ).getOrNull()?.map { item ->
                MailboxDumpDynamicFolder(
                    item.id,
                    item.name,
                    item.isVisible,
                    item.position,
                    item.unread,
                    item.unseen,
                    item.total,
                )
            } ?: emptyList()
        }
        val dynamicThreads: List<MailboxDumpDynamicThread>
        if (userData.threadIdSet.isEmpty()) {
            dynamicThreads = emptyList()
        } else {
            // Each thread row destructures into a time and its data, which are passed to the dump
            // unchanged.
            dynamicThreads = perform(
                ThreadMessagesQuery2(userData.threadIdSet),
                queryReceiver
            ).getOrNull()?.map { (time, data) ->
                MailboxDumpDynamicThread(time, data)
            } ?: emptyList()
        }
        val dynamicMessages: List<MailboxDumpDynamicMessage>
        if (userData.messageIdSet.isEmpty()) {
            dynamicMessages = emptyList()
        } else {
            // Message ids are passed as a list; each row is written with its raw id and with
            // Hashing.encode of that id, followed by its folder, times, flags, attachment details,
            // thread and content id.
            dynamicMessages = perform(
                MessagesByIdQuery(
                    userData.messageIdSet.toList(),
                ),
                queryReceiver
            ).getOrNull()?.messageDataList?.map { item ->
                MailboxDumpDynamicMessage(
                    item.id,
                    Hashing.encode(item.id),
                    item.folder,
                    item.ctime,
                    item.flags,
                    item.icon,
                    item.hasAttachments,
                    item.regularAttachmentCount,
                    item.regularAttachmentCategoryFlags,
                    item.mtime,
                    item.thread,
                    item.contentId,
                )
            } ?: emptyList()
        }
        val messageContents: List<MailboxDumpStaticMessage>
        if (userData.messageContentIdSet.isEmpty()) {
            messageContents = emptyList()
        } else {
            // Message contents are read through imapQueryReceiver, the only read that uses it.
            // Addresses keep only their lowercased type and whether an email and a name are
            // present. Mapping a row also feeds the file sets, adding each attachment's optional
            // contentId to fileIdSet and its attachmentId to attachmentFileIdSet, so this mapping
            // must run before the two registry reads below.
            messageContents = perform(
                QueryMessagesByIdSet(userData.messageContentIdSet),
                imapQueryReceiver
            ).getOrNull()?.map { item ->
                MailboxDumpStaticMessage(
                    item.internalId,
                    item.refCount,
                    item.isPending,
                    item.hasBody,
                    item.formerFolderId,
                    item.addressDataList.map { address ->
                        MailboxDumpStaticMessageAddress(
                            address.type.name.lowercase(),
                            address.hasEmail,
                            address.hasName,
                        )
                    },
                    item.attachmentDataList.map { attachment ->
                        attachment.contentId?.let(fileIdSet::add)
                        attachment.attachmentId.let(attachmentFileIdSet::add)
                        // Each attachment stores its category as category.id, the same numeric
                        // form toFileDataMap writes for request category maps.
                        MailboxDumpStaticMessageAttachment(
                            attachment.attachmentId,
                            attachment.name,
                            attachment.size,
                            attachment.flags,
                            attachment.category.id,
                            attachment.previewId,
                            attachment.contentId,
                            attachment.expires,
                        )
                    },
                )
            } ?: emptyList()
        }
        val fileList: List<MailboxDumpFile>
        // The check reads the elements of the LimitedSet, which by now also holds ids found in
        // message contents, so a batch with no file ids of its own can still trigger this read.
        if (fileIdSet.elements.isEmpty()) {
            fileList = emptyList()
        } else {
            // buildSummary runs inside runCatching, so an exception thrown by the registry, not
            // only a failed result, yields an empty file list.
            fileList = runCatching {
                repository.buildSummary(
                    fileIdSet,
                ).map { file ->
                    MailboxDumpFile(
                        file.id,
                        file.accountId,
                        file.refCount,
                        file.isPending,
                    )
                }
            }.getOrNull() ?: emptyList()
        }
        val attachmentFileList: List<MailboxDumpAttachmentFile>
        if (attachmentFileIdSet.elements.isEmpty()) {
            attachmentFileList = emptyList()
        } else {
            // updateFile on the registry supplies the attachment file rows, with size, name, add
            // and use times and preview file id; any exception again gives an empty list.
            attachmentFileList = runCatching {
                repository.updateFile(
                    attachmentFileIdSet,
                ).map { item ->
                    MailboxDumpAttachmentFile(
                        item.id,
                        item.accountId,
                        item.refCount,
                        item.isPending,
                        item.size,
                        item.name,
                        item.addTime,
                        item.usedTime,
                        item.previewFileId,
                    )
                }
            }.getOrNull() ?: emptyList()
        }
        // Sections go in a fixed order: folders, threads, messages, message contents, files,
        // attachment files.
        return MailboxDumpUserRequestEntities(
            dynamicFolders,
            dynamicThreads,
            dynamicMessages,
            messageContents,
            fileList,
            attachmentFileList,
        )
    }

    companion object {
        /**
         * Capacities for the capped parts created in loadRequests; the file and attachment file
         * values also set the minimum capacity of the LimitedSet copies in loadEntities.
         */
        private const val fileCapacity: Int = 1000
        private const val attachmentFileCapacity = 2000
        private const val threadCapacity: Int = 1000
        private const val messageCapacity: Int = 1000
        private const val contentCapacity: Int = 500

        /**
         * Keeps each message key and converts its dynamic data with toDynamicData; the ArrayMap is
         * presized to the input size, and an empty input gives an empty ArrayMap.
         */
        private fun toDynamicDataMap(map: Map<Long, MessageDynamicData>): ArrayMap<Long, MailboxDumpMessageDynamicData> {
            val messageDataMap = ArrayMap<Long, MailboxDumpMessageDynamicData>(map.size)
            for ((digest, data) in map) {
                messageDataMap.put(digest, toDynamicData(data))
            }
            return messageDataMap
        }

        /**
         * Converts a map of per-message category maps by passing each inner map to toFileDataMap,
         * so {5 -> {9 -> category with id 2}} becomes {5 -> {9 -> 2}}; an empty inner map becomes
         * emptyMap().
         */
        private fun toNestedDataMap(map: Map<Long, Map<Long, FileCategory>>): ArrayMap<Long, Map<Long, Int>> {
            val attachmentCountMap = ArrayMap<Long, Map<Long, Int>>(map.size)
            for ((digest, data) in map) {
                attachmentCountMap.put(digest, toFileDataMap(data))
            }
            return attachmentCountMap
        }

        private fun toFileDataMap(map: Map<Long, FileCategory>): Map<Long, Int> {
            // Empty input returns emptyMap() without allocating an ArrayMap.
            if (map.isEmpty()) {
                return emptyMap()
            }
            val fileCountMap = ArrayMap<Long, Int>(map.size)
            for ((digest, data) in map) {
                fileCountMap.put(digest, data.id)
            }
            return fileCountMap
        }

        /**
         * Copies the eight dynamic fields one to one into the dump type; threadId is the same
         * value whose non-null entries were added to the thread sets in loadRequests.
         */
        private fun toDynamicData(dynamicData: MessageDynamicData): MailboxDumpMessageDynamicData {
            return MailboxDumpMessageDynamicData(
                dynamicData.folderId,
                dynamicData.ctime,
                dynamicData.flags,
                dynamicData.icon,
                dynamicData.mtime,
                dynamicData.threadId,
                dynamicData.regularAttachmentCount,
                dynamicData.regularAttachmentCategoryFlags,
            )
        }
    }
}
