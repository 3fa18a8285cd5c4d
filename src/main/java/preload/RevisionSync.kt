/*
 * Loads one account's mailbox data from the mail server into that account's two local databases,
 * and keeps the data aligned by revision number. Each kind of data has a numeric revision key: 1
 * contacts, 2 contact groups, 3 to 6 and 8 to 10 the settings kinds, 7 search history and 11 the
 * message list. A step whose stored revision is above zero is skipped, so a repeated pass only
 * loads what is still missing. Contacts, groups and messages are paged, while settings come in one
 * batch request. Each writer stores its data and its revision key in the same transaction.
 * awaitRevisionUpdate then replays server change pages until the lowest and highest stored
 * revisions meet.
 */
package preload

import app.account.DataAccountManagerApi
import app.model2.OperationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import exceptions.ApiErrorException
import app.api.ApiResult
import errors.ErrorCode
import app.attachment.counter.FileRegistry
import app.attachment.counter.FileStorage
import app.attachments2.FileTypeDetector
import sort.ContactSortBy
import app.db.FolderTotalQuery
import app.db.ContactDeleteAll
import app.db.FolderInsertTransaction
import app.db.ForwardingInsertTransaction
import app.db.IdentityInserter
import app.db.InsertFilterTransaction
import app.db.InsertKeyValueQuery
import app.db.MinMessageIdQuery
import app.db.FolderTotalQuery2
import app.db.SelectMaxRevisionQuery
import app.db.MaxRevisionQuery
import app.db.MessageCountQuery
import app.db.SelectMinRevisionQuery
import app.db.MinRevisionQuery
import app.db.SelectRevisionValuesQuery
import app.db.UpdateRevision
import app.db.UpsertRevisionsQuery
import app.db.InsertRevision
import app.db.MessageInsert
import app.mail.content.AddressRole
import app.mail.content.MessageContentData
import app.mail.content.StaticAttachmentData
import app.mail.content.StaticMessageAddressData
import app.message.db.InsertMessagesTransaction
import app.message.db.FtsMessageInsertTransaction
import app.message.db.AttachmentIndexWriter
import account.lookup.StaticMessageMapper
import app.preload.PreloadMessageData
import app.preload.PreloadMessageDataContainer
import app.preload.PreloadSearchHistoryItemData
import app.db.SearchHistoryUpserter
import net.calrarex.mail.data.rest.mail.entity.message.Message
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllEntity
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.draft.Change
import app.ext.orFalse
import app.factory3.MailApi
import app.factory3.ApiEndpoint
import app.factory3.MailStore
import app.mail.filter.MessageAction
import hashing.Hashing
import mail.imn.config.ContactFilterMode
import mail.imn.config.ImnSubscriptionMode
import app.mailbox.AccountDatabases
import app.preload.PreloadFilterData
import app.preload.PreloadFolderData
import app.preload.PreloadForwardingData
import app.preload.PreloadIdentityData
import app.revisions.RevisionsObtainer
import app.sync.revision.RevisionRequest
import app.sync.revision.ResponseState
import app.sync.revision.RevisionsResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import core.database.QueryTransaction
import app.core.util.performQuery
import app.core.util.perform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mail.helper.TermSource
import net.calrarex.mail.common.model.mail.config.Config
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter
import net.calrarex.mail.common.model.mail.imn.TelnoNor
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter
import net.calrarex.mail.common.model.mail.imn.SocialNet
import net.calrarex.mail.data.model.Normemex
import net.calrarex.mail.data.model.NormemexJsonAdapter
import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexGetEntity
import net.calrarex.mail.data.rest.mail.entity.config.ConfigGetEntity
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListBody
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllBody
import net.calrarex.mail.data.rest.mail.entity.filter.FilterListEntity
import net.calrarex.mail.data.rest.mail.entity.folder.FolderListEntity
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListActiveEntity
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityGetEntity
import net.calrarex.mail.data.rest.mail.entity.imn.ImnGetConfigEntity
import net.calrarex.mail.data.rest.mail.entity.message.MessageListAllBody
import net.calrarex.mail.data.rest.mail.entity.searchhistory.SearchHistoryListBody
import net.calrarex.mail.core.rest.entity.ErrorEntity
import java.io.IOException
import java.util.LinkedList
import kotlin.jvm.internal.Ref

/**
 * Works for a single account: every request passes accountId, and every write goes to that
 * account's databases, which are opened when the instance is built.
 */
class DataPreload(
    val accountId: Long,
    val moshi: Moshi,
    val requestExecutor: MailStore,
    @JvmField
    val mailApi: MailApi,
    val revisions: RevisionsObtainer,
    val accounts: FileRegistry,
    val progressApi: DataPreloadCarrier,
    val repository: PreloadRetryStrategy,
    val ignoringNetworkUnavailable: TermSource,
    val fileTypeDetector: FileTypeDetector,
    appAccountManager: DataAccountManagerApi,
    preloadProgressTrackerManager: PreloadSessionSource,
) {
    /**
     * runBlocking suspends nothing; building an instance blocks the calling thread until the
     * account's mailbox is obtained.
     */
    val database: AccountDatabases = runBlocking { appAccountManager.getAccountMailbox(accountId) }

    /**
     * staticTransaction (getPreloadDao) takes revision rows, message rows, settings and contact
     * deletion. multifolderTransaction (getStaticDao) takes message contents with their search and
     * attachment entries.
     */
    val staticTransaction: QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = database.getPreloadDao()
    val multifolderTransaction: QueryTransaction<DatabaseQuery<*>, DatabaseWrite> = database.getStaticDao()

    /**
     * Scope on which syncMessageList launches each page's saveMessages, so that storing one page
     * overlaps fetching the next.
     */
    val messenger: CoroutineScope = database.getScope()
    val cacheManager: FileStorage = database.getDataStorage()

    /**
     * One progress session is taken at construction. progressReporter below is the same object,
     * not a second session.
     */
    val preloadProgressTrackerHolder: PreloadProgressTracker = preloadProgressTrackerManager.getSession()
    @JvmField
    val progressReporter: PreloadProgressTracker = preloadProgressTrackerHolder

    // The preload steps' names for the two account databases.
    val requestQueue get() = staticTransaction
    val transaction get() = staticTransaction
    val responseQueue get() = multifolderTransaction

    /**
     * Each endpoint is built by mailApi on first access and then reused by this instance.
     * syncBatchMailboxes touches only the ones whose revision key is still zero.
     */
    val configSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.getConfig() }
    val telnoNorSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.getTelnoNor() }
    val identitiesSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.getIdentity() }
    val filtersSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.listFilters() }
    val normemexSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.getNormemex() }
    val foldersSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.listFolders() }
    val forwardingSource by lazy(LazyThreadSafetyMode.NONE) { mailApi.listActiveForwarding() }

    class RevisionSyncException(message: String?) :
        java.lang.Exception(message)

    class RevisionUpdateRequiredException() : java.lang.Exception("Revision update is required")

    /**
     * Identifies an attachment by its message and attachment ids. Equality and hashCode use both
     * fields, so it works as a map or set key.
     */
    class AttachmentId(val messageId: Long, val attachmentId: Long) {
        override fun toString(): String {
            return "AttachmentId(messageId=$messageId, attachmentId=$attachmentId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttachmentId) return false

            if (messageId != other.messageId) return false
            if (attachmentId != other.attachmentId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = messageId.hashCode()
            result = 31 * result + attachmentId.hashCode()
            return result
        }
    }

    /**
     * Pairs an attachment with the number of bytes loaded so far.
     */
    data class AttachmentLoadProgress(
        val attachment: AttachmentId,
        val loadedSize: Long,
    )

    /**
     * The lowest and highest stored revisions as computed by getEdgeRevisions. Equal values mean
     * there are no server changes left to replay.
     */
    class EdgeRevisions(val startRevision: Long, val endRevision: Long) {
        override fun toString(): String {
            return "EdgeRevisions(startRevision=$startRevision, endRevision=$endRevision)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EdgeRevisions) return false

            if (startRevision != other.startRevision) return false
            if (endRevision != other.endRevision) return false

            return true
        }

        override fun hashCode(): Int {
            var result = startRevision.hashCode()
            result = 31 * result + endRevision.hashCode()
            return result
        }
    }

    /**
     * Builds a DataPreload bound to the given account id.
     */
    interface Factory {
        fun create(accountId: Long): DataPreload
    }

    // The preload's results as a flow: collecting it runs the preload passes, each reporting there.
    fun start(): Flow<OperationResult> = channelFlow { dataPreloadStart(this) }

    /**
     * Replays server changes from the lowest stored revision and re-reads the edges after each
     * page, looping until start equals end. For example, edges (40, 45) lead to a fetch from 41;
     * after the page, all keys 1 to 10 hold its last number. The loop then checks the edges again.
     * It returns the revision at which they met. RevisionUpdateRequiredException or IOException
     * from fetchRevisionChanges end the loop.
     */
    suspend fun awaitRevisionUpdate(): Long {
        var edgeRevisions = getEdgeRevisions()

        while (edgeRevisions.startRevision != edgeRevisions.endRevision) {
            fetchRevisionChanges(edgeRevisions.startRevision)
            edgeRevisions = getEdgeRevisions()
        }

        return edgeRevisions.startRevision
    }

    /**
     * Only an error whose type is AUTH_ERROR leaves this method, as ApiErrorException. A success
     * or any other error returns normally.
     */
    suspend fun fetchLastRevision() {
        when (val result = requestExecutor.fetchMapped(accountId, mailApi.getLastRevision()).value) {
            is ApiResult.ApiResultValue.Success<*> -> {
                val lastRevision = result.value
            }
            is ApiResult.ApiResultValue.Error<*> -> {
                // The error value is cast to ErrorEntity; a value of another type throws
                // ClassCastException here.
                val errorType = (result.value as ErrorEntity).errorType
                if (errorType == ErrorCode.AUTH_ERROR) {
                    throw ApiErrorException(result.value)
                }
            }
        }
    }

    /**
     * Runs the last-revision check, the revision catch-up and the settings transfer, and returns
     * once all three have finished. An exception from any of them propagates to the caller.
     */
    suspend fun syncMailboxData() {
        awaitAll(
            coroutineScope { async { fetchLastRevision() } },
            coroutineScope { async { awaitRevisionUpdate() } },
            coroutineScope { async { syncSettings() } },
        )
    }

    /**
     * A stored key-2 revision above zero means the groups are already loaded, so only progress is
     * reported. getValue throws if key 2 is absent from the map, so the caller must pass every
     * key.
     */
    suspend fun syncContactGroups(lastRevisions: Map<Long, Long>) {
        if (lastRevisions.getValue(2L) > 0L) {
            preloadProgressTrackerHolder.onContactGroupsLoaded()
            return
        }

        // Mutable holders shared with ContactGroupsLoader, which receives this instance as well.
        // The loader advances offset, records the page's revision and clears hasMore. Each call
        // starts at offset 0.
        val offset = Ref.LongRef()
        val lastRevision = Ref.LongRef()
        val hasMore = Ref.BooleanRef().apply { element = true }

        // Pages of 2000 follow while the server says more. ContactGroupsLoader stores each page
        // and moves the three holders on.
        while (hasMore.element) {
            // A failed response throws IOException before any revision is written. Key 2 stays
            // unset, so the next pass pages again from offset 0.
            val response = requestExecutor.fetchMapped(
                accountId,
                mailApi.listContactGroups(ContactGroupListBody(offset.element, 2000L))
            )
            if (!response.isSuccess) throw IOException("Cannot load contact groups")
            response.onSuccess { ContactGroupsLoader(lastRevision, this, offset, hasMore)(it) }
        }

        // The revision is stored only after the last page, so a half-loaded list is never marked
        // as loaded.
        perform(UpsertRevisionsQuery(mapOf(2L to lastRevision.element)), staticTransaction)

        preloadProgressTrackerHolder.onContactGroupsLoaded()
    }

    /**
     * Same scheme as syncContactGroups under key 1, with ContactsPreloadStep as the page handler
     * and pages sorted by email.
     */
    suspend fun syncContactLists(lastRevisions: Map<Long, Long>) {
        if (lastRevisions.getValue(1L) > 0L) {
            preloadProgressTrackerHolder.onContactsLoaded()
            return
        }

        val offset = Ref.LongRef()
        val lastRevision = Ref.LongRef()
        val hasMore = Ref.BooleanRef().apply { element = true }

        // Runs ContactDeleteAll before the first page is requested. A pass that restarts from
        // offset 0 after a failure therefore begins with no contacts stored by this step.
        perform(ContactDeleteAll(null), staticTransaction)

        while (hasMore.element) {
            val response = requestExecutor.fetchMapped(
                accountId,
                mailApi.listAllContacts(
                    ContactListAllBody(
                        offset.element,
                        500L,
                        null,
                        ContactSortBy.EMAIL
                    )
                )
            )
            // Same steps as the groups loop, with a page size of 500.
            if (!response.isSuccess) throw IOException("Cannot load contacts")
            response.onSuccess { ContactsPreloadStep(lastRevision, this, offset, hasMore)(it) }
        }

        perform(UpsertRevisionsQuery(mapOf(1L to lastRevision.element)), staticTransaction)

        preloadProgressTrackerHolder.onContactsLoaded()
    }

    /**
     * Collects the settings kinds still at revision 0 or below and requests them in one batch.
     * Keys without an endpoint here (1, 2, 7, 11 and any other) map to null and are dropped.
     */
    suspend fun syncBatchMailboxes(lastRevisions: Map<Long, Long>) {
        val requests = lastRevisions.mapNotNull { (method, lastRevision) ->
            if (lastRevision > 0L) {
                return@mapNotNull null
            }
            when (method) {
                3L -> method to configSource
                4L -> method to telnoNorSource
                5L -> method to identitiesSource
                6L -> method to filtersSource
                8L -> method to foldersSource
                9L -> method to normemexSource
                10L -> method to forwardingSource
                else -> null
            }
        }.toMap()

        // With nothing left to load, the settings step still reports completion.
        if (requests.isEmpty()) {
            preloadProgressTrackerHolder.onSettingsLoaded()
            return
        }

        // toMap keeps insertion order, so this array, requests.keys and requests.values share one
        // order. The batch responses are matched back by position.
        val methods = requests.map { it.value }.toTypedArray()

        // If the batch does not succeed, onSuccess runs nothing: no settings or revisions are
        // written, and completion is still reported below.
        val response = requestExecutor.fetchMapped(accountId, mailApi.batch(arrayOf<ApiEndpoint>(*methods), null))
        response.onSuccess { batch ->
            for ((method, entity) in requests.keys.zip(batch.responses.zip(requests.values) { json, endpoint -> endpoint.parse(json.content) })) {
                when (method) {
                    3L -> updateConfig(entity as ConfigGetEntity)
                    4L -> updateTelnoNor(entity as ImnGetConfigEntity)
                    5L -> updateIdentity(entity as IdentityGetEntity)
                    6L -> updateFilters(entity as FilterListEntity)
                    8L -> updateFolders(entity as FolderListEntity)
                    9L -> updateNormemex(entity as NormemexGetEntity)
                    10L -> updateForwarding(entity as ForwardingListActiveEntity)
                }
            }
        }

        preloadProgressTrackerHolder.onSettingsLoaded()
    }

    /**
     * Loads the full message list in pages unless key 11 shows it is done. The value from
     * FolderTotalQuery is passed through to every progress update as its third argument.
     */
    suspend fun syncMessageList(lastRevisions: Map<Long, Long>) {
        val revision = performQuery(FolderTotalQuery(), staticTransaction).getOrThrow()

        // Key 11 holds the revision of the already loaded message list
        val messageRevision = lastRevisions[11L]
        if ((messageRevision?.let { it > 0L }).orFalse()) {
            preloadProgressTrackerHolder.updateMessagesProgress(0L, 0L, revision)
            return
        }

        // total and the count of already stored messages seed the progress bar. A resumed pass
        // therefore starts from the messages kept by earlier passes.
        val total = performQuery(FolderTotalQuery2(null), staticTransaction).getOrThrow()
        var loaded = performQuery(MessageCountQuery(null), staticTransaction).getOrThrow()
        preloadProgressTrackerHolder.updateMessagesProgress(loaded, total, revision)

        var hasMore = true
        // -1 marks that no message has been stored yet
        var lastMessageId: Long? = performQuery(MinMessageIdQuery(null), staticTransaction).getOrNull()
            ?.takeIf { it != -1L }
        var saveJob: Job? = null
        val fields = 6434795

        // Pages of 1000 are requested after the last id seen. The loop ends when a page comes back
        // empty; a failed request ends it with an IOException, and the next pass resumes the list.
        while (hasMore) {
            // The starting id is the encoded form of the last id seen, which is kept as a hashed
            // Long. Hashing.hash and Hashing.encode convert between the two forms.
            val body = MessageListAllBody(
                lastMessageId?.let { Hashing.encode(it) },
                1000L,
                fields
            )
            val response = requestExecutor.fetchMapped(accountId, mailApi.listAllMessages(body))
            if (!response.isSuccess) throw IOException("Cannot load message list")
            response.onSuccess { entity ->
                saveJob?.join()
                loaded += entity.messages.size
                // The last message's hashed id becomes the next start and the page's min id. An
                // empty page gives null, which ends the loop. For example, pages of 1000, 1000 and
                // 300 messages, then an empty one, move loaded from 0 to 2300 and stop.
                lastMessageId = entity.messages.lastOrNull()?.messageId?.let { Hashing.hash(it) }
                hasMore = lastMessageId != null
                // The empty last page is stored too, under min id 0 (no message), so its revision is
                // recorded even when the mailbox holds no message.
                saveJob = (lastMessageId ?: 0L).let { minMessageId -> messenger.launch { saveMessages(entity, minMessageId) } }
                preloadProgressTrackerHolder.updateMessagesProgress(loaded, total, revision)
            }
        }

        // The last launched save (the empty page's) must finish before the final progress report.
        saveJob?.join()

        // Progress (0, 0) after the loop matches what the skip branch reports for a loaded list.
        preloadProgressTrackerHolder.updateMessagesProgress(0L, 0L, revision)
    }

    /**
     * Under key 7, fetches the whole history in one request and stores it. A failed response
     * writes nothing and still reports the step as loaded.
     */
    suspend fun syncSearchHistory(lastRevisions: Map<Long, Long>) {
        if (lastRevisions.getValue(7L) > 0L) {
            preloadProgressTrackerHolder.onSearchHistoryLoaded()
            return
        }

        val response = requestExecutor.fetchMapped(
            accountId,
            mailApi.listSearchHistory(SearchHistoryListBody(-1L))
        )
        // The items and their revision are written in one transaction.
        response.onSuccess { entity ->
            val transaction = staticTransaction.flowResults()
            // Each item's search parameters are copied field by field; the item id and last-use
            // time come first.
            val items = entity.itemList.map { item ->
                item.parameters.run {
                    PreloadSearchHistoryItemData(
                        item.id, item.lastUsedAt, phrase, phraseBody, phraseSubject, phraseSender, phraseRecipient,
                        phraseAttachmentName, withAttachments, withIcon, unread, timeSince, timeBefore,
                        folderIncludeList, folderExcludeList
                    )
                }
            }
            perform(SearchHistoryUpserter(items), transaction)
            perform(UpsertRevisionsQuery(mapOf(7L to entity.revision)), transaction)
            transaction.flushAsync()
        }

        preloadProgressTrackerHolder.onSearchHistoryLoaded()
    }

    /**
     * The auto-reply settings are serialized to JSON with the shared Moshi instance and stored
     * under key-value key 3. The revision goes under revision key 9 in the same transaction.
     */
    suspend fun updateNormemex(data: NormemexGetEntity) {
        val transaction = staticTransaction.flowResults()

        val adapter: JsonAdapter<Normemex> = NormemexJsonAdapter(moshi)
        val json = adapter.toJson(
            Normemex(
                data.enabled,
                data.message,
                data.isHtml,
                data.start,
                data.end
            )
        )

        perform(InsertKeyValueQuery(3L, json), transaction)
        perform(UpsertRevisionsQuery(mapOf(9L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Only non-null signature fields enter the map. For example, a signature "Hi" with no position
     * gives a Config holding just SIGNATURE. The JSON goes to key-value key 1, and the revision to
     * key 3.
     */
    suspend fun updateConfig(data: ConfigGetEntity) {
        val pairs = listOfNotNull(
            data.signature?.let { "SIGNATURE" to it },
            data.signaturePosition?.let { "SIGNATURE_POSITION" to it }
        )

        val config = Config(pairs.toMap())

        val transaction = staticTransaction.flowResults()
        val json = ConfigJsonAdapter(moshi).toJson(config)
        perform(InsertKeyValueQuery(1L, json), transaction)
        perform(UpsertRevisionsQuery(mapOf(3L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Stores filters in server order, using the list index as each filter's position. Conditions
     * are kept as (name, match, arg) triples. Each action becomes its name plus one string value.
     * The forwarding addresses embedded in the filter list are stored as well, and the revision
     * goes to key 6.
     */
    suspend fun updateFilters(data: FilterListEntity) {
        val transaction = staticTransaction.flowResults()

        val filterTransactionData = data.filters.mapIndexedTo(ArrayList()) { index, entity ->
            PreloadFilterData(
                entity.filterId,
                index.toLong(),
                entity.ifList.mapTo(ArrayList()) { condition ->
                    Triple(condition.name, condition.match, condition.arg)
                },
                entity.thenList.mapTo(ArrayList()) { action ->
                    val args = action.actionArgs
                    // The when has no else branch, so it must cover every MessageAction value.
                    // Actions without arguments, and actions whose args are null, store a null
                    // value.
                    val value = when (MessageAction.Companion.fromValue(action.actionName)) {
                        MessageAction.MOVE -> args?.folder?.toString()
                        MessageAction.REJECT -> null
                        MessageAction.SET_ICON -> args?.icon?.toString()
                        MessageAction.MARK_READ -> null
                        // The auto-reply message and its HTML flag are joined with a comma, for
                        // example "Away,true". Forward recipients are joined the same way.
                        MessageAction.AUTOREPLY -> args?.let { "${it.message},${it.isHtml}" }
                        MessageAction.FORWARD -> args?.recipientList?.joinToString(separator = ",")
                    }
                    Pair(action.actionName, value)
                }
            )
        }

        perform(InsertFilterTransaction(filterTransactionData), transaction)

        val forwarding = data.forwarding
        // Confirmed addresses come first, with no request data. Unconfirmed ones follow, carrying
        // their request id, status and expiry. An empty result becomes null.
        val forwardingData = ArrayList<PreloadForwardingData>().apply {
            for (address in forwarding.confirmedList) {
                add(PreloadForwardingData(address, true, null, null, null))
            }
            for (entity in forwarding.unconfirmedList) {
                val request = entity.request
                add(
                    PreloadForwardingData(
                        entity.email,
                        false,
                        request?.id,
                        request?.status,
                        request?.expiresAt
                    )
                )
            }
        }.ifEmpty { null }

        // Forwarding rows are written only when some address exists, and with an empty enabled
        // list, unlike updateForwarding.
        if (forwardingData != null) {
            perform(ForwardingInsertTransaction(forwardingData, emptyList()), transaction)
        }

        perform(UpsertRevisionsQuery(mapOf(6L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Builds one folder list from four server lists. System and virtual folders have no visibility
     * flag (null), visible ones have true and hidden ones false. The unread counter is copied for
     * each folder.
     */
    suspend fun updateFolders(data: FolderListEntity) {
        val transaction = staticTransaction.flowResults()

        val filters = ArrayList<PreloadFolderData>()

        for ((index, value) in data.systemList.withIndex()) {
            filters.add(
                PreloadFolderData(
                    value.id,
                    value.name,
                    null,
                    index.toLong(),
                    value.messageCounters.unread
                )
            )
        }

        // Virtual positions continue after the system folders: 3 system folders take positions 0
        // to 2, so virtual folders start at 3.
        for ((index, value) in data.virtualList.withIndex()) {
            filters.add(
                PreloadFolderData(
                    value.id,
                    value.name,
                    null,
                    data.systemList.size + index.toLong(),
                    value.messageCounters.unread
                )
            )
        }

        // Visible and hidden folders each restart at position 0. Positions are unique only within
        // a group, not across the whole list.
        for ((index, value) in data.visibleList.withIndex()) {
            filters.add(
                PreloadFolderData(
                    value.id,
                    value.name,
                    true,
                    index.toLong(),
                    value.messageCounters.unread
                )
            )
        }

        for ((index, value) in data.hiddenList.withIndex()) {
            filters.add(
                PreloadFolderData(
                    value.id,
                    value.name,
                    false,
                    index.toLong(),
                    value.messageCounters.unread
                )
            )
        }

        perform(FolderInsertTransaction(filters), transaction)
        perform(UpsertRevisionsQuery(mapOf(8L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Stores the active forwarding list with revision key 10. Every address from addressList is
     * also collected into enabledAddresses, which is passed along with the rows.
     */
    suspend fun updateForwarding(data: ForwardingListActiveEntity) {
        val transaction = staticTransaction.flowResults()

        val filters = LinkedList<PreloadForwardingData>()
        val enabledAddresses = HashSet<String>()

        for (value in data.addressList) {
            val request = value.request
            filters.add(
                PreloadForwardingData(
                    value.email,
                    value.confirmed,
                    request?.id,
                    request?.status,
                    request?.expiresAt
                )
            )
            enabledAddresses.add(value.email)
        }

        // Confirmed addresses already present in addressList are not added again. The others are
        // added as confirmed with no request. enabledAddresses is a HashSet, so the order of its
        // list is not defined.
        for (value in data.confirmedList) {
            if (!enabledAddresses.contains(value)) {
                filters.add(PreloadForwardingData(value, true, null, null, null))
            }
        }

        perform(ForwardingInsertTransaction(filters, enabledAddresses.toList()), transaction)
        perform(UpsertRevisionsQuery(mapOf(10L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Copies each identity's email, name and confirmed, default and system flags. Stores them with
     * revision key 5 in one transaction.
     */
    suspend fun updateIdentity(data: IdentityGetEntity) {
        val transaction = staticTransaction.flowResults()

        val identities = data.identityList.mapTo(ArrayList()) { entity ->
            PreloadIdentityData(
                entity.email,
                entity.name,
                entity.isConfirmed,
                entity.isDefault,
                entity.isSystem
            )
        }

        perform(IdentityInserter(identities), transaction)
        perform(UpsertRevisionsQuery(mapOf(5L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Flattens the nested server config into a TelnoNor value and stores its JSON under key-value
     * key 2, with revision key 4.
     */
    suspend fun updateTelnoNor(data: ImnGetConfigEntity) {
        val transaction = staticTransaction.flowResults()

        val adapter = TelnoNorJsonAdapter(moshi)
        val settings = data.config
        val category = settings.category
        val rules = settings.rules
        val bySender = rules.bySender
        val notification = settings.notification

        // Mode values are looked up with findByValue. mapNotNull drops any social network value
        // that fromValue maps to null.
        val config = TelnoNor(
            ImnSubscriptionMode.Companion.findByValue(settings.mode),
            settings.folder.excludedList,
            category.primary.enabled,
            category.socialNet.enabled,
            category.socialNet.networkList.mapNotNull { SocialNet.SocialNetCompanion.fromValue(it) },
            category.commercial.enabled,
            bySender.enabled,
            ContactFilterMode.Companion.findByValue(bySender.mode),
            bySender.contactList,
            bySender.blackList,
            rules.byIcon.enabled,
            rules.byIcon.iconList,
            rules.byAttachment.enabled,
            rules.byAttachment.keywordList,
            rules.bySubject.enabled,
            rules.bySubject.keywordList,
            notification.includeSubject,
            notification.includeSender,
            notification.groupTogether
        )

        val json = adapter.toJson(config)
        perform(InsertKeyValueQuery(2L, json), transaction)
        perform(UpsertRevisionsQuery(mapOf(4L to data.revision)), transaction)
        transaction.flushAsync()
    }

    /**
     * Collects the transfer flow only to run it, discarding every emitted value. It returns when
     * the flow completes and rethrows its failure.
     */
    suspend fun syncSettings() {
        progressApi.transfer(database).collect { }
    }

    /**
     * The start is the lower of the two minimum queries and the end is the higher of the two
     * maximum queries. For example, minima 40 and 42 with maxima 45 and 43 give (40, 45).
     */
    suspend fun getEdgeRevisions(): EdgeRevisions {
        val minRevision = performQuery(MinRevisionQuery(null), staticTransaction).getOrThrow()
        val minPreloadRevision = performQuery(SelectMinRevisionQuery(null), staticTransaction).getOrThrow()
        val maxRevision = performQuery(MaxRevisionQuery(null), staticTransaction).getOrThrow()
        val maxPreloadRevision = performQuery(SelectMaxRevisionQuery(null), staticTransaction).getOrThrow()

        // Any query returning null ends the call with IllegalStateException.
        checkNotNull(minRevision)
        checkNotNull(maxRevision)
        checkNotNull(minPreloadRevision)
        checkNotNull(maxPreloadRevision)

        val start = minOf(minRevision, minPreloadRevision)
        val end = maxOf(maxRevision, maxPreloadRevision)

        return EdgeRevisions(startRevision = start, endRevision = end)
    }

    /**
     * Fetches the change page after lastRevision and applies its changes to both databases. It
     * then sets keys 1 to 10 to the page's last revision number and returns that number.
     */
    suspend fun fetchRevisionChanges(lastRevision: Long): Long {
        // A preload-needed answer becomes RevisionUpdateRequiredException. Any other non-new
        // result becomes IOException, and nothing is written in either case.
        val revisionsResult = when (val result = fetchRevisionPage(lastRevision)) {
            is RevisionsResult.NewRevisionsResult -> result
            is RevisionsResult.PreloadNeededResult ->
                throw RevisionUpdateRequiredException()
            else ->
                throw IOException("Cannot get mailbox revisions to align data")
        }

        val storedRevisions = performQuery(
            SelectRevisionValuesQuery(listOf(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L)),
            staticTransaction
        ).getOrThrow()

        val multifolder = multifolderTransaction.flowResults()
        val transaction = staticTransaction.flowResults()

        val newRevision: Long
        try {
            for (entry in revisionsResult.revisionList) {
                for (change in entry.changeList as List<Change>) {
                    // typeCounts maps a change class to its revision key. A class missing from it
                    // has no stored revision, and its change is always applied.
                    val method = PreloadItemWeights.typeCounts[change::class]
                    // For example, if filters are stored at 50, a change in entry 48 is skipped,
                    // while one in entry 51 is applied.
                    val storedRevision = method?.let { storedRevisions[it] }
                    // Skip changes that the stored data of their request method already contains
                    if ((storedRevision?.let { it >= entry.number }).orFalse()) {
                        continue
                    }
                    change.preloadExecute(transaction, multifolder, cacheManager, moshi)
                }
            }

            // The last entry's number becomes the new revision. An empty revisionList makes last()
            // throw, which takes the catch path below.
            newRevision = revisionsResult.revisionList.last().number

            // All ten keys move together, so later skip checks compare against this revision.
            perform(
                UpsertRevisionsQuery(
                    mapOf(
                        1L to newRevision,
                        2L to newRevision,
                        3L to newRevision,
                        4L to newRevision,
                        5L to newRevision,
                        6L to newRevision,
                        7L to newRevision,
                        8L to newRevision,
                        9L to newRevision,
                        10L to newRevision
                    )
                ),
                transaction
            ).getOrThrow()

            perform(UpdateRevision(newRevision), transaction).getOrThrow()
        } catch (e: Throwable) {
            multifolder.writeAsync()
            transaction.writeAsync()
            throw e
        }

        multifolder.flushAsync()
        transaction.flushAsync()

        return newRevision
    }

    /**
     * Requests changes starting one past the given revision. A response that is not NewResponse
     * yields ErrorResult.INSTANCE. getValue throws if the results lack this account.
     */
    suspend fun fetchRevisionPage(revision: Long): RevisionsResult {
        val responseState = revisions.fetch(
            listOf(RevisionRequest(accountId, revision + 1, false))
        )
        return (responseState as? ResponseState.NewResponse)?.resultsMap?.getValue(accountId)
            ?: RevisionsResult.ErrorResult.INSTANCE
    }

    /**
     * Stores one page of message/list/all. The contents go to the static database, which gives
     * each its content id; the message rows and the page's message_revision row (its last and
     * lowest message id, where the next page starts; 0 for the empty last page, which
     * MinMessageIdQuery reads as no message) go to the preload database in one transaction.
     * The empty last page ends the list, so its revision also goes to key 11, in the same
     * transaction: syncMessageList then skips the loaded list, as the other steps skip theirs.
     */
    suspend fun saveMessages(page: MessageListAllEntity, minMessageId: Long) {
        // Each server message becomes a container holding its row data (content id still null) and
        // its content.
        val messages = page.messages.map { it.toPreloadMessageDataContainer() }
        @Suppress("UNCHECKED_CAST")
        val contentIds = perform(
            InsertMessagesTransaction(messages.map { it.staticMessageContentData }),
            multifolderTransaction
        ).getOrThrow() as List<Long>
        // Each content's search entries (its words, its attachments' names) under its content id.
        for ((message, contentId) in messages.zip(contentIds)) {
            val content = message.staticMessageContentData
            perform(FtsMessageInsertTransaction(StaticMessageMapper.buildSearchRecord(content, ignoringNetworkUnavailable, contentId)), multifolderTransaction).getOrThrow()
            StaticMessageMapper.buildAttachmentList(content, ignoringNetworkUnavailable, contentId).takeIf { it.isNotEmpty() }
                ?.let { perform(AttachmentIndexWriter(it), multifolderTransaction).getOrThrow() }
        }

        val transaction = staticTransaction.flowResults()
        // The null content id in each row is replaced by the id the static database assigned to
        // that message's content.
        val rows = messages.zip(contentIds).mapTo(ArrayList()) { (message, contentId) ->
            message.preloadMessageData.run {
                PreloadMessageData(id, folder, ctime, flags, icon, mtime, thread, contentId)
            }
        }
        perform(MessageInsert(rows), transaction)
        perform(InsertRevision(minMessageId, page.revision), transaction)
        if (page.messages.isEmpty()) {
            perform(UpsertRevisionsQuery(mapOf(11L to page.revision)), transaction)
        }
        transaction.flushAsync()
    }

    // Addresses come as [email, name] pairs and are kept by role: from, to, cc, bcc, reply-to.
    fun Message.toPreloadMessageDataContainer(): PreloadMessageDataContainer {
        // A pair missing its name gives a null name, while an empty pair throws on index 0. A null
        // role list adds nothing.
        val addresses = listOf(
            AddressRole.FROM to fromList,
            AddressRole.TO to toList,
            AddressRole.CC to ccList,
            AddressRole.BCC to bccList,
            AddressRole.REPLY_TO to replyToList
        ).flatMap { (role, list) ->
            list.orEmpty().map { StaticMessageAddressData(role, it[0], it.getOrNull(1)) }
        }
        // The file type is detected from the attachment name. Two fields stay null here, and the
        // expiry is copied as is.
        val attachments = attachmentList.orEmpty().map {
            StaticAttachmentData(it.id, it.name, it.size, it.flags, fileTypeDetector.detect(it.name), null, null, it.expires)
        }
        // The row's id is the hashed message id, which syncMessageList also uses as the page's min
        // id. The thread id is null when the message has no thread.
        return PreloadMessageDataContainer(
            PreloadMessageData(Hashing.hash(messageId), folder, ctime, flags, icon, mtime, thread?.id, null),
            MessageContentData(subject, snippet.orEmpty(), bodyForWebView, originalFolder, addresses, attachments)
        )
    }
}
