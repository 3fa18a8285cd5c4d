/*
 * Implements MessageFacade in two ways: some calls read or write the search-history storage
 * reached through retryAfterDelay(), while others build a command object, hand it to
 * invokeAfterDelay() with scheduleRead or scheduleWrite, and then suspend on its awaitResult().
 * Read-scheduled commands return their value through getOrThrow(), so a failed result is rethrown
 * to the caller. Write-scheduled commands are awaited but yield nothing. Two write paths reject
 * strings listed in ImnConfigs.reservedIds before anything is scheduled.
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.async.ContextUtil
import app.data.revision.ImnConfigs
import app.exception.InvalidMessageIdException
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.folder.FolderVisibility
import app.mail.folder2.FolderAddUseCase
import app.mail.folder2.FolderMoveUseCase
import app.mail.folder2.FolderRemoveUseCase
import app.mail.folder2.FolderRenameUseCase
import app.mail.folder3.FolderReadFetchManager
import app.mail.folder3.MailSyncProcessor
import app.mail.folder3.MailUpdateManager
import app.mail.folder3.MessageBatchSyncer
import app.mail.usecase.MailWrite
import app.mailbox2.MailboxFlagCheck
import app.search2.StemSource
import app.support.CompletableResult
import app.sync3.MessageFolderMapUpdater
import account.lookup.mapItemValue
import cache2.CacheKey

/**
 * The base ObservableProperty receives 0 and the account API. threshold is used in only two
 * places: the cutoff in messageSyncAll and the first argument of FolderAddUseCase.
 */
class ThresholdStore(
    val threshold: Long,
    val source: StemSource,
    accountApi: DataAccountManagerApi
) : ObservableProperty(0, accountApi), MessageFacade {

    override suspend fun messageTrashEmpty(messageId: Long) {
        // This writes the same lastOpenedFolderId property that messageDraftsSync exposes, so its
        // observers see this value.
        retryAfterDelay().getSearchHistoryStorage().lastOpenedFolderId.set(messageId)
    }

    override suspend fun messageMarkRead(messageId: Long): Boolean {
        // This reads the opened state that messageArchive sets through markFolderOpened on the
        // same storage.
        return retryAfterDelay().getSearchHistoryStorage().isFolderOpened(messageId)
    }

    override suspend fun messageSearch(folderId: Long, folderName: FolderVisibility, folderType: Long) {
        val folderMoveUseCase = FolderMoveUseCase(folderId, folderName, folderType, dispatcherElement())
        invokeAfterDelay().scheduleWrite(folderMoveUseCase)
        // The outcome of the command is not propagated to the caller
        folderMoveUseCase.awaitResult()
    }

    /**
     * The write is awaited, so the call returns only after the command completes. Its result is
     * not returned.
     */
    override suspend fun messageSnoozeSet(messageId: Long, requestTimestamp: Long?) {
        val folderRemoveUseCase = FolderRemoveUseCase(messageId, requestTimestamp, dispatcherElement())
        invokeAfterDelay().scheduleWrite(folderRemoveUseCase)
        folderRemoveUseCase.awaitResult()
    }

    override suspend fun messageSyncAll(): Boolean {
        val batchSyncer = MessageBatchSyncer(context = dispatcherElement())
        invokeAfterDelay().scheduleRead(batchSyncer)
        // The count is widened to Long and compared inclusively. For example, with threshold 100,
        // a result of 100 gives true and 99 gives false. A failed result throws instead of
        // returning false.
        return batchSyncer.awaitResult()
            .getOrThrow()
            .toLong() >= threshold
    }

    override suspend fun messageReadStateSet(
        messageId: Long,
        modificationSummary: MailboxFlagCheck
    ): Any? {
        val folderReadFetchManager = FolderReadFetchManager(
            messageId,
            modificationSummary,
            context = dispatcherElement()
        )
        invokeAfterDelay().scheduleRead(folderReadFetchManager)
        return folderReadFetchManager.awaitResult()
            .getOrThrow()
    }

    override fun messageIdIsValid(messageId: String): Boolean {
        return messageId in ImnConfigs.reservedIds
    }

    override suspend fun messageArchive(messageId: Long) {
        retryAfterDelay().getSearchHistoryStorage().markFolderOpened(messageId)
    }

    override suspend fun messageRestore(messageId: Long): String? {
        // A missing cache entry becomes null. A present value that is not a String makes the `as
        // String?` cast throw ClassCastException.
        return invokeAfterDelay().cacheRead(CacheKey.FolderNameKey.INSTANCE, messageId).orElse(null) as String?
    }

    override suspend fun messageByMessageIdGet(messageId: String) {
        // A reserved id is rejected before any command is built, so nothing is scheduled for it.
        if (messageId in ImnConfigs.reservedIds) {
            throw InvalidMessageIdException()
        }
        val folderAddUseCase = FolderAddUseCase(
            threshold,
            account = dispatcherElement(),
            folderName = messageId
        )
        invokeAfterDelay().scheduleWrite(folderAddUseCase)
        folderAddUseCase.awaitResult()
    }

    override suspend fun messageFlagsSet(
        messageId: Long,
        modificationSummary: MailboxFlagCheck
    ): Any? {
        val mailUpdateManager = MailUpdateManager(
            messageId,
            modificationSummary,
            context = dispatcherElement()
        )
        invokeAfterDelay().scheduleRead(mailUpdateManager)
        return mailUpdateManager.awaitResult()
            .getOrThrow()
    }

    override suspend fun messageDraftsSync(): Property<Long?> {
        return retryAfterDelay().getSearchHistoryStorage().lastOpenedFolderId.observeProperty()
    }

    override suspend fun messageBriefsLoad(
        matchType: MailboxFlagCheck,
        mailFilter: ItemFilter,
        messageFilterOptionFlag: MessageFilterOption
    ): Any? {
        // The filter is first converted using source. The return inside let exits
        // messageBriefsLoad itself.
        mapItemValue(mailFilter, source).let {
            val mailboxSyncManager = MessageFolderMapUpdater(
                it,
                messageFilterOptionFlag,
                matchType,
                dispatcherElement()
            )
            invokeAfterDelay().scheduleRead(mailboxSyncManager)
            return mailboxSyncManager.awaitResult()
                .getOrThrow()
        }
    }

    override suspend fun messageCacheClear(modificationSummary: MailboxFlagCheck): Any? {
        val mailSyncProcessor = MailSyncProcessor(modificationSummary, context = dispatcherElement())
        invokeAfterDelay().scheduleRead(mailSyncProcessor)
        return mailSyncProcessor.awaitResult()
            .getOrThrow()
    }

    override suspend fun messageSubjectSet(messageId: Long, newSubject: String) {
        // The reserved-id check applies to newSubject, not to messageId. A reserved subject throws
        // before the rename command is scheduled.
        if (newSubject in ImnConfigs.reservedIds) {
            throw InvalidMessageIdException()
        }
        val folderRenameUseCase = FolderRenameUseCase(
            messageId,
            dispatcherElement(),
            newSubject
        )
        invokeAfterDelay().scheduleWrite(folderRenameUseCase)
        folderRenameUseCase.awaitResult()
    }

}
