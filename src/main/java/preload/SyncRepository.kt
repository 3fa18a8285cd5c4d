/*
 * Copies an account's data from a preload database into a dynamic database and a file storage.
 * Reads go through the query transaction, and each result is unwrapped with getOrThrow, so a
 * failed read throws and stops the steps after it. Most steps read one list, reshape each row into
 * a matching data object and hand the whole list to a single write. The two helpers given to the
 * constructor add search terms on the way. loadResult runs the steps one after another, in a fixed
 * order, inside a flow.
 */
package preload

import app.attachment.counter.FileStorage
import app.core.util.perform
import app.core.util.perform as writeTransaction
import app.database.CgroupInsertTask
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.database.ContactWriteTransaction
import app.database.FilterReplaceAllWriter
import app.database.FolderReplaceAll
import app.database.ForwardingReplaceInsert
import app.database.IdentityReplaceTransaction
import app.database.KeyValueStore
import app.database.SearchHistoryInsertTransaction
import app.db.ActiveForwardingEmailsQuery
import app.db.FilterListQuery
import app.db.FolderListQuery
import app.db.ForwardingQuery
import app.db.ReadKeyValue
import app.db.SearchHistoryQuery
import app.db.SelectContactsWithGroupsQuery
import app.db.SelectGroupIdsQuery
import app.db.SelectIdentitiesQuery
import app.db.SelectMinRevisionQuery
import app.dynamic.ContactTokenizedString
import app.dynamic.DynamicContactData
import app.dynamic.DynamicSearchHistoryItemData
import app.dynamic.FilterActionData
import app.dynamic.FilterConditionData
import app.dynamic.FilterData
import app.dynamic.FolderData
import app.dynamic.ForwardingData
import app.dynamic.IdentityData
import app.dynamic.QueueStatus
import app.message.db.AttachmentContentQuery
import app.mailbox.AccountDatabases
import app.support.SqlQueryLimit
import core.database.QueryTransaction
import core.database.TransactionOperations
import kotlinx.coroutines.flow.flow
import mail.helper.TermExtractor
import mail.helper.TermSource

/**
 * The class keeps no state besides the two term helpers. local tokenizes contact emails and names,
 * and remote joins the terms of search-history phrases. Each step is protected, so a subclass can
 * call the steps or override them.
 */
open class SyncRepository(
    private val remote: TermSource,
    private val local: TermExtractor
) : PreloadResultSource {
    /**
     * Moves attachment content in pages of 10,000, starting at offset 0. Each non-empty page is
     * removed from storage before it is inserted. For example, 25,000 records come as pages of
     * 10,000, 10,000 and 5,000, and the short third page ends the loop. With exactly 20,000
     * records, a third query returns nothing and then the loop ends.
     */
    protected suspend fun syncPages(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        storage: FileStorage,
    ) {
        val pageSize = 10_000L
        var offset = 0L

        do {
            // The offset is the number of records already read, so each query picks up right after
            // the previous page.
            val records = perform(AttachmentContentQuery(SqlQueryLimit(offset, pageSize)), query).getOrThrow()
            if (records.isNotEmpty()) {
                storage.removeRecords(records)
                storage.insertRecords(records)
            }

            // A full page means there may be more records after it
            val isFullPage = records.size.toLong() == pageSize
            if (isFullPage) {
                offset += records.size
            }
        } while (isFullPage)
    }

    /**
     * Builds one contact entry per row. Every email is paired with local.searchTerms, while first
     * and last names use local.searchTermSet. A null name stays null rather than becoming an empty
     * token. The remaining fields are copied unchanged, and all contacts go out in one write.
     */
    protected suspend fun mapMessages(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val contacts = perform(SelectContactsWithGroupsQuery(null), query).getOrThrow()
        val entry = contacts.mapTo(ArrayList()) {
            DynamicContactData(
                it.emailList.map { value ->
                    ContactTokenizedString(
                        value,
                        local.searchTerms(value)
                    )
                },
                it.firstName?.let { value ->
                    ContactTokenizedString(
                        value,
                        local.searchTermSet(value)
                    )
                },
                it.lastName?.let { value ->
                    ContactTokenizedString(
                        value,
                        local.searchTermSet(value)
                    )
                },
                it.initials,
                it.birthday,
                it.company,
                it.notes,
                it.color,
                it.activityScore,
                it.phoneList,
                it.groupList,
            )
        }
        writeTransaction(ContactWriteTransaction(entry), writes)
    }

    /**
     * Contact group ids are copied as read, with no mapping.
     */
    protected suspend fun saveLists(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val contactGroups = perform(SelectGroupIdsQuery(null), query).getOrThrow()
        writeTransaction(CgroupInsertTask(contactGroups), writes)
    }

    /**
     * Each filter keeps its id and position. The casts on its condition and action lists are
     * unchecked, so the element types are only tested when mapTo reads each element. Each triple
     * becomes a condition in first, second, third order, and each pair becomes an action.
     */
    protected suspend fun mapRecords(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val filters = perform(FilterListQuery(null), query).getOrThrow()

        writeTransaction(
            FilterReplaceAllWriter(
                filters.mapTo(ArrayList()) { filter ->
                    FilterData(
                        filter.id,
                        filter.position,
                        (filter.conditionList as List<Triple<String, String, String>>).mapTo(ArrayList()) {
                            FilterConditionData(it.first, it.second, it.third)
                        },
                        (filter.actionList as List<Pair<String, String>>).mapTo(ArrayList()) {
                            FilterActionData(it.first, it.second)
                        }
                    )
                }
            ),
            writes
        )
    }

    /**
     * A single pass over the folders records two things: whether id 10000 is present, and the
     * highest position among folders whose isVisible is null. Every copied folder gets its last
     * three values reset to 0.
     */
    protected suspend fun ensureOutbox(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        var hasOutbox = false
        var maxRootPosition = -1L
        val folders = perform(FolderListQuery(null), query).getOrThrow().map {
            if (it.id == 10000L) {
                hasOutbox = true
            }
            if (it.isVisible == null) {
                maxRootPosition = maxOf(maxRootPosition, it.position)
            }
            FolderData(it.id, it.name, it.isVisible, it.position, 0L, 0L, 0L)
        }

        // Append the outbox folder after the last root folder when it is missing
        val allFolders = if (!hasOutbox) {
            folders + FolderData(10000L, "Outbox", null, maxRootPosition + 1L, 0L, 0L, 0L)
        } else {
            folders
        }

        writeTransaction(FolderReplaceAll(ArrayList(allFolders)), writes)
    }

    /**
     * Turns forwarding rows into data objects. The stored request status becomes the ordinal of
     * the QueueStatus whose value matches it. A null status stays null.
     */
    protected suspend fun mapStatuses(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val lanlator = perform(ForwardingQuery(null), query).getOrThrow()

        val forwardingList = lanlator.map {
            ForwardingData(
                it.email,
                it.isConfirmed,
                it.requestId,
                it.requestStatus?.let { status ->
                    // Unknown status values fall back to QUEUED
                    try {
                        // first throws when no entry matches, and the catch turns that into
                        // QUEUED. So every non-null status ends up as some valid ordinal.
                        QueueStatus.entries.first { entry -> entry.value == status }
                    } catch (e: Throwable) {
                        QueueStatus.QUEUED
                    }.ordinal
                },
                it.requestExpiresAt
            )
        }

        // The list of active forwarding emails is read inside this same write call and passed
        // along with the mapped entries.
        writeTransaction(
            ForwardingReplaceInsert(
                forwardingList,
                perform(ActiveForwardingEmailsQuery(null), query).getOrThrow()
            ),
            writes
        )
    }

    /**
     * Identity rows are copied field by field: email, name, confirmed, default and system flags.
     */
    protected suspend fun mapItems(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val identities = perform(SelectIdentitiesQuery(null), query).getOrThrow()

        writeTransaction(
            IdentityReplaceTransaction(
                identities.mapTo(ArrayList()) {
                    IdentityData(
                        it.email,
                        it.name,
                        it.isConfirmed,
                        it.isDefault,
                        it.isSystem
                    )
                }
            ),
            writes
        )
    }

    /**
     * Reads one revision value and the three entries stored at keys 1 to 3. It writes them as keys
     * 1 to 4, so each old value moves up one key. For example, the entry read from key 2 is
     * written at key 3. The revision is stored in text form.
     */
    protected suspend fun buildLabelMap(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val highestRevision = perform(SelectMinRevisionQuery(null), query).getOrThrow()
        val publicKey = perform(ReadKeyValue(1L), query).getOrThrow()
        val privateKey = perform(ReadKeyValue(2L), query).getOrThrow()
        val signKey = perform(ReadKeyValue(3L), query).getOrThrow()

        // Key 1 holds the revision, so the stored values move up by one key
        val keyValueMap = mapOf(
            1L to highestRevision.toString(),
            2L to publicKey,
            3L to privateKey,
            4L to signKey
        )

        writeTransaction(KeyValueStore(keyValueMap), writes)
    }

    /**
     * Copies search history in pages of 1,000. Each page is written before the next one is read.
     * This step unwraps its write result, so a failed write stops the loop.
     */
    protected suspend fun translateMessages(
        query: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
        writes: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    ) {
        val limit = 1000L
        var offset = 0L

        while (true) {
            val data = perform(SearchHistoryQuery(SqlQueryLimit(offset, limit)), query).getOrThrow()
            // Each phrase field is copied as-is, and then again as remote.joinTerms output. A null
            // phrase gives an empty value through orEmpty rather than null.
            val mailList = data.map {
                DynamicSearchHistoryItemData(
                    it.itemId,
                    it.lastUsedAt,
                    it.phrase,
                    it.phraseBody,
                    it.phraseSubject,
                    it.phraseSender,
                    it.phraseRecipient,
                    it.phraseAttachmentName,
                    it.withAttachments,
                    it.withIcon,
                    it.unread,
                    it.timeSince,
                    it.timeBefore,
                    it.folderIncludeList,
                    it.folderExcludeList,
                    it.phrase?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty(),
                    it.phraseBody?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty(),
                    it.phraseSubject?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty(),
                    it.phraseSender?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty(),
                    it.phraseRecipient?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty(),
                    it.phraseAttachmentName?.let { value ->
                        remote.joinTerms(value)
                    }.orEmpty()
                )
            }
            writeTransaction(SearchHistoryInsertTransaction(mailList), writes).getOrThrow()

            // Here the offset moves forward before the size check. Example: 2,350 rows are read as
            // 1,000, 1,000 and 350, and the loop breaks on the 350-row page. With exactly 2,000
            // rows, a third read returns 0 rows, an empty list is written, and then the loop
            // breaks.
            offset += data.size
            if (data.size < limit) {
                break
            }
        }
    }

    /**
     * The flow is cold and emits nothing. The steps run only when it is collected, and each
     * collection runs all of them again in this order. An exception from any step ends the flow
     * and skips the steps after it.
     */
    override fun loadResult(databases: AccountDatabases) = flow<Unit> {
        val query = databases.getPreloadDao()
        val writes = databases.getDynamicDao().flowResults()
        syncPages(query, databases.getDataStorage())
        mapMessages(query, writes)
        saveLists(query, writes)
        mapRecords(query, writes)
        ensureOutbox(query, writes)
        mapStatuses(query, writes)
        mapItems(query, writes)
        buildLabelMap(query, writes)
        translateMessages(query, writes)
    }
}
