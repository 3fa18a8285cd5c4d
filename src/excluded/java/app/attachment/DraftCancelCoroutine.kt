/*
 * Fetches a predicate from the remote side, hands each matching request and its locally mapped
 * draft to the sender, and returns how many were handed over.
 */
package app.attachment

import app.sync8.HandleWriteCancel
import core.database.TransactionOperations
import net.calrarex.mail.data.mail.userrequest.UserRequest

class DraftCancelCoroutine(
    private val service: MailWriteCancel,
    private val draftKey: TransactionOperations,
    private val mailKey: TransactionOperations,
    private val requests: Sequence<UserRequest<*, *, *>>,
    private val sender: HandleWriteCancel
) {
    suspend fun execute(): Long {
        val test = service.remote.fetchPredicate(draftKey, mailKey, service.scheduler)

        var total = 0L

        for (it in requests.filter(test)) {
            // When service.local is null the draft is null, yet the request is still sent and
            // counted.
            val draft = service.local?.map(it)

            sender.invoke(it, draft)

            total++
        }

        return total
    }
}
