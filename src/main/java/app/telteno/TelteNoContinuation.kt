/*
 * Runs every fetch of a TelteNo inside one transaction and collects each result under its fetch.
 * It then reads a version in the same transaction and packs version, results and request time into
 * a TelteNoResult.
 */
package app.telteno

import androidx.collection.ArrayMap
import app.core.util.perform
import app.database.KeyValueQuery2
import app.db.messages.DatabaseQuery
import app.flow.cache.ValueRetriever
import core.database.QueryReceiver
import core.database.TransactionOperations

internal suspend fun TelteNo.executeFetches(
    transaction: TransactionOperations<*, *>,
    databaseQueryReceiver: QueryReceiver<DatabaseQuery<*>>,
    requestTime: Long
): TelteNoResult {
    // Sized to the fetch count; if the same fetch appears twice, its later result replaces the
    // earlier one.
    val results = ArrayMap<ValueRetriever<*>, Any?>(fetches.size)
    for (fetch in fetches) {
        val result = fetch.fetch(transaction, databaseQueryReceiver, scope)
        results[fetch] = result
    }
    // getOrThrow throws when the version query fails, so no partial result is returned.
    val updatedVersion: Long = perform(KeyValueQuery2(null), transaction).getOrThrow()
    return TelteNoResult(updatedVersion, results, requestTime)
}
