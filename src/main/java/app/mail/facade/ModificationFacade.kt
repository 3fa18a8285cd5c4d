package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.CancelData
import app.async.FileSaveData
import app.async.dispatcherElement
import app.analytics2.OutboxStatus
import app.attachment.AttachmentPagingSource
import app.feed.ConstantPredicateFactory
import app.feed.FolderPredicate
import app.mail.lists.LongPagingSource
import app.mail.usecase.MailWriteModificationMarkerData
import sytabex.SytaBexMapperImpl

/**
 * The held modifications of an account, through its synchronizer: a cancel (the undo of a finished operation)
 * runs the synchronizer's cancel pass over the held user requests; an unblock releases the requests whose
 * markers the data names. Each returns once the synchronizer has run it, with its result.
 */
class ModificationFacade(private val accountManager: DataAccountManagerApi) : AttachmentSource {

    override suspend fun attachFile(attachmentId: Long, cancelData: CancelData): Any? {
        val predicate = ConstantPredicateFactory(FolderPredicate(cancelData as MailWriteModificationMarkerData))
        val cancel = AttachmentPagingSource(OutboxStatus.PENDING, predicate, SytaBexMapperImpl(), dispatcherElement())
        accountManager.getSynchronizer(attachmentId).scheduleWriteCancel(cancel)
        return cancel.awaitResult().getOrThrow()
    }

    override suspend fun saveFile(attachmentId: Long, fileSaveData: FileSaveData): Any? {
        val unblock = LongPagingSource(fileSaveData as MailWriteModificationMarkerData, dispatcherElement())
        accountManager.getSynchronizer(attachmentId).scheduleWriteUnblock(unblock)
        return unblock.awaitResult().getOrThrow()
    }
}
