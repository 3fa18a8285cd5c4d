/*
 * Gives AttachmentIdSource a database backing. Each override blocks the caller with runBlocking in
 * the transaction scope's context, runs its queries or write tasks there, and rethrows failures
 * through getOrThrow. Saving a draft inserts the message row first and then uses the returned id
 * for the full-text and attachment-name indexes. Folder id reservations live only in memory: two
 * sets shift a folder count read once from the database, and new reservations stop at an estimate
 * of 100.
 */
package app.draft.conflict

import androidx.collection.ArraySet
import app.account.MapLookup
import app.attachments2.FileCategoryResolver
import app.cache.inline.MessageBodyFactory
import app.core.util.perform
import app.core.util.performQuery
import app.database.FolderExistsByName
import app.database.MessageMapper
import app.mail.MessageContent
import app.mail.content.AddressRole
import app.mail.content.MessageContentData
import app.mail.content.MessageFtsData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticAttachmentFtsData
import app.mail.content.StaticMessageAddressData
import app.message.db.AttachmentIndexWriter
import app.message.db.AttachmentNamesQuery
import app.message.db.DecrementMessageRefCount
import app.message.db.FtsMessageInsertTransaction
import app.message.db.FtsMessageQuery
import app.message.db.IncrementMessageRefCount
import app.message.db.InsertMessageQuery
import app.message.db.MessagesByIdsQuery
import app.message.db.QueryMessageBodies
import app.message.db.UpdateAttachmentId
import app.message.db.UpdateMessageBodyTask
import app.model2.IdChange
import selbero.analytics.ProviderUtils
import core.database.TransactionOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * readContext is shared with the id searches through the getters below, while writeContext stays
 * private. contentStore turns a stored body into an editable object, and keyGenerator gives each
 * attachment name a category.
 */
class DatabaseConflictResolverDelegate(
    @JvmField val transactionScope: CoroutineScope,
    internal val readContext: TransactionOperations<*, *>,
    private val writeContext: TransactionOperations<*, *>,
    internal val contentStore: MessageBodyFactory,
    private val keyGenerator: FileCategoryResolver,
) : AttachmentIdSource {

    /**
     * LazyThreadSafetyMode.NONE means the first read, made inside contains, runs the query on the
     * calling thread and is not guarded against concurrent first access. The value is never
     * reloaded afterwards.
     */
    private val folderCount by lazy(LazyThreadSafetyMode.NONE) {
        // The visible folders stored when first asked; the reservations below count the folders
        // added and removed since then.
        runBlocking(transactionScope.coroutineContext) { remoteCustomFolderCountSuspend() }
    }

    // The id searches beside this class read through the read context under these names.
    internal val database: TransactionOperations<*, *> get() = readContext

    internal val foldersContext: TransactionOperations<*, *> get() = readContext

    /**
     * Ids handed out by contains and not yet returned through touch; each one adds one to the
     * folder estimate.
     */
    private val reservedIds = ArraySet<Long>(0)

    /**
     * Ids passed to evict and not yet cleared by delete; each one takes one off the folder
     * estimate.
     */
    private val releasedIds = ArraySet<Long>(0)

    /**
     * Blocks until the inline-id query on the read context finishes and returns its text.
     */
    override fun format(draftId: Long, label: String, inlineIds: List<IdChange>): String {
        return runBlocking(transactionScope.coroutineContext) {
            performQuery(DraftInlineIdsQuery(draftId, label, inlineIds), readContext).getOrThrow()
        }
    }

    /**
     * Hands this delegate to DraftInlineIdsChange, invokes it directly and returns its text.
     */
    override fun formatRange(draftId: Long, messageId: Long, changes: List<IdChange>): String {
        return runBlocking(transactionScope.coroutineContext) {
            DraftInlineIdsChange(this@DatabaseConflictResolverDelegate, messageId, changes, draftId)()
        }
    }

    /**
     * Returns the id of the new message row. Both index writes are keyed by that id, so the insert
     * has to run first.
     */
    override fun saveDraftContent(content: MessageContent): Long {
        return runBlocking(transactionScope.coroutineContext) {
            // Every draft saved here is filed under this fixed folder id.
            val folderId = 10002L

            // Contacts are gathered in the role order FROM, TO, CC, BCC, REPLY_TO, and null lists
            // are skipped. For example, a draft with only a To list of two contacts yields two TO
            // entries.
            val addresses = mutableListOf<StaticMessageAddressData>()
            content.fromList?.forEach { contact ->
                addresses.add(
                    StaticMessageAddressData(AddressRole.FROM, contact.email, contact.name)
                )
            }
            content.toList?.forEach { contact ->
                addresses.add(
                    StaticMessageAddressData(AddressRole.TO, contact.email, contact.name)
                )
            }
            content.copyToList?.forEach { contact ->
                addresses.add(
                    StaticMessageAddressData(AddressRole.CC, contact.email, contact.name)
                )
            }
            content.hiddenCopyToList?.forEach { contact ->
                addresses.add(
                    StaticMessageAddressData(AddressRole.BCC, contact.email, contact.name)
                )
            }
            content.replyToList?.forEach { contact ->
                addresses.add(
                    StaticMessageAddressData(AddressRole.REPLY_TO, contact.email, contact.name)
                )
            }

            val attachmentList = content.attachmentList
            val attachmentData = ArrayList<StaticAttachmentData>(attachmentList.size)
            // One entry per attachment; the category comes from the attachment's file name.
            attachmentList.forEach {
                attachmentData.addAll(
                    listOf(
                        StaticAttachmentData(
                            it.attachmentId,
                            it.name,
                            it.size,
                            it.flags,
                            keyGenerator.categoryOf(it.name),
                            it.previewFileId,
                            it.fileId,
                            it.expiresAt
                        )
                    )
                )
            }

            val contentData = MessageContentData(
                content.subject,
                content.snippet,
                content.webviewBody,
                folderId,
                addresses,
                attachmentData
            )
            // getOrThrow rethrows a failed insert, so no index rows are written for a message that
            // was never stored.
            val draft = perform(InsertMessageQuery(contentData), writeContext).getOrThrow()

            // A null tokenized body is stored as an empty string; the other tokenized fields go in
            // unchanged.
            val ftsData = MessageFtsData(
                draft,
                content.tokenizedSender,
                content.tokenizedRecipient,
                content.tokenizedCc,
                content.tokenizedBcc,
                content.tokenizedSubject,
                content.tokenizedBody ?: "",
                content.tokenizedAttachment
            )
            perform(FtsMessageInsertTransaction(ftsData), writeContext).getOrThrow()

            val tokenizedAttachments = content.tokenizedAttachmentMap
            val entries = ArrayList<StaticAttachmentFtsData>(tokenizedAttachments.size)
            // Each entry of the tokenized attachment map becomes one index row tied to the new
            // draft id.
            tokenizedAttachments.entries.forEach {
                entries.addAll(
                    listOf(
                        StaticAttachmentFtsData(it.value, draft, it.key)
                    )
                )
            }

            // The attachment index write is skipped when the map has no entries.
            if (entries.isNotEmpty()) {
                perform(AttachmentIndexWriter(entries), writeContext).getOrThrow()
            }

            draft
        }
    }

    /**
     * Lowers the stored reference count of the message; a failure is rethrown.
     */
    override fun removeDraftContentReference(messageId: Long) {
        runBlocking(transactionScope.coroutineContext) {
            perform(DecrementMessageRefCount(messageId), writeContext).getOrThrow()
        }
    }

    /**
     * Raises the stored reference count of the message; a failure is rethrown.
     */
    override fun addDraftContentReference(messageId: Long) {
        runBlocking(transactionScope.coroutineContext) {
            perform(IncrementMessageRefCount(messageId), writeContext).getOrThrow()
        }
    }

    /**
     * Runs NewAttachmentIdCoroutine as a suspend block inside this runBlocking scope. The
     * LinkedHashSet hands over the used ids in insertion order.
     */
    override fun firstFreeIdInOrder(usedIds: LinkedHashSet<Long>): Long {
        return runBlocking(transactionScope.coroutineContext) {
            (NewAttachmentIdCoroutine(usedIds, null) as suspend CoroutineScope.() -> Long)(this)
        }
    }

    /**
     * Delegates to newMessageIdSuspend with the ids already taken.
     */
    override fun firstFreeIdFromSet(usedIds: Set<Long>): Long {
        return runBlocking(transactionScope.coroutineContext) {
            newMessageIdSuspend(usedIds)
        }
    }

    /**
     * Returns true when the read context finds a folder with this name.
     */
    override fun isFolderNameExisting(folderName: String): Boolean {
        return runBlocking(transactionScope.coroutineContext) {
            performQuery(FolderExistsByName(folderName), readContext).getOrThrow()
        }
    }

    /**
     * Passes this delegate to NewFolderIdSearch, invokes it and returns the id it picks.
     */
    override fun firstFreeId(usedIds: Set<Long>): Long {
        return runBlocking(transactionScope.coroutineContext) {
            NewFolderIdSearch(usedIds, this@DatabaseConflictResolverDelegate)()
        }
    }

    /**
     * Applies one id mapping to the stored body of submissionId, writes the new HTML back and
     * returns it. When the bodies query fails or has no entry for submissionId, it returns null
     * and writes nothing.
     */
    override fun changeStaticContentBodyInlineAttachmentId(
        oldId: Long,
        submissionId: Long,
        mapping: IdChange
    ): String? {
        return runBlocking(transactionScope.coroutineContext) {
            // The bodies query takes a list, so the single id is wrapped.
            val singletonList = ProviderUtils.singletonLongList(submissionId)
            val bodiesMap = performQuery(QueryMessageBodies(singletonList, null), writeContext).getOrNull()
                ?: return@runBlocking null
            val resourceUri = MapLookup.getByLongKey(submissionId, bodiesMap)
                ?: return@runBlocking null

            val messageBody = contentStore.createBody(resourceUri)
            messageBody.applyIdChanges(listOf(mapping))

            val result = messageBody.toHtml(oldId)

            // The body is written back before returning, so the returned string matches what is
            // stored.
            perform(UpdateMessageBodyTask(submissionId, result), writeContext).getOrThrow()

            result
        }
    }

    override fun changeStaticContentAttachmentId(messageId: Long, change: IdChange) {
        runBlocking(transactionScope.coroutineContext) {
            // Replaces the attachment id change.oldId with change.newId on the message; a failure
            // is rethrown.
            perform(UpdateAttachmentId(messageId, change.oldId, change.newId), writeContext).getOrThrow()
        }
    }

    /**
     * Reads one message on the write context, together with its full-text data and attachment
     * names, and maps it to a MessageContent for draftId.
     */
    override fun readDraftContent(
        draftId: Long,
        messageId: Long
    ): MessageContent {
        return runBlocking(transactionScope.coroutineContext) {
            val query = performQuery(
                MessagesByIdsQuery(4, listOf(messageId), true),
                writeContext
            ).getOrThrow()
            // first throws NoSuchElementException when no message matches messageId.
            val draftInfo = query.first()
            val messageFtsData = performQuery(FtsMessageQuery(messageId), writeContext).getOrThrow()
            val attachmentNames = performQuery(AttachmentNamesQuery(messageId), writeContext).getOrThrow()
            MessageMapper.toMessage(
                draftInfo,
                draftId,
                messageFtsData,
                attachmentNames
            )
        }
    }

    // Reserves the id only while the estimated number of folders stays under 100
    override fun contains(id: Long): Boolean {
        // An id that is already reserved counts as held without checking the limit again.
        if (reservedIds.contains(id)) {
            return true
        }
        // Each reserved id raises the estimate by one and each released id lowers it by one. For
        // example, 3 reserved and 1 released ids add 2 to folderCount.
        val estimatedUsage = folderCount + reservedIds.size - releasedIds.size
        // For example, with folderCount 98, one reserved id and none released, the estimate is 99,
        // so the new id is added. The next new id sees 100 and is refused.
        if (estimatedUsage < 100L) {
            return reservedIds.add(id)
        }
        return false
    }

    /**
     * Gives back a reservation made by contains, lowering the estimate by one; unknown ids are
     * ignored.
     */
    override fun touch(id: Long) {
        reservedIds.remove(id)
    }

    /**
     * Marks the id as released. The set ignores duplicates, so evicting the same id twice lowers
     * the estimate only once.
     */
    override fun evict(id: Long) {
        releasedIds.add(id)
    }

    /**
     * Undoes evict for this id, which raises the estimate by one again.
     */
    override fun delete(id: Long) {
        releasedIds.remove(id)
    }
}
