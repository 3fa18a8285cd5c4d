/*
 * Serves attachment and download data for mail accounts. Several suspend methods build a reducer
 * that carries the element from dispatcherElement(), hand it to a synchronizer's scheduleRead,
 * then suspend on awaitResult and rethrow any failure through getOrThrow. Download calls go
 * instead to the account mailbox's data storage and wrap its records or download state in mapping
 * flows. Id and URL conversions go to the URL parser. Attachment removal and flag updates can pass
 * files on to the upload queue, and syncMessages joins account data with file change events into a
 * StateFlow of used space.
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.async.ContextUtil
import app.async.RangeRuleSet
import app.attach.AttachmentUrlParser
import app.attachment.counter.FileRegistry
import app.attachment.reducers.AttachmentCollectionReducer
import app.attachment.reducers.AttachmentCounterReducer
import app.attachment.reducers.AttachmentListReducer
import app.attachment.reducers.AttachmentListReducer2
import app.attachment.reducers.AttachmentOptionalReducer
import app.attachment.reducers.MessageChangeHandler
import app.attachment.reducers.MessageStateReducer
import app.attachment4.AttachmentFilter
import app.attachment4.AttachmentIdentifier
import app.attachment4.AttachmentMessageIndex
import app.attachment4.AttachmentMessageIndexesData
import app.index.IndexMap
import app.attachment4.AttachmentQuery
import app.attachment4.AttachmentUrlProperties
import app.concurrent.DispatcherSet
import app.download.DataDownload
import app.mailbox2.MailboxFlagCheck
import app.search2.StemSource
import app.updatable.Updatable
import media.classify.FileCategory
import media.classify.FileTypeResolver
import net.calrarex.mail.common.model.mail.attachment.Attachment
import java.util.LinkedList
import java.util.Optional
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import app.model2.AttachmentDownloadFailure
import app.model2.DownloadState
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.mail.data.FileChangeEvent
import app.model2.UsedSpaceAttachments

/**
 * The superclass gets 0 and the account manager; settings supplies the compute dispatcher used by
 * messageListFilteredGet.
 */
class AttachmentSyncRepository(
    val settings: DispatcherSet,
    val fileStore: FileTypeResolver,
    val uploadQueue: FileRegistry,
    private val metadataStore: StemSource,
    private val idConverter: AttachmentUrlParser,
    val accountManager: DataAccountManagerApi
) : ObservableProperty(0, accountManager), MessageDataSource {

    override suspend fun threadMessagesGet(
        accountId: Long,
        fromExclusive: Long,
        flags: Long,
        mask: MailboxFlagCheck
    ): Any? {
        // The reducer gets fromExclusive, flags and mask, and is run on the synchronizer of
        // accountId; a failed result surfaces here as the exception thrown by getOrThrow.
        val reducer = MessageStateReducer(
            fromExclusive,
            flags,
            mask,
            dispatcherElement()
        )

        accountManager.getSynchronizer(accountId).scheduleRead(reducer)

        return reducer.awaitResult().getOrThrow()
    }


    override suspend fun messageListFilteredGet(
        accountId: MailboxFlagCheck,
        toExclusive: Long,
        flags: AttachmentFilter,
        mask: Int?,
        query: String?,
        operation: RangeRuleSet
    ): AttachmentMessageIndexesData {
        // The scope joins the caller's context with the compute dispatcher, so the collector
        // launched below is a child of the caller's job but runs on the compute dispatcher.
        val coroutineScope = CoroutineScope(
            coroutineContext
                .plus(settings.computeDispatcher)
        )
        // Stems are computed only when a query is given; with a null query the handler receives a
        // null token and the returned index list is empty.
        val expression = if (query != null) {
            metadataStore.getStems(3, query)
        } else {
            null
        }
        val taskdata = expression?.getToken()
        val element = dispatcherElement()
        val predicate = MessageChangeHandler(
            flags,
            mask,
            taskdata,
            accountId,
            element,
        )

        // The synchronizer is looked up by toExclusive, while accountId is the MailboxFlagCheck
        // passed into the handler.
        accountManager.getSynchronizer(toExclusive).scheduleRead(predicate)

        val result = predicate.awaitResult().getOrThrow() as Updatable<IndexMap<Long, AttachmentMessageIndex>>


        val collector = AccountAttachmentsCollector(
            operation,
            this,
            result,
        )

        // join suspends until the collector has finished with the result, so the returned data is
        // only built after that work completes.
        coroutineScope.launch { collector() }.join()

        val indexes = expression?.tokenList ?: listOf()

        return AttachmentMessageIndexesData(result, indexes)
    }

    /**
     * Each call reads the record flow of that account mailbox's storage and wraps it twice, into
     * download failures and then through MappedFlow.
     */
    override suspend fun threadSummaryGet(index: Long): Flow<AttachmentDownloadFailure> {
        val accountDatabases = accountManager.getAccountMailbox(index)
        val recordFlow = accountDatabases.getDataStorage().getRecordFlow()
        val downloadFailureFlow = DownloadFailureFlow(recordFlow)
        return MappedFlow(downloadFailureFlow)
    }

    override suspend fun syncMessages(
        taskId: CoroutineScope,
    ): StateFlow<UsedSpaceAttachments> {
        val continuationFlow = accountManager.accounts
        // The account list flow is mapped to per-account attachment sizes with this repository as
        // the data source.
        val transformFlow = AttachmentSizeMapFlow(
            continuationFlow,
            this
        )

        val flow = uploadQueue.getScope()
        val attachmentSizeFlow = AttachmentSizeFlow(flow)
        val errorMappingFlow = AttachmentSizeItemFlow(attachmentSizeFlow)
        val logicalOperationFlow = AttachmentSizeEmitCoroutine()
        // onStart runs AttachmentSizeEmitCoroutine on the collector before any file change event
        // goes downstream, so whatever it emits reaches combine first.
        val combineFlow = errorMappingFlow.onStart<FileChangeEvent?> {
            logicalOperationFlow.invoke(this as FlowCollector<Any?>)
        }
        val fileProcessFlowCollector = AttachmentSizeSumCollector(this)
        // combine emits only once both sides have emitted at least one value; after that, each new
        // value from either side is paired with the latest value of the other and passed to
        // AttachmentSizeSumCollector.
        val sessionFlowCollector = combine(
            transformFlow,
            combineFlow,
            fileProcessFlowCollector::invoke
        )

        // The compiled onEach step (AttachmentRegularSizeContinuation) has an empty body.
        return sessionFlowCollector.stateIn(taskId)
    }

    override fun emailAddressGet(
        accountId: Long
    ): String {
        // The account id is turned into an attachment URL, not read from account data.
        return idConverter.buildAttachmentUrl(accountId)
    }

    override suspend fun unreadCountGet(
        flagCheck: MailboxFlagCheck
    ): Any {
        val reducer = AttachmentCounterReducer(
            flagCheck,
            dispatcherElement()
        )

        // Unlike the other reducer calls, the synchronizer here comes from invokeAfterDelay()
        // rather than from an account id.
        invokeAfterDelay().scheduleRead(reducer)

        return reducer.awaitResult().getOrThrow()
    }

    override fun threadFlowGet(
        index: Long,
        limit: Long,
        count: Long
    ): Flow<DownloadState> {
        // flow {} defers attachmentDownloadStateFlowGet until collection, so each collector
        // triggers a fresh call.
        return flow {
            emitAll(attachmentDownloadStateFlowGet(index, limit, count))
        }
    }

    override suspend fun messageSend(
        index: Long,
        startOffset: Long,
        fromExclusive: Long,
        localName: String,
        endExclusive: Long
    ): Flow<DownloadState> {
        val accountDatabases = accountManager.getAccountMailbox(index)
        // A new storage record is inserted with the two trailing flags false and true, and the
        // caller observes the resulting download's state through AttachmentFlowMapper.
        val dataDownload =
            accountDatabases.getDataStorage().insertRecord(
                startOffset,
                fromExclusive,
                localName,
                endExclusive,
                false,
                true
            )

        val state = dataDownload.state
        return AttachmentFlowMapper(state)
    }

    override suspend fun messageMove(
        accountId: Long,
        items: Long,
        flagCheck: MailboxFlagCheck
    ): Any? {
        val listReducer2 = AttachmentListReducer2(
            items,
            flagCheck,
            dispatcherElement()
        )
        accountManager.getSynchronizer(accountId).scheduleRead(listReducer2)

        return listReducer2.awaitResult().getOrThrow()
    }

    override fun folderGetByName(folder: String): AttachmentUrlProperties {
        return idConverter.parseAttachment(folder)
    }

    override fun folderIdGet(id: String): Long? {
        return idConverter.parseIdFromBaseUrl(id)
    }

    override suspend fun messageRemove(query: List<FileCategory>) {
        // Nothing is done for an empty category list, nor when no account is synchronized; a null
        // account list counts as empty.
        if (query.isEmpty()) return

        val continuationFlow = accountManager.accounts
        var filteredList = continuationFlow.value?.let { value ->
            value.asSequence()
                .filter { it.isSynchronized() }
                .map { it.id }
                .toList()
        }

        if (filteredList == null) {
            filteredList = emptyList()
        }

        if (filteredList.isEmpty()) return


        // Gather the matching files of every listed account, then hand them to the upload queue
        var predicate = query.toSet()
        // Each synchronized account id gets its own delete coroutine, run inside coroutineScope,
        // which waits for its children before returning.
        val list = filteredList.map { accountId ->
            val jobCollector = AttachmentFilesDeleteCoroutine(
                accountId,
                this,
                predicate,
            )

            coroutineScope { jobCollector.invoke(this) }
        }

        // Files from all accounts are concatenated in account order into one list.
        val objects = LinkedList<Any>()
        list.forEach {
            val collectAll = it.await()
            objects.addAll(collectAll)
        }

        // The upload queue is only called when at least one file was found.
        if (objects.isEmpty()) return

        uploadQueue.enqueueFiles(objects)
    }

    override suspend fun messageFlagsUpdate(
        accountId: Long,
        flagCheck: AttachmentQuery,
        mask: MailboxFlagCheck
    ): Updatable<*> {
        // The reducer result is read as an Updatable whose value is an Optional attachment.
        val reducer = AttachmentOptionalReducer(
            flagCheck,
            mask,
            dispatcherElement()
        )

        accountManager.getSynchronizer(accountId).scheduleRead(reducer)

        val result = reducer.awaitResult().getOrThrow() as Updatable<*>
        val optional = result.value as Optional<Attachment>
        // Files are queued only when the attachment is present and has a non-null fileId;
        // coroutineScope waits for any work uploadQueueFiles launches before the result is
        // returned.
        if (optional.isPresent) {
            optional.get().fileId?.let {
                coroutineScope {
                    uploadQueueFiles(this, it)
                }
            }
        }

        // The Updatable is returned whether or not any file was queued.
        return result
    }

    override suspend fun messageDelete(
        index: Long,
        mask: Long,
        localName: Long
    ) {
        val accountDatabases = accountManager.getAccountMailbox(index)
        // sumRecordSizes may return no download; only a found download is cancelled, and otherwise
        // the call does nothing.
        val count: DataDownload? =
            accountDatabases.getDataStorage().sumRecordSizes(
                mask,
                localName
            )
        count?.cancel()
    }

    override suspend fun messagesRead(
        folderId: Long,
        type: Collection<AttachmentIdentifier>
    ): List<Attachment> {
        // The identifiers go to the reducer, which runs on the synchronizer chosen by folderId and
        // yields the attachment list.
        val queryPropertySet = AttachmentListReducer(
            type,
            dispatcherElement()
        )

        accountManager.getSynchronizer(folderId).scheduleRead(queryPropertySet)

        return queryPropertySet.awaitResult().getOrThrow()
    }

    override suspend fun messagesFlagSet(
        destId: Long,
        flag: Collection<AttachmentIdentifier>
    ): Any {
        // This follows the same schedule-and-await pattern, with the synchronizer chosen by destId
        // and the untyped reducer result returned as is.
        val collectionReducer = AttachmentCollectionReducer(
            flag,
            dispatcherElement()
        )

        accountManager.getSynchronizer(destId).scheduleRead(collectionReducer)

        return collectionReducer.awaitResult().getOrThrow()
    }
}
