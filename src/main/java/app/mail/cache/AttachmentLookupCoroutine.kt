/*
 * Looks up one forwarding entry by the address in query and returns it as an Optional, empty when
 * nothing is found; only the address and the confirmation flag are kept from the row.
 */
package app.mail.cache

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.ForwardingByEmailQuery
import app.flow.cache.ValueRetriever
import app.forwarding.Forwarding
import core.database.QueryReceiver
import core.database.TransactionOperations
import java.util.Optional

internal class AttachmentLookupCoroutine(private val query: String) : ValueRetriever<Optional<Forwarding>> {
    override suspend fun fetch(
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        receiver: QueryReceiver<ReadQuery<*>>,
        context: Job,
    ): Optional<Forwarding> {
        // No Job is passed here, and getOrNull turns a failed query into null, so a failure gives
        // the same empty Optional as a missing row.
        val forwarding = ForwardingByEmailQuery(query, null).perform(transaction).getOrNull()
        val value = forwarding?.let { Forwarding(it.email, it.isConfirmed) }
        return Optional.ofNullable(value)
    }
}
