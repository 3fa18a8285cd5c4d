/*
 * Both methods verify the account id, skip data that is not MailWriteModificationMarkerData or has
 * an empty marker set, build a paging source, hand it to the account that the inherited value,
 * cast to MailRepositoryProvider, returns, then suspend until the source's result completes.
 * attachFile schedules a write cancel and throws when fewer items than requested markers were
 * counted. saveFile schedules an unblock and only rethrows a failed result.
 */
package app.mail.facade

import app.async.CancelData
import app.async.CancelableValue
import app.async.ContextUtil
import app.mail.cancel.AttachmentStatus
import app.mail.cancel.ModCancellationPagingSource
import app.mail.cancel.source.AttachmentStorer
import app.mail.cancel.source.FolderPredicateAdapter
import app.mail.error.PartialCancellationException
import app.mail.repository.AccountIdChecks
import app.mail.repository.MailRepositoryProvider
import app.mail.unblock.BlockedItemQueryingPagingSource
import app.mail.usecase.MailWriteModificationMarkerData
import app.support.CompletableResult
import sytabex.SytaBexMapperImpl

class PartialCancelDrain(mailOperationService: Int, storeManager: Any)
    : AbstractFacade(mailOperationService, storeManager), AttachmentSource
{
    override suspend fun attachFile(
        accountId: Long,
        data: CancelData
    ) {
        AccountIdChecks.verify(accountId)
        // Other CancelData types and an empty marker set return early, so no account is fetched
        // and nothing is scheduled.
        if (data !is MailWriteModificationMarkerData) {
            return
        }
        if (data.userRequestMarkerSet.isEmpty()) {
            return
        }
        // The source is built with pending status, a predicate adapter over a storer wrapping the
        // marker data, and the current dispatcher element.
        val pagingSource = ModCancellationPagingSource(
            AttachmentStatus.PENDING,
            FolderPredicateAdapter(AttachmentStorer(data)),
            SytaBexMapperImpl(),
            ContextUtil.getDispatcherElement()
        )
        val facade = (this@PartialCancelDrain.value as MailRepositoryProvider).fetchAccount(accountId)
        facade.scheduleWriteCancel(pagingSource)
        // getOrThrow rethrows a failed result; on success the value is the count compared with the
        // requested marker set.
        val attachmentLength = CompletableResult.awaitResult(pagingSource).getOrThrow()
        // Fewer items were cancelled than were requested
        if (attachmentLength < data.userRequestMarkerSet.size) {
            // With 3 of 4 markers counted, the message shows fraction = 0.75; a count equal to or
            // above the set size returns normally.
            throw PartialCancellationException("Cancellation has been completed partially: fraction = ${((attachmentLength.toFloat()) / data.userRequestMarkerSet.size)}")
        }
    }

    override suspend fun saveFile(
        accountId: Long,
        data: CancelableValue
    ) {
        AccountIdChecks.verify(accountId)
        if (data !is MailWriteModificationMarkerData) {
            return
        }
        if (data.userRequestMarkerSet.isEmpty()) {
            return
        }
        val pagingSource = BlockedItemQueryingPagingSource(
            data,
            ContextUtil.getDispatcherElement()
        )
        val facade = (this@PartialCancelDrain.value as MailRepositoryProvider).fetchAccount(accountId)
        facade.scheduleWriteUnblock(pagingSource)
        // The success value is discarded, so only a failure reaches the caller, as the exception
        // from getOrThrow.
        CompletableResult.awaitResult(pagingSource).getOrThrow()
    }
}
