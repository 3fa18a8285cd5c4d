package app.mail.facade

import analytics.AnalyticsReporter
import app.account.DataAccountManagerApi
import app.attachment.counter.FileRegistry
import app.attachment.sync.MailWriteMessagesDelete
import app.attachment.sync.MailWriteMessagesMakeSeen
import app.attachment.sync.MailWriteMessagesMove
import app.attachment.sync.MailWriteMessagesRemove
import app.attachment.sync.RemoveAttachmentUseCase
import app.attachment4.AttachmentExtendedId
import app.attachments2.AttachmentsProvider
import app.cache.inline.MessageBodyFactory
import app.concurrent.DispatcherSet
import app.dom.Transformer
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mailbox2.MailboxFlagCheck
import app.pagefetch.TranslationSource
import app.search2.StemSource
import app.sync3.MessageListReducer
import app.sync3.MessageStateReducer
import app.sync7.DataSynchronizerOps
import cache2.CacheKey
import compose.ComposeStep
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import mail.helper.TermSource
import translation.model.TranslationAction

/**
 * The message calls of the mail facade. Reads are scheduled on the account's synchronizer and
 * awaited; writes go the same way and hand back their reply. Calls without an account id work on
 * the selected account.
 */
class MailSyncRepository(
    dispatchers: DispatcherSet,
    val transformer: Transformer,
    attachmentsSizeLimit: Long,
    analytics: AnalyticsReporter,
    fileRegistry: FileRegistry,
    val termSource: TermSource,
    stemSource: StemSource,
    val composeStep: ComposeStep,
    val bodyFactory: MessageBodyFactory,
    attachments: AttachmentsProvider,
    val translationSource: TranslationSource,
    accountManager: DataAccountManagerApi,
) : MailFacade(accountManager) {

    private suspend fun synchronizer(accountId: Long): DataSynchronizerOps =
        accountManager.getSynchronizer(accountId) as DataSynchronizerOps

    // messageBodyGet
    suspend fun getMessageBody(accountId: Long, messageId: Long, mailbox: MailboxFlagCheck): Any? {
        val reducer = MessageStateReducer(messageId, mailbox, coroutineContext.job)
        synchronizer(accountId).scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow()
    }

    // messagePreviewListGet: the previews of ids; with a folder id, a message moved out of that
    // folder leaves the list.
    suspend fun lookupMessageIds(
        accountId: Long,
        ids: Collection<Long>,
        folderId: Long?,
        mailbox: MailboxFlagCheck,
    ): Any? {
        val reducer = MessageListReducer(ids, folderId, mailbox)
        synchronizer(accountId).scheduleRead(reducer)
        return reducer.awaitResult().getOrThrow()
    }

    // messagesMove: moves (or copies) the matched messages to folderId; the reply is their count.
    suspend fun setFlagged(filter: ItemFilter, option: MessageFilterOption, folderId: Long, copy: Boolean): Int =
        write(MailWriteMessagesMove(filter, option, folderId, copy, coroutineContext.job))

    // messagesRemove: the removal is postponed, so it can still be undone.
    suspend fun remove(filter: ItemFilter, option: MessageFilterOption): Int =
        write(MailWriteMessagesRemove(filter, option, true, coroutineContext.job))

    // messagesRemoveImmediately
    suspend fun removeImmediately(filter: ItemFilter, option: MessageFilterOption): Int =
        write(MailWriteMessagesRemove(filter, option, false, coroutineContext.job))

    // messagesMakeSeen: the reply is the number of messages marked.
    suspend fun setSeen(filter: ItemFilter, option: MessageFilterOption): Int =
        write(MailWriteMessagesMakeSeen(filter, option, coroutineContext.job))

    // messagesDelete
    suspend fun moveMessage(filter: ItemFilter, option: MessageFilterOption): Any? =
        write(MailWriteMessagesDelete(filter, option, coroutineContext.job))

    private suspend fun <R> write(write: app.mail.usecase.MailWrite<*, R>): R {
        getSelectedSynchronizer().scheduleWrite(write)
        return write.awaitResult().getOrThrow().value
    }

    // messageRemoveAttachment
    suspend fun updateLabels(accountId: Long, messageId: Long, attachment: AttachmentExtendedId) {
        val write = RemoveAttachmentUseCase(messageId, attachment, coroutineContext.job)
        synchronizer(accountId).scheduleWrite(write)
        write.awaitResult().getOrThrow()
    }

    // messageRemoveAttachments: one removal per attachment, each awaited before the next.
    suspend fun markRead(accountId: Long, messageId: Long, attachments: Collection<AttachmentExtendedId>) {
        val job = coroutineContext.job
        val synchronizer = synchronizer(accountId)
        for (attachment in attachments) {
            val write = RemoveAttachmentUseCase(messageId, attachment, job)
            synchronizer.scheduleWrite(write)
            write.awaitResult().getOrThrow()
        }
    }

    // messageBriefCacheWarmUp: loads the briefs into the selected account's brief cache.
    suspend fun deleteAll(briefs: Iterable<*>) {
        getSelectedSynchronizer().cacheWarmUp(CacheKey.MessageStaticBriefKey.INSTANCE, briefs)
    }

    // messageBriefGet: the brief from the selected account's cache.
    suspend fun saveMessage(brief: Any): Any? =
        getSelectedSynchronizer().cacheRead(CacheKey.MessageStaticBriefKey.INSTANCE, brief)

    // messageTranslatableContentGet
    suspend fun updateBody(
        accountId: Long,
        messageId: Long,
        contentToTranslate: String,
        action: TranslationAction.Perform,
    ): Any? = translationSource.translateContent(accountId, messageId, contentToTranslate, action)
}
