/*
 * Turns the identities from the identity list query into suggestion entries. Each entry keeps the
 * name, email and system flag, and gets a derived status.
 */
package mail.suggestion

import kotlinx.coroutines.Job
import core.database.WriteQuery
import core.database.ReadQuery
import app.core.util.perform
import app.database.IdentityListQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations
import identity.IdentityEntry
import identity.IdentityStatus

internal class SuggestionFetcher : ValueRetriever<List<IdentityEntry>> {
  /**
   * getOrThrow rethrows a failed query's error instead of returning an empty list.
   */
  override suspend fun fetch(
    tx: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
    db: QueryReceiver<ReadQuery<*>>,
    requestContext: Job,
  ): List<IdentityEntry> =
    perform(IdentityListQuery(requestContext), tx)
      .getOrThrow()
      .map { identity ->
        IdentityEntry(
          identity.name,
          identity.email,
            when {
              // Order matters: an identity that is both default and confirmed gets DEFAULT, and
              // only one that is neither gets UNCONFIRMED.
              identity.isDefault -> IdentityStatus.DEFAULT
              identity.isConfirmed -> IdentityStatus.CONFIRMED
              else -> IdentityStatus.UNCONFIRMED
            },
          identity.isSystem,
        )
      }
}
