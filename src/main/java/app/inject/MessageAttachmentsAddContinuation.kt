/*
 * Holds an account id, a message id and a MessageAttachmentsAddData bundle, and when invoked
 * spreads the bundle into a call to owner.context.syncMessages, returning Unit.
 */
package app.inject

import app.mail.MessageAttachmentsAddData
import kotlin.coroutines.Continuation

internal class MessageAttachmentsAddContinuation(
    val owner: SingleEntityJob,
    val accountId: Long,
    val messageId: Long,
    val attachmentsData: MessageAttachmentsAddData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The bundle's regular picked file list, inline picked file map, current inline ids and
        // HTML body follow the two ids, in that order.
        owner.context.syncMessages(
            accountId, messageId, attachmentsData.regularPickedFileList,
            attachmentsData.inlinePickedFileMap,
            attachmentsData.currentInlineAttachmentExtendedIds,
            attachmentsData.htmlBody
        )
    }
}
