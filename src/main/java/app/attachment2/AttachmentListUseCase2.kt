/*
 * Reads the attachments for one account and a collection of identifiers from the message data
 * source, in a task started by launchSyncTask in the parent scope, and hands the list to block as
 * a Result.
 */
package app.attachment2

import kotlinx.coroutines.Job
import app.coroutine.launchSyncTask
import app.mail.facade.MessageDataSource
import app.attachment4.AttachmentIdentifier
import app.usecase.TypedFunction
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import net.calrarex.mail.common.model.mail.attachment.Attachment
import app.coroutine3.TutorialMessageMapper

class AttachmentListUseCase2(
    private val repository: MessageDataSource
) : TypedFunction.Invoker2<Long, Collection<AttachmentIdentifier>, List<Attachment>>() {

    override fun invoke(
        parent: CoroutineScope,
        accountId: Long,
        attachmentIds: Collection<AttachmentIdentifier>,
        block: (Result<List<Attachment>>) -> Unit
    ): Job = launchSyncTask(parent, EmptyCoroutineContext, block) {
        // The account id and identifiers go to messagesRead unchanged, and its list becomes the
        // task's result.
        repository.messagesRead(accountId, attachmentIds)
    }
}
