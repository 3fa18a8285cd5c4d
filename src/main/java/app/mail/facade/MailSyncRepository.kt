package app.mail.facade

import analytics.AnalyticsReporter
import app.async.CancelableResult
import app.account.DataAccountManagerApi
import app.attachment.counter.FileRegistry
import app.attachment.sync.MailWriteMessagesChangeIcon
import app.attachment.sync.MailWriteMessagesDelete
import app.attachment.sync.MailWriteMessagesMakeSeen
import app.attachment.sync.MailWriteMessagesMove
import app.attachment.sync.MailWriteMessagesRemove
import app.attachment.sync.InlineAttachmentDraftUpdate
import app.attachment.sync.RemoveAttachmentUseCase
import app.attachment4.AttachmentExtendedId
import app.attachments2.AttachmentsProvider
import app.cache.inline.MessageBodyFactory
import app.concurrent.DispatcherSet
import app.dom.Transformer
import app.html.HtmlBody
import app.mail.EventBatch
import app.mail.ItemFilter
import app.mail.MailParcelable
import app.mail.MessageBrief
import app.mail.MessageCancelSendEffect
import app.mail.MessageDeleteResult
import app.mail.MessageDraftDetails
import app.mail.Message2
import app.mail.MessageFilterOption
import app.mail.MessageIndex
import app.mail.MessagePreviewListState
import app.mail.MessageTranslatableContent
import app.mailbox2.MailboxFlagCheck
import app.pagefetch.TranslationSource
import app.search2.StemSource
import app.sync3.MessageChangeUpdater
import app.sync3.MessageCountersUpdater
import app.sync3.MessageListReducer
import app.sync3.MessageStateReducer
import app.sync7.DataSynchronizerOps
import app.updatable.Condition
import app.updatable.Updatable
import cache2.CacheKey
import compose.ComposeStep
import java.util.Optional
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import mail.helper.TermSource
import translation.model.TranslationAction

/**
 * The message calls of the mail facade. Reads are scheduled on the account's synchronizer and
 * awaited; writes go the same way and hand back their reply. Calls without an account id work on
 * the selected account.
 */
class MailSyncRepository(
    val dispatchers: DispatcherSet,
    @JvmField
    val transformer: Transformer,
    attachmentsSizeLimit: Long,
    analytics: AnalyticsReporter,
    val fileStore: FileRegistry,
    @JvmField
    val termSource: TermSource,
    stemSource: StemSource,
    val composeStep: ComposeStep,
    @JvmField
    val bodyFactory: MessageBodyFactory,
    @JvmField
    val folderStore: AttachmentsProvider,
    val translationSource: TranslationSource,
    accountManager: DataAccountManagerApi,
) : MailFacade(accountManager), MessageDao {

    // The body transformer and the term source under the names the attachment steps read.
    val clock: Transformer get() = transformer

    @JvmField
    val textTransformer: TermSource = termSource

    private suspend fun synchronizer(accountId: Long): DataSynchronizerOps =
        accountManager.getSynchronizer(accountId)

    // The selected account's synchronizer.
    suspend fun synchronizer(): DataSynchronizerOps = getSelectedSynchronizer()

    // messageBodyGet
    override suspend fun getMessageBody(accountId: Long, messageId: Long, mailbox: MailboxFlagCheck): Any? {
        val reducer = MessageStateReducer(messageId, mailbox, coroutineContext.job)
        synchronizer(accountId).scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow()
    }

    // messagePreviewListGet: the previews of ids; with a folder id, a message moved out of that
    // folder leaves the list.
    @Suppress("UNCHECKED_CAST")
    override suspend fun lookupMessageIds(
        accountId: Long,
        ids: Collection<Long>,
        folderId: Long?,
        mailbox: MailboxFlagCheck,
    ): Updatable<MessagePreviewListState> {
        val reducer = MessageListReducer(ids, folderId, mailbox)
        synchronizer(accountId).scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow() as Updatable<MessagePreviewListState>
    }

    // messagesMove: moves (or copies) the matched messages to folderId; the reply is their count,
    // with the markers of its user requests to undo it.
    override suspend fun setFlagged(
        filter: ItemFilter,
        option: MessageFilterOption,
        folderId: Long,
        copy: Boolean,
    ): CancelableResult<Int> =
        cancelableWrite(MailWriteMessagesMove(filter, option, folderId, copy, coroutineContext.job))

    // messagesRemove: the removal is postponed, so it can still be undone.
    override suspend fun remove(filter: ItemFilter, option: MessageFilterOption): CancelableResult<Int> =
        cancelableWrite(MailWriteMessagesRemove(filter, option, true, coroutineContext.job))

    // messagesRemoveImmediately
    override suspend fun removeImmediately(filter: ItemFilter, option: MessageFilterOption): Int =
        write(MailWriteMessagesRemove(filter, option, false, coroutineContext.job))

    // messagesMakeSeen: the reply is the number of messages marked.
    override suspend fun setSeen(filter: ItemFilter, option: MessageFilterOption): Int =
        write(MailWriteMessagesMakeSeen(filter, option, coroutineContext.job))

    // messagesChangeMark: sets or clears the mark of the matched messages; the reply is their count.
    override suspend fun setDeleted(filter: ItemFilter, option: MessageFilterOption, deleted: Boolean): Int =
        write(MailWriteMessagesChangeIcon(filter, option, deleted, coroutineContext.job))

    // messagesDelete
    // The delete write counts no cancelled sends, so the cancel-send effect carries NO_SENDS_CANCELLED.
    override suspend fun moveMessage(filter: ItemFilter, option: MessageFilterOption): MessageDeleteResult =
        MessageDeleteResult(
            cancelableWrite(MailWriteMessagesDelete(filter, option, coroutineContext.job)),
            MessageCancelSendEffect(NO_SENDS_CANCELLED),
        )

    // messagesChangeRead: marks the matched messages read or unread; the reply is their count.
    override suspend fun setSeen(filter: ItemFilter, option: MessageFilterOption, seen: Boolean): Int =
        write(app.attachment.sync.MailWriteMessageChangeReadFlag(filter, option, seen, coroutineContext.job))

    // messageRemoveInlineAttachment: the inline attachment leaves the draft's body and its list.
    override suspend fun removeInlineAttachments(
        accountId: Long,
        messageId: Long,
        ids: Collection<AttachmentExtendedId>,
        attachmentId: AttachmentExtendedId,
        body: HtmlBody,
    ) {
        val write = app.attachment.sync.MailWriteMessageRemoveInlineAttachment(messageId, ids, attachmentId, body, coroutineContext.job) {
            removeInlineAttachmentCoroutine(body, messageId)
        }
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageAddAttachments: the picked files (regular, and inline with the body that shows them)
    // are imported, then added to the draft.
    override suspend fun syncMessages(
        accountId: Long,
        messageId: Long,
        list: List<app.transfer.AttachmentSource>?,
        map: Map<Long, app.transfer.AttachmentSource.External>?,
        collection: Collection<AttachmentExtendedId>?,
        htmlBody: HtmlBody?,
    ) {
        val prepare = AddAttachmentsFlow(list, map, htmlBody, this, accountId, messageId)
        val write = app.attachment.sync.MailWriteMessageAddAttachments(
            messageId,
            list,
            map,
            collection,
            htmlBody,
            folderStore::categoryOf,
            coroutineContext.job,
            prepare::run,
        )
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    private suspend fun <R> write(write: app.mail.usecase.MailWrite<*, R>): R {
        getSelectedSynchronizer().scheduleWrite(write)
        return write.awaitResult().getOrThrow().value
    }

    private suspend fun <R> cancelableWrite(write: app.mail.usecase.MailWrite<*, R>): CancelableResult<R> {
        getSelectedSynchronizer().scheduleWrite(write)
        val result = write.awaitResult().getOrThrow()
        return CancelableResult(result.value, result.modificationData)
    }

    // messageRemoveAttachment
    override suspend fun updateLabels(accountId: Long, messageId: Long, attachment: AttachmentExtendedId) {
        val write = RemoveAttachmentUseCase(messageId, attachment, coroutineContext.job)
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageRemoveAttachments: one removal per attachment, each awaited before the next.
    override suspend fun markRead(accountId: Long, messageId: Long, attachments: Collection<AttachmentExtendedId>) {
        val job = coroutineContext.job
        val synchronizer = synchronizer(accountId)
        for (attachment in attachments) {
            val write = RemoveAttachmentUseCase(messageId, attachment, job)
            synchronizer.scheduleWrite(write)
            write.awaitResult().getOrThrow()
        }
    }

    // messageMakeInlineAttachmentRegular: the inline attachment leaves the draft's body and stays
    // as a regular attachment.
    override suspend fun moveAll(
        accountId: Long,
        messageId: Long,
        ids: Collection<AttachmentExtendedId>,
        attachmentId: AttachmentExtendedId,
        body: HtmlBody,
    ) {
        val write = InlineAttachmentDraftUpdate(
            messageId,
            ids,
            attachmentId,
            body,
            coroutineContext.job,
            MessageInlineAttachmentContinuation(this, attachmentId, null),
            MessageInlineAttachmentRegular(this, body, messageId, attachmentId),
        )
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageBriefCacheWarmUp: loads the briefs into the selected account's brief cache.
    override suspend fun deleteAll(briefs: Iterable<MailParcelable>) {
        getSelectedSynchronizer().cacheWarmUp(CacheKey.MessageStaticBriefKey.INSTANCE, briefs)
    }

    // messageBriefGet: the brief from the selected account's cache.
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveMessage(brief: MailParcelable): Optional<MessageBrief> =
        getSelectedSynchronizer().cacheRead(CacheKey.MessageStaticBriefKey.INSTANCE, brief) as Optional<MessageBrief>

    // messageTranslatableContentGet
    override suspend fun updateBody(
        accountId: Long,
        messageId: Long,
        contentToTranslate: String,
        action: TranslationAction.Perform,
    ): MessageTranslatableContent = translationSource.translateContent(accountId, messageId, contentToTranslate, action)

    // messageDraftGet: the draft state of the message, kept current by the synchronizer; the
    // stored body is turned into an HtmlBody by the body factory.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getDraft(
        accountId: Long,
        messageId: Long,
        mailbox: MailboxFlagCheck,
    ): Updatable<Optional<EventBatch>> {
        val updater = MessageCountersUpdater(messageId, bodyFactory::createBody, mailbox, coroutineContext.job)
        synchronizer(accountId).scheduleRead(updater)
        return updater.awaitResult().getOrThrow() as Updatable<Optional<EventBatch>>
    }

    // messageDraftDataGet: the draft data kept for the message in the account's request storage.
    override suspend fun getDraftData(accountId: Long, messageId: Long): MessageDraftDetails? =
        DraftGetCoroutine(this, accountId, messageId)()

    // messageDraftDataSave: stores the draft data under the message id; null removes it.
    override suspend fun saveDraft(accountId: Long, messageId: Long, details: MessageDraftDetails?) {
        if (details == null) {
            DraftDeleteCoroutine(this, accountId, messageId)()
        } else {
            DraftSaveCoroutine(this, accountId, messageId, details)()
        }
    }

    // messageDraftCreate: the action's compose data, then the draft written on the selected
    // account's synchronizer; the reply is its state, kept current, with its request markers.
    override suspend fun createDraft(action: app.mail.MessageAction, mailbox: MailboxFlagCheck): app.mail.MessageDraftCreateData {
        val draft = kotlinx.coroutines.withContext(dispatchers.computeDispatcher, messageComposeCreate(this, action))
            as app.mail.data.MessageComposeDataCreateResult
        val write = app.mail.draft.AttachmentCreator(
            draft,
            app.db.MessageWriter(2, this),
            app.database.MultiQueryFunction(3, this),
            app.db.RevisionWriter(1, this),
            mailbox,
            coroutineContext.job,
            DraftCreateSuspendFunction(draft, this, null),
        )
        getSelectedSynchronizer().syncMessage(write)
        val result = write.awaitResult().getOrThrow()
        return app.mail.MessageDraftCreateData(result.value, result.modificationData)
    }

    // messageDraftSend: the draft's send request.
    override suspend fun deleteMessages(accountId: Long, messageId: Long) {
        val write = app.attachment.sync.SytaBexRequestBuilder(messageId, coroutineContext.job)
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageDraftUpdate: the changed fields with their search terms; null fields keep theirs.
    override suspend fun updateMessageData(accountId: Long, messageId: Long, data: app.mail.MessageUpdateData) {
        val update = kotlinx.coroutines.withContext(dispatchers.computeDispatcher) {
            app.mail.mapping.convert(data, transformer, termSource)
        }
        val write = app.attachment.sync.DraftUpdateAction(messageId, update, coroutineContext.job)
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageDraftRestore: the draft takes back the saved subject, body and addresses.
    override suspend fun updateFlags(accountId: Long, messageId: Long, details: MessageDraftDetails) {
        val body = details.body.toHtml(null)
        updateMessageData(
            accountId,
            messageId,
            app.mail.MessageUpdateData(
                details.subject, body, details.fromList, details.toList, details.ccList, details.bccList, emptySet(),
            ),
        )
    }

    // messageGet: the message of the index (the long is the account the read screen names), kept current by the
    // selected account's synchronizer.
    override suspend fun getMessage(mailbox: MailboxFlagCheck, messageId: Long, index: MessageIndex): Updatable<Message2> =
        messageSourceGet(index, mailbox, this, index.id, coroutineContext.job)

    // messageLastOpenedIdSet: kept in the account's opened-state storage.
    override suspend fun setLastOpenedId(accountId: Long, messageId: Long) {
        accountManager.getAccountMailbox(accountId).searchHistoryStorage.lastOpenedFolderId.handleWith(messageId)
    }

    // messageLastOpenedIdStateFlowGet: the flow of the id that setLastOpenedId stores.
    override suspend fun getStateFlow(accountId: Long): Flow<Long> =
        accountManager.getAccountMailbox(accountId).searchHistoryStorage.lastOpenedFolderId.observe()

    // The stem source, for the search text of a Search filter.
    private val searchStems = stemSource

    // getMessagesBase: the list an item filter stands for, as folder id, thread id, stemmed search
    // text and selected ids; an empty selection leaves no id out.
    private suspend fun <T> messagesBase(
        filter: ItemFilter,
        block: suspend (Long?, Long?, search.SearchTextData?, app.mail.data.MessageIdSet) -> T,
    ): T {
        val all = app.mail.data.MessageIdSet.UnorderedMessageIds(HashSet<Long>())
        return when (filter) {
            is ItemFilter.Folder -> block(filter.folderId, null, null, all)
            is ItemFilter.Thread -> block(null, filter.threadId, null, all)
            // Words longer than 3 letters match by their stem, as in the filter's own search.
            is ItemFilter.Search -> block(filter.folderId, null, searchStems.getStems(3, filter.searchTerm), all)
            is ItemFilter.MessageIds -> block(
                null,
                null,
                null,
                if (filter.isOrderRequired) {
                    app.mail.data.MessageIdSet.OrderedMessageIds(
                        object : app.immutable.ImmutableSet<Long>, MutableSet<Long> by LinkedHashSet(filter.idList) {},
                    )
                } else {
                    app.mail.data.MessageIdSet.UnorderedMessageIds(HashSet(filter.idList))
                },
            )
            else -> block(null, null, null, all)
        }
    }

    // messageIndexesGet: the indexes of the filter's messages in the account, kept current by its
    // synchronizer.
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadIndex(
        mailbox: MailboxFlagCheck,
        accountId: Long,
        filter: ItemFilter,
        option: MessageFilterOption,
        limit: Int?,
    ): Updatable<List<MessageIndex>> = messagesBase(filter) { folderId, threadId, search, selection ->
        MessageIndexesGetCoroutine(limit, mailbox, this, accountId)(folderId, threadId, search, selection, setOf(option))
    } as Updatable<List<MessageIndex>>

    // messageIndexesDataGet: the selected account's indexes of the filter's messages, with the
    // search words to highlight; the briefs at the ranges' positions are loaded first.
    override suspend fun getMessageIndexes(
        mailbox: MailboxFlagCheck,
        filter: ItemFilter,
        option: MessageFilterOption,
        limit: Int?,
        ranges: app.async.RangeRuleSet?,
    ): app.mail.MessageIndexesData = messagesBase(filter) { folderId, threadId, search, selection ->
        getMessageIndexesData(
            folderId,
            limit,
            mailbox,
            ranges ?: app.async.RangeRuleSet.EMPTY,
            threadId,
            search,
            selection,
            setOf(option),
        )
    }

    // messagesGetCounters: the condition counters of the filter's messages in the selected account.
    override suspend fun countConditions(
        mailbox: MailboxFlagCheck,
        filter: ItemFilter,
    ): Updatable<app.mail.MessageConditionCounters> = messagesBase(filter) { folderId, threadId, search, _ ->
        val read = app.sync3.MailReadUpdatableMessageCounters(folderId, threadId, search?.getToken(), mailbox, coroutineContext.job)
        getSelectedSynchronizer().scheduleRead(read)
        read.awaitResult().getOrThrow()
    }

    // The sends of the filter's messages still waiting in the selected account's queue are
    // taken back (the synchronizer's cancel pass over the draft sends whose drafts the filter matches); how many.
    override suspend fun countMessages(filter: ItemFilter, option: MessageFilterOption): Long {
        val cancel = app.attachment.AttachmentPagingSource(
            app.analytics2.OutboxStatus.PENDING,
            app.feed.FeedLoader(filter, option),
            sytabex.SytaBexMapperImpl(),
            coroutineContext.job,
        )
        getSelectedSynchronizer().scheduleWriteCancel(cancel)
        return cancel.awaitResult().getOrThrow()
    }

    // messageCountGet: the number of messages in the account's folders, folders 10003 and 10004
    // left out.
    override suspend fun getMessageCount(accountId: Long): Any? {
        val read = app.sync3.LongViewModel(coroutineContext.job)
        synchronizer(accountId).scheduleRead(read)
        return read.awaitResult().getOrThrow()
    }

    companion object {
        // No write reports sends cancelled by a delete.
        const val NO_SENDS_CANCELLED = 0L

        // messageGet's source: the message kept current by the selected account's synchronizer,
        // from messageId on.
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        suspend fun messageSourceGet(
            index: MessageIndex,
            condition: Condition,
            facade: MailSyncRepository,
            messageId: Long,
            job: Job,
        ): Updatable<Message2> {
            val updater = MessageChangeUpdater(messageId, condition, job)
            facade.getSelectedSynchronizer().scheduleRead(updater)
            return updater.awaitResult().getOrThrow() as Updatable<Message2>
        }
    }
}
