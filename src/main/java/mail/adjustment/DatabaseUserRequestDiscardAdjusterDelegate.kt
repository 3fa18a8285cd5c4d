/*
 * Deletes one attachment of a message and, unless that attachment had flag 1 set, rewrites the
 * attachment names in the message's full-text entry from the attachments left.
 * removeMessageContentAttachment blocks the calling thread with runBlocking on the scope's context
 * and runs each query through the dispatcher in turn.
 */
package mail.adjustment

import app.core.util.perform
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.performQuery
import util.hasFlag
import filter.orZero
import app.mail.content.MessageFtsUpdateData
import app.message.db.AttachmentDeleteTransaction
import app.message.db.AttachmentFlagsQuery
import app.message.db.AttachmentNamesQuery
import app.message.db.FtsMessagePartialUpdate
import core.database.TransactionOperations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class DatabaseUserRequestDiscardAdjusterDelegate(
	private val scope: CoroutineScope,
	private val dispatcher: TransactionOperations<*, *>,
) {

	fun removeMessageContentAttachment(
		messageLocalId: Long,
		attachmentLocalId: Long,
	) {
		runBlocking(scope.coroutineContext) {
			// getOrThrow rethrows a failed query, so the call ends before anything is deleted.
			val flags = dispatcher.perform(AttachmentFlagsQuery(messageLocalId, attachmentLocalId)).getOrThrow()
			// Missing flags count as zero, so the full-text update still runs.
			val attachmentAvailable = flags.orZero().hasFlag(1)
			performQuery(AttachmentDeleteTransaction(attachmentLocalId, messageLocalId), dispatcher)
			if (attachmentAvailable) {
				return@runBlocking
			}
			// This query is read after the delete, so the removed attachment's names are no longer
			// included.
			val attachments = dispatcher.perform(AttachmentNamesQuery(messageLocalId)).getOrThrow() as Map<*, String>
			// Distinct space-separated names of the remaining attachments
			val newAttachments = attachments.values
				.flatMapTo(HashSet()) { it.splitToSequence(" ") }
				.joinToString(separator = " ")

			// Only the attachment-names field is set here. The HashSet does not keep order, so
			// names "a b" and "b" give "a" and "b" in any order.
			performQuery(FtsMessagePartialUpdate(MessageFtsUpdateData(
				messageLocalId, null, null, null, null, null, null, newAttachments,
			)), dispatcher)
		}
	}
}
