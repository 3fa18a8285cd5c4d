/*
 * Runs as an actor on the mailbox scope: handle takes one message, sorts its change extension
 * requests by type into seven lists, starts one child job per type and returns only when all of
 * them have finished. The loaders for messages, drafts, draft times, attachments and inline
 * attachments ask the server through executor.fetchMapped and api.listMessagesById in chunks of up
 * to 100, converting ids with Hashing.hashOf in both directions. Contact and search history
 * requests need no server call and are only tokenized on the compute dispatcher. Found results go
 * to callbacks.onBatchLoaded, while API errors, caught exceptions and ids the server did not
 * return go to onBatchFailed through reportFailure. The queue's comparator ranks every message
 * equal.
 */
package app.loader3

import app.attachment.counter.FileStorage
import app.attachments2.FileTypeDetector
import app.concurrent.DispatcherSet
import app.factory3.MailApi
import app.factory3.MailStore
import app.mail.data.MessageContent
import app.mail.data.OperationState
import app.search3.SearchItem
import app.search3.SearchRequest
import app.support.ChannelHolder
import errors.ErrorCode
import exceptions.ApiErrorException
import hashing.Hashing
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mail.helper.TermExtractor
import mail.helper.TermSource
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.message.Message
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBody
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntity
import java.util.LinkedList

/**
 * Loads what the revision actor's changes still lack (the change extension requests): messages and
 * drafts by id, draft modification times, attachment and inline attachment data, contact and search
 * history tokens. Each batch goes back through [callbacks].
 */
class MessageLoaderActor(
    private val userId: Long,
    mailboxScope: CoroutineScope,
    val dispatchers: DispatcherSet,
    private val callbacks: LoaderCallbacks,
    private val executor: MailStore,
    private val api: MailApi,
    private val fileStorage: FileStorage,
    val folderSource: TermSource,
    val contactTokenizer: TermExtractor,
    private val attachmentCache: FileTypeDetector
) : ChannelHolder<LoaderActorMessage>(
    mailboxScope,
    "LoaderActor-$userId",
    Comparator<LoaderActorMessage> { _, _ -> 0 }
) {

    // Each list keeps the arrival order of its own kind, so chunks and callbacks follow the order
    // in which the requests came.
    override suspend fun handle(message: LoaderActorMessage) {
        val messageRequests = LinkedList<SearchRequest.MessageRequest>()
        val draftRequests = LinkedList<SearchRequest.DraftRequest>()
        val draftModificationTimeRequests = LinkedList<SearchRequest.DraftModificationTimeRequest>()
        val attachmentRequests = LinkedList<SearchRequest.AttachmentRequest>()
        val inlineAttachmentRequests = LinkedList<SearchRequest.InlineAttachmentRequest>()
        val contactRequests = LinkedList<SearchRequest.ContactRequest>()
        val searchHistoryRequests = LinkedList<SearchRequest.SearchHistoryRequest>()
        for (request in message.changeExtensionRequests) {
            when (request) {
                is SearchRequest.MessageRequest -> messageRequests.add(request)
                is SearchRequest.DraftRequest -> draftRequests.add(request)
                is SearchRequest.DraftModificationTimeRequest -> draftModificationTimeRequests.add(request)
                is SearchRequest.AttachmentRequest -> attachmentRequests.add(request)
                is SearchRequest.InlineAttachmentRequest -> inlineAttachmentRequests.add(request)
                is SearchRequest.ContactRequest -> contactRequests.add(request)
                is SearchRequest.SearchHistoryRequest -> searchHistoryRequests.add(request)
            }
        }
        // Each kind loads in its own job; the next message is taken once all of them are done.
        coroutineScope {
            // Each HandleBatch helper is invoked on this scope and yields a job, so all seven can
            // be joined together; an exception that escapes any child cancels the others and is
            // rethrown from handle, as coroutineScope does.
            listOf(
                launch(dispatchers.computeDispatcher) { loadChunksOf100(messageRequests) },
                launch(dispatchers.computeDispatcher) { loadGroupedMessages(draftRequests) },
                HandleBatch5(this@MessageLoaderActor, draftModificationTimeRequests)(this),
                HandleBatch6(this@MessageLoaderActor, attachmentRequests)(this),
                HandleBatch7(this@MessageLoaderActor, inlineAttachmentRequests)(this),
                HandleBatch8(this@MessageLoaderActor, contactRequests)(this),
                HandleBatch9(this@MessageLoaderActor, searchHistoryRequests)(this),
            ).joinAll()
        }
    }

    // processMessageRequestList
    suspend fun loadChunksOf100(requests: List<SearchRequest.MessageRequest>) {
        // chunked splits, for example, 250 requests into 100, 100 and 50, and each chunk becomes
        // one server request; an empty list makes no chunk and no call.
        for (chunk in requests.chunked(CHUNK_SIZE)) {
            try {
                loadDeletedIds(chunk)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure(chunk, e)
            }
        }
    }

    // processDraftRequestList: a draft whose body changed (or all of it) is fetched with the body.
    suspend fun loadGroupedMessages(requests: List<SearchRequest.DraftRequest>) {
        // A draft with null attributes counts as having a changed body. Otherwise the bit is
        // tested: attributes 33 gives 33 and 32 = 32, so the draft goes into the body group, while
        // 1 gives 0 and the draft goes into the other group.
        val groups = requests.groupBy { ((it.draftAttributes ?: DRAFT_BODY_CHANGED) and DRAFT_BODY_CHANGED) != 0 }
        for ((withBody, group) in groups) {
            for (chunk in group.chunked(CHUNK_SIZE)) {
                try {
                    // Drafts without a changed body are asked with flagsA, the same properties
                    // that loadDeletedIds uses for plain messages.
                    loadMessagesByIds(chunk, if (withBody) FlagConstants.flagsB else FlagConstants.flagsA)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    reportFailure(chunk, e)
                }
            }
        }
    }

    // processDraftModificationTimeRequestList
    suspend fun loadChunkedIds(requests: List<SearchRequest.DraftModificationTimeRequest>) {
        for (chunk in requests.chunked(CHUNK_SIZE)) {
            try {
                loadPendingItems(chunk)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure(chunk, e)
            }
        }
    }

    // processAttachmentRequestList
    suspend fun loadBatchedEntries(requests: List<SearchRequest.AttachmentRequest>) {
        for (chunk in requests.chunked(CHUNK_SIZE)) {
            try {
                loadAttachments(chunk)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure(chunk, e)
            }
        }
    }

    // processInlineAttachmentRequestList
    suspend fun loadFlags(requests: List<SearchRequest.InlineAttachmentRequest>) {
        for (chunk in requests.chunked(CHUNK_SIZE)) {
            try {
                loadMessagesInBatches(chunk)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportFailure(chunk, e)
            }
        }
    }

    // processContactRequestList
    suspend fun loadUnknownIds(requests: List<SearchRequest.ContactRequest>) {
        // An empty list returns before switching dispatchers and sends no empty batch.
        if (requests.isEmpty()) return
        val extensionList = withContext(dispatchers.computeDispatcher) {
            // Each field is tokenized only when present, so a null email list, first name or last
            // name stays null in the item. Emails map through searchTerms into a new ArrayList,
            // and names map through searchTermSet.
            requests.map { request ->
                SearchItem.ContactItem(
                    request,
                    request.emailList?.mapTo(ArrayList()) { contactTokenizer.searchTerms(it) },
                    request.firstName?.let { contactTokenizer.searchTermSet(it) },
                    request.lastName?.let { contactTokenizer.searchTermSet(it) }
                )
            }
        }
        // No revision goes with these items, unlike saveMessages, which passes the revision of its
        // server response.
        callbacks.onBatchLoaded(extensionList, null)
    }

    // processSearchHistoryItemRequestList
    suspend fun loadLabels(requests: List<SearchRequest.SearchHistoryRequest>) {
        if (requests.isEmpty()) return
        val extensionList = withContext(dispatchers.computeDispatcher) {
            // Each of the six phrase fields becomes a term set only when it is non-null.
            requests.map { request ->
                SearchItem.SearchHistoryItem(
                    request,
                    request.phrase?.let { terms(it) },
                    request.phraseBody?.let { terms(it) },
                    request.phraseSubject?.let { terms(it) },
                    request.phraseSender?.let { terms(it) },
                    request.phraseRecipient?.let { terms(it) },
                    request.phraseAttachmentName?.let { terms(it) }
                )
            }
        }
        callbacks.onBatchLoaded(extensionList, null)
    }

    // loadMessageChunk
    suspend fun loadDeletedIds(requests: List<SearchRequest.MessageRequest>) {
        // The LinkedHashSet sends a repeated id only once and keeps the request order. The ids the
        // server returns are converted back with the same Hashing.hashOf, so they can be looked up
        // by the request's own id.
        val ids = requests.mapTo(LinkedHashSet()) { Hashing.hashOf(it.messageId) }
        // An API error fails the whole chunk with an ApiErrorException. A thrown exception reaches
        // the catch in loadChunksOf100 instead.
        executor.fetchMapped(userId, api.listMessagesById(MessageListByIdBody(ids, FlagConstants.flagsA))).fold(
            onSuccess = { entity: MessageListByIdEntity -> saveMessages(entity, requests) },
            onFailure = { error: ErrorEntity -> reportFailure(requests, ApiErrorException(error)) }
        )
    }

    // loadDraftChunk
    suspend fun loadMessagesByIds(requests: List<SearchRequest.DraftRequest>, properties: Int) {
        val ids = requests.mapTo(LinkedHashSet()) { Hashing.hashOf(it.draftId) }
        executor.fetchMapped(userId, api.listMessagesById(MessageListByIdBody(ids, properties))).fold(
            onSuccess = { entity: MessageListByIdEntity -> LoadDraftChunk3(this, requests)(entity) },
            onFailure = { error: ErrorEntity -> LoadDraftChunk4(this, requests)(error) }
        )
    }

    // loadDraftModificationTimeChunk
    suspend fun loadPendingItems(requests: List<SearchRequest.DraftModificationTimeRequest>) {
        // For example, with three requests where the server returns two, two
        // DraftModificationTimeItems are loaded in one batch and the third request fails as not
        // found.
        fetchIdMap(requests.mapTo(LinkedHashSet()) { Hashing.hashOf(it.draftId) })
            .onSuccess { mtimes ->
                val items = LinkedList<SearchItem>()
                val missing = LinkedList<SearchRequest<*>>()
                for (request in requests) {
                    // fetchIdMap turns a missing server time into 0, so a null here only means
                    // that the message was not returned.
                    val mtime = mtimes[request.draftId]
                    if (mtime != null) items.add(SearchItem.DraftModificationTimeItem(request, mtime)) else missing.add(request)
                }
                // The loaded items are delivered before the failures, and an empty side sends
                // nothing.
                if (items.isNotEmpty()) callbacks.onBatchLoaded(items, null)
                if (missing.isNotEmpty()) reportFailure(missing, notFound())
            }
            .onFailure { reportFailure(requests, it) }
    }

    // loadAttachmentChunk: the name tokens are made on the io dispatcher while the times load.
    suspend fun loadAttachments(requests: List<SearchRequest.AttachmentRequest>) = coroutineScope {
        // The tokenizing is started before the fetch, so it runs on the io dispatcher while the
        // request waits on the network.
        val requestNameTokenSetMapDeferred = async(dispatchers.ioDispatcher) {
            // Equal requests collapse into one key, and getValue below still finds each of them.
            requests.associateWith { terms(it.attachmentName) }
        }
        fetchIdMap(requests.mapTo(LinkedHashSet()) { Hashing.hashOf(it.messageId) })
            .onSuccess { mtimes ->
                val nameTokens = requestNameTokenSetMapDeferred.await()
                val items = LinkedList<SearchItem>()
                val missing = LinkedList<SearchRequest<*>>()
                for (request in requests) {
                    val mtime = mtimes[request.messageId]
                    if (mtime != null) {
                        items.add(
                            SearchItem.AttachmentItem(
                                request, mtime, attachmentCache.detect(request.attachmentName), nameTokens.getValue(request)
                            )
                        )
                    } else {
                        missing.add(request)
                    }
                }
                if (items.isNotEmpty()) callbacks.onBatchLoaded(items, null)
                if (missing.isNotEmpty()) reportFailure(missing, notFound())
            }
            .onFailure {
                // Cancelling the unneeded tokenizing keeps coroutineScope from waiting for it
                // before the function returns.
                requestNameTokenSetMapDeferred.cancel()
                reportFailure(requests, it)
            }
    }

    // loadInlineAttachmentChunk: one times request for the chunk, one download per attachment.
    suspend fun loadMessagesInBatches(requests: List<SearchRequest.InlineAttachmentRequest>) = coroutineScope {
        // The times are fetched once for the whole chunk and shared as one Deferred by every
        // per-attachment job, however many attachments there are.
        val deferred = async { fetchIdMap(requests.mapTo(LinkedHashSet()) { Hashing.hashOf(it.messageId) }) }
        // Each attachment gets its own job, and the chunk finishes once every download job has
        // ended.
        requests.map { LoadInlineChunk(this@MessageLoaderActor, it, deferred)(this) }.joinAll()
    }

    // loadInlineAttachment: the attachment is downloaded to the file storage, its file id kept.
    suspend fun loadSingleMessage(request: SearchRequest.InlineAttachmentRequest, mtime: suspend () -> Result<Long>) {
        // The state flow is read only up to its first Success or Failure, so in-between states are
        // passed over.
        val state = fileStorage.insertRecord(
            request.messageId,
            request.attachmentId,
            request.attachmentName,
            request.attachmentSize,
            true,
            false
        ).state.first { it is OperationState.Success<*> || it is OperationState.Failure<*> }
        when (state) {
            is OperationState.Success<*> -> mtime()
                .onSuccess {
                    // The time is asked only after the download has succeeded. A failed time
                    // lookup fails this one request even though the file was stored. Each
                    // attachment is delivered as a one-item batch.
                    callbacks.onBatchLoaded(
                        listOf(
                            SearchItem.InlineAttachmentItem(
                                request, it, attachmentCache.detect(request.attachmentName), state.result
                            )
                        ),
                        null
                    )
                }
                .onFailure { reportFailure(listOf(request), it) }
            is OperationState.Failure<*> -> reportFailure(listOf(request), state.throwable)
            else -> Unit
        }
    }

    // handleMessageListByIdEntity: a requested message the server did not return fails as not found.
    suspend fun saveMessages(entity: MessageListByIdEntity, requests: List<SearchRequest<*>>) {
        // If the server returns two messages with the same converted id, the later one wins.
        val messages = entity.messages.associateBy { Hashing.hashOf(it.messageId) }
        val items = LinkedList<SearchItem>()
        val missing = LinkedList<SearchRequest<*>>()
        // A request of any type other than message or draft cannot be matched here and fails as
        // not found.
        for (request in requests) {
            when (request) {
                is SearchRequest.MessageRequest -> {
                    val message = messages[request.messageId]
                    if (message == null) {
                        missing.add(request)
                    } else {
                        items.add(SearchItem.MessageItem(request, message.thread.id, staticContent(message)))
                    }
                }
                is SearchRequest.DraftRequest -> {
                    val message = messages[request.draftId]
                    if (message == null) {
                        missing.add(request)
                    } else {
                        // A draft also carries its modification time, which is 0 when the server
                        // sends none.
                        items.add(
                            SearchItem.DraftItem(request, message.mtime ?: 0L, message.thread.id, staticContent(message))
                        )
                    }
                }
                else -> missing.add(request)
            }
        }
        // Only the loaded items carry the response's revision.
        if (items.isNotEmpty()) callbacks.onBatchLoaded(items, entity.revision)
        if (missing.isNotEmpty()) reportFailure(missing, notFound())
    }

    // This is the single path to onBatchFailed, used for whole chunks, for missing ids and for
    // single attachments.
    suspend fun reportFailure(requests: List<SearchRequest<*>>, throwable: Throwable) {
        callbacks.onBatchFailed(requests, throwable)
    }

    // retrieveDraftModificationTimes: message id to its modification time.
    suspend fun fetchIdMap(ids: Set<String>): Result<Map<Long, Long>> =
        executor.fetchMapped(userId, api.listMessagesById(MessageListByIdBody(ids, FlagConstants.flagsC))).fold(
            onSuccess = { entity: MessageListByIdEntity ->
                Result.success(entity.messages.associate { Hashing.hashOf(it.messageId) to (it.mtime ?: 0L) })
            },
            onFailure = { error: ErrorEntity -> Result.failure(ApiErrorException(error)) }
        )

    // A null attachment list counts as empty. The content, with all of its term strings, is built
    // on the compute dispatcher.
    private suspend fun staticContent(message: Message): MessageContent.Content {
        val attachments = message.attachmentList.orEmpty()
        return withContext(dispatchers.computeDispatcher) {
            MessageContent.Content(
                message.subject,
                message.snippet,
                message.bodyForWebView,
                message.originalFolder,
                message.fromList.toAddressList(),
                message.toList.toAddressList(),
                message.ccList.toAddressList(),
                message.bccList.toAddressList(),
                message.replyToList.toAddressList(),
                attachments.map {
                    // The type detected from each name is stored with the attachment, as it is for
                    // attachment and inline items.
                    MessageContent.Attachment2(it.id, it.name, it.size, it.flags, it.expires, attachmentCache.detect(it.name))
                },
                tokenizeContent(message.fromList),
                tokenizeContent(message.toList),
                tokenizeContent(message.ccList),
                tokenizeContent(message.bccList),
                folderSource.joinTerms(message.subject.orEmpty()),
                // The body comes as HTML: joinTransliterated takes its text before the terms.
                folderSource.joinTransliterated(message.bodyForWebView.orEmpty()),
                folderSource.joinTerms(attachments.joinToString(" ") { it.name }),
                attachments.associate { it.id to folderSource.joinTerms(it.name) }
            )
        }
    }

    // tokenizeContent: every address as its email and name, all joined into one term string.
    private fun tokenizeContent(addresses: List<List<String>>?): String {
        // Each address is a list holding an email and, optionally, a name. For example,
        // [["a@x","Ann"],["b@y"]] becomes "a@x Ann b@y". Empty or null input returns the empty
        // string without calling joinTerms.
        val content = addresses.orEmpty().joinToString(" ") { it.joinToString(" ") }
        return if (content.isNotEmpty()) folderSource.joinTerms(content) else content
    }

    // The cast trusts extractTerms to return a set of strings.
    @Suppress("UNCHECKED_CAST")
    private fun terms(text: String): Set<String> = folderSource.extractTerms(text) as Set<String>

    // The first element is required; a missing name becomes an empty string, so ["b@y"] gives an
    // Address with email "b@y" and name "".
    private fun List<List<String>>?.toAddressList(): List<MessageContent.Address> =
        orEmpty().map { MessageContent.Address(it[0], it.getOrElse(1) { "" }) }

    // Every not-found failure uses the MESSAGE_NOT_FOUND error code.
    private fun notFound() = ApiErrorException(ErrorEntity(ErrorCode.MESSAGE_NOT_FOUND))

    private companion object {
        // This caps the ids per server request for every chunked kind.
        const val CHUNK_SIZE = 100

        // DraftSaved's attribute bit for a changed body (snippet and web view body).
        const val DRAFT_BODY_CHANGED = 32
    }
}
