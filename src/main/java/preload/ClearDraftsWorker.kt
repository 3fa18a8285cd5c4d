/*
 * Launches a coroutine that runs a delete-all-messages transaction on the processor's response
 * queue, returning the launched Job so callers can wait or cancel.
 */
package preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.message.db.DeleteAllMessagesTransaction
import app.core.util.performQuery

class ClearDraftsWorker(private val processor: DataPreload) {

    fun CoroutineScope.clearDrafts(): Job =
        launch {
            val recipient = processor.accountId
            performQuery(DeleteAllMessagesTransaction(null), processor.responseQueue)
        }
}
