package app.sync8

import app.attachment.counter.FileStorage
import chunk.ChatEvent
import core.database.TransactionOperations
import core.database.WriteTransaction
import net.calrarex.mail.data.mail.userrequest.UserRequest

/**
 * What applying one request locally gave: the events for the open screens, and the copy that is
 * stored in the request's place (null when the request stays as it was).
 */
class RequestStepResult(
  val changeList: List<ChatEvent>,
  val nextRequest: UserRequest<*, *, *>?,
)

/**
 * Applies the request in [transaction] and builds its events from the applied copy, since a
 * request's events need the ids it got there.
 */
suspend fun UserRequest<*, *, *>.execute(
  sender: TransactionOperations<*, *>,
  transaction: WriteTransaction<*, *>,
  files: FileStorage,
): RequestStepResult {
  val applied = runOnline(sender, transaction, files)
  return RequestStepResult((applied ?: this).buildEntities(transaction), applied)
}
